package com.huawei.lego.nem.fault.sdk.service;

import com.huawei.lego.nem.fault.sdk.model.AlarmPDU;
import com.huawei.lego.nem.fault.sdk.model.FaultEnum;

/**
 * 关键字段过滤接口<br/>
 * 
 */
public interface IPDUFilter {

    /**
     * 执行过滤器的过滤方法
     * 
     * @param alarmPdu 告警PDU报文
     */
    void doFilter(AlarmPDU alarmPdu);

    /**
     * 获得PDU报文在哪个模块处理
     * 
     * @return PDU类型
     */
    FaultEnum.PDUType getPduType();
}
