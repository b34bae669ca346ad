package com.huawei.lego.nem.fault.sdk.service;

import com.huawei.lego.nem.fault.sdk.model.LegoAlarm;
import com.huawei.lego.nem.fault.sdk.model.LegoEvent;

/**
 * 第三方生成LEGO告警对象的接口
 * 
 */
public interface IFaultGenerateService {

    /**
     * 生成告警
     * 
     * @param alarm 生成的告警内容对象
     * @return 是否成功
     */
    boolean generateLegoAlarm(LegoAlarm alarm);

    /**
     * 生成标准恢复告警
     * 
     * @param alarm 告警内容
     * @return 是否成功
     */
    boolean generateLegoRestoreAlarm(LegoAlarm alarm);

    /**
     * 生成性能的告警
     * 
     * @param alarm 告警内容
     * @return boolean
     */
    boolean generateAlarm(LegoAlarm alarm);

    /**
     * 生成性能的恢复告警
     * 
     * @param alarm 告警内容
     * @return boolean 是否成功
     */
    boolean generateRestoreAlarm(LegoAlarm alarm);

    /**
     * 生成北向告警
     * 
     * @param alarm 告警内容
     * @return boolean 是否成功
     */
    boolean generateNorthAlarm(LegoAlarm alarm);

    /**
     * 生成北向恢复告警
     * 
     * @param alarm 生成的告警内容对象
     * @return 是否成功
     */
    boolean generateNorthRestoreAlarm(LegoAlarm alarm);

    /**
     * 生成自定义事件
     * 
     * @param event 自定义事件
     * @return 是否成功
     */
    boolean generateEvent(LegoEvent event);

}
