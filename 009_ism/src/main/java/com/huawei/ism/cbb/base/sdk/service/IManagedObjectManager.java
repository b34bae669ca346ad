package com.huawei.ism.cbb.base.sdk.service;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

/**
 * 网元和纳管对象管理器,一个MO一个实例
 */
@ServiceBoundInfo(methodName = "registerSysListener", targetBeanName = "moManagerProxy")
public interface IManagedObjectManager {
    /**
     * 返回管理类型
     *
     * @return String String
     */
    String getType();

    /**
     * 默认超时时间
     *
     * @return int
     */
    int getTimeout();
}
