/*
 * Declares the system-monitoring service. It starts and stops modules by a list of ids and lists
 * registered modules as Bundle records. It reads current and historical host and database usage,
 * and reads or replaces threshold entries. Current host and database readings come back as maps
 * with an unspecified key type, while history comes back as lists of maps keyed by Long.
 */
package com.huawei.lego.core.system.sysmonitor.sdk.service;

import com.huawei.lego.core.system.sysmonitor.sdk.model.Bundle;
import com.huawei.lego.core.system.sysmonitor.sdk.model.DataBaseInfo;
import com.huawei.lego.core.system.sysmonitor.sdk.model.HostServerMonitorInfo;
import com.huawei.lego.core.system.sysmonitor.sdk.model.SysmTreshold;

import java.util.List;
import java.util.Map;

/**
 * None of these methods declares a checked exception, so implementations can report failure only
 * through unchecked exceptions or return values.
 */
public interface ISysMonitor {

    /**
     * 停用模块
     *
     * @param bundleId bundleId
     */
    void stopBundle(List<String> bundleId);

    /**
     * 启动模块
     *
     * @param bundleIds bundleIds
     */
    void startBundle(List<String> bundleIds);

    //获取模块信息
    List<Bundle> getBundles();

    /**
     * 获取当前计算机信息
     *
     * @return
     */
    //获取当前宿主机存储信息、内存信息、cpu信息
    Map<?, HostServerMonitorInfo> getCurrentHostServerInfo();

    /**
     * 获取历史计算机信息
     *
     * @return
     */
    //获取历史宿主机存储信息、内存信息、cpu信息
    List<Map<Long, HostServerMonitorInfo>> getHistoryhostInfo();

    /**
     * 获取当前数据库使用信息
     *
     * @return
     */
    //获取当前数据库使用信息
    Map<?, List<DataBaseInfo>> getDataBaseInfo();

    /**
     * 获取历史数据库使用信息
     *
     * @return
     */
    //获取数据库历史数据
    List<Map<Long, List<DataBaseInfo>>> getHistoryDataBaseInfo();

    //获取阈值信息
    List<SysmTreshold> getSysmTreshold();

    //修改阈值信息
    void updateSysmTreshold(List<SysmTreshold> treshold);

}
