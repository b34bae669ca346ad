package com.huawei.lego.nem.fault.sdk.service;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;
import com.huawei.lego.nem.fault.sdk.model.LegoAlarm;

import java.util.List;

/**
 * 性能注册故障确认接口<br/>
 * 
 */
@ServiceBoundInfo(methodName = "onBind", targetBeanName = "alarmAffirmProcess")
public interface IAlarmAffirmService {

    /**
     * 性能故障确认处理<br/>
     * Performance fault confirmation process
     * 
     * @param alarmList 待确认的告警列表 List of alarms to confirm
     */
    void affirmAlarm(List<LegoAlarm> alarmList);

}
