package com.huawei.lego.nem.fault.sdk.service;

import com.huawei.lego.nem.fault.sdk.model.LegoAlarm;

/**
 * 告警过滤接口<br/>
 * 
 */
public interface IAlarmNotifyFilter {

    /**
     * 第三方告警是否发短信
     * 
     * @param alarm 告警对象
     * @return 是否发短信
     */
    boolean isSendSms(LegoAlarm alarm);

    /**
     * 第三方告警是否发邮件
     * 
     * @param alarm 告警对象
     * @return 是否发邮件
     */
    boolean isSendEmail(LegoAlarm alarm);
}
