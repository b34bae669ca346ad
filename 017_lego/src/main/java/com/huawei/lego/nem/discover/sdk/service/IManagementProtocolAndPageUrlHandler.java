/*
 * Declares a source of ProtocolAndUrl entries. The annotation binds implementations to
 * discoveryServiceImpl through onStartup.
 */
package com.huawei.lego.nem.discover.sdk.service;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;
import com.huawei.lego.nem.discover.sdk.model.ProtocolAndUrl;

import java.util.List;

/**
 * 用于日志logo本地化，和配置文件以及页面管理协议的本地化一样
 * 
 */
@ServiceBoundInfo(methodName = "onStartup", targetBeanName = "discoveryServiceImpl")
public interface IManagementProtocolAndPageUrlHandler {
    /**
     * Each entry pairs a protocol class name with its create and modify page URLs.
     */
    public List<ProtocolAndUrl> getManagementProtocolPageUrl();
}
