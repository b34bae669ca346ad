/*
 * Declares a filter over device types grouped by family. Per the annotation, implementations are
 * tied to the discoveryServiceImpl bean through onBinding.
 */
package com.huawei.lego.nem.discover.sdk.service;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.Map;
import java.util.Set;

/**
 * The annotation names the bean that receives implementations and the method it calls with them.
 */
@ServiceBoundInfo(methodName = "onBinding", targetBeanName = "discoveryServiceImpl")
public interface IDeviceTypeFilter {

    /**
     * 对设备类型列表进行过滤，返回过滤后的设备类型列表
     * 
     * @param deviceTypeMap 传递进来的设备类型 key:家族 value:此类型下的设备类型
     * @return 过滤后的设备类型列表
     */
    Map<String, Set<String>> filterDeviceType(Map<String, Set<String>> deviceTypeMap);

}
