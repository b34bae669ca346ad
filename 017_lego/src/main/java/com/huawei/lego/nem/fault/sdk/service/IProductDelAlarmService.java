package com.huawei.lego.nem.fault.sdk.service;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;
import com.huawei.lego.nem.fault.sdk.model.Alarm;
import com.huawei.lego.nem.fault.sdk.model.Annotation;

import java.util.List;

/**
 *第三方用于刷新告警
 *
 */
@ServiceBoundInfo(methodName = "onBind", targetBeanName = "delAlarmServiceContainer")
public interface IProductDelAlarmService {

    /**
     *第三方发送已删除告警、事件对应的Mo、OperateStr
     * @param alarmlist 告警列表
     * @param operaterList 操作列表
     */
    void sendDelMessage(List<Alarm> alarmlist, List<Annotation> operaterList);
}
