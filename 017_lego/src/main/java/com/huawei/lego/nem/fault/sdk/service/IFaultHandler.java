package com.huawei.lego.nem.fault.sdk.service;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;
import com.huawei.lego.nem.fault.sdk.model.AlarmDetail;
import com.huawei.lego.nem.fault.sdk.model.LegoAlarm;

/**
 * 故障处理接口。
 * 
 */
@ServiceBoundInfo(methodName = "onBind", targetBeanName = "faultHandlerContainer")
public interface IFaultHandler {

    /**
     * 故障处理通知
     * @param alarmBasic 故障对象
     * @param detail 处理信息
     */
    void notify(LegoAlarm alarmBasic, AlarmDetail detail);

}
