package com.huawei.lego.nem.fault.sdk.service;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.Map;

/**
 * 第三方告警ID与对应原因ID配置接口<br/>
 * 
 */
@ServiceBoundInfo(methodName = "onBind", targetBeanName = "causeIdCollector")
public interface IThresholdCosueIdService {

    /**
     * 告警ID与原因ID配置收集<br/>
     * 
     * @return Map<String, String> 告警ID到原因ID的映射
     */
    Map<String, String> alarmIdToCauseId();
}
