package com.huawei.ism.drm.site.sdk.service;

import com.huawei.ism.drm.site.sdk.model.ManagementServer;
import com.huawei.lego.core.sdk.util.JSONObject;

import java.util.List;

/**
 * 管理服务器服务接口
 */
public interface IManagementServerService {
    /**
     * 添加服务器
     *
     * @param server 待添加的服务器
     * @param monitorDeviceCount 服务器监控设备数
     */
    void addServer(ManagementServer server, Long monitorDeviceCount);

    /**
     * 删除服务器
     *
     * @param uuid 服务器uuid
     */
    void removeServer(String uuid);

    /**
     * 更新管理服务器
     *
     * @param server 管理服务器信息
     */
    void updateServer(ManagementServer server);

    /**
     * 获取本服务器
     *
     * @return 本地服务器自身
     */
    ManagementServer getServerInfo();

    /**
     * 获取所有服务器, 包括本地服务器
     *
     * @return 所有服务器的列表
     */
    List<ManagementServer> getServers();

    /**
     * 获取服务器信息, 如果是本地服务器自身, 返回本地自身
     *
     * @param uuid 管理服务器uuid
     * @return 服务器管理信息
     */
    ManagementServer getServer(String uuid);

    /**
     * 刷新管理服务器信息
     *
     * @param uuid 管理服务器Uuid
     * @param monitorDeviceCount 服务器监控设备数
     */
    void refreshServer(String uuid, Long monitorDeviceCount);

    /**
     * 校验uuid与绑定站点是否一致
     *
     * @param server 管理服务器
     * @param lastDeviceSN 上次检查用的device sn
     * @param lastOffset 上次的偏移量
     * @param lastUuid 上次的uuid
     * @param curDeviceSN 这次的device sn
     */
    void validateUuidBySites(ManagementServer server, String lastDeviceSN, Integer lastOffset, String lastUuid,
        String curDeviceSN);

    /**
     * 测试服务器对应API连通性, 返回响应Body
     *
     * @param uuid 要测试服务器的UUID
     * @param url 访问地址
     * @param paths 路径
     * @return 响应Body, 可反序列化为对应Class对象
     */
    default String get(String uuid, String url, JSONObject paths) {
        // Delegates with null queries, so implementations of the four-argument form must accept a
        // null query object when no request parameters are given.
        return get(uuid, url, paths, null);
    }

    /**
     * 测试服务器对应API连通性, 返回响应Body
     *
     * @param uuid 要测试服务器的UUID
     * @param url 访问地址
     * @param paths 路径
     * @param queries 请求参数
     * @return 响应Body, 可反序列化为对应Class对象
     */
    public String get(String uuid, String url, JSONObject paths, JSONObject queries);
}
