/*
 * Contract for supplying the list of alarm IDs to clear; it carries ServiceBoundInfo naming method
 * onBind and bean cleanAlarmServicelistener.
 */
package com.huawei.ism.cbb.alarm.sdk.service;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.List;

@ServiceBoundInfo(methodName = "onBind", targetBeanName = "cleanAlarmServicelistener")
public interface IClearAlarmService
{
    /**
     * 获取要清除告警信息的ID列表
     * 
     * @return 返回要清除的告警ID列表
     */
    List<String> getClearAlarmIds();
}
