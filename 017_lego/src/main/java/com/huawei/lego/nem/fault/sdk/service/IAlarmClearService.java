package com.huawei.lego.nem.fault.sdk.service;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;
import com.huawei.lego.nem.fault.sdk.model.LegoAlarm;

/**
 * 第三方性能注册手动清除告警接口<br>
 * 
 */
@ServiceBoundInfo(methodName = "onBind", targetBeanName = "alarmClearProcess")
public interface IAlarmClearService {

    /**
     * 判断是否为本特性负责的MO对象<br/>
     * 如果该方法返回true则由本特性的实现类来执行告警清除
     * 
     * @param moId 网元ID
     * @return 返回告警是否由本特性管理的标示
     */
    boolean isMyMo(long moId);

    /**
     * 第三方（性能）故障清除接口<br/>
     * Performance fault cleanup
     * 
     * @param alarm 故障对象 Fault Object
     * @param user 用户名 User Name
     * @return 返回告警清除的执行状态的boolean值 The boolean value of the alarm clearing execution state is
     *         returned
     */
    boolean clearAlarm(LegoAlarm alarm, String user);

}
