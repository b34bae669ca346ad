package com.huawei.lego.nem.fault.sdk.service;

import com.huawei.lego.nem.fault.sdk.model.LegoEvent;
import com.huawei.lego.nem.fault.sdk.model.SnmpTrapPDU;

/**
 * Trap处理接口。
 * 
 */
public interface ITrapService {

    /**
     * 使用第三方标识
     */
    static final String THIRD_TRAP = "thirdDevice";

    /**
     * 判断trap的对象ID是否是本模块的对象
     * 
     * @param sourceIpAddr host
     * @return 是否是第三方MO IP Whether it is the third party MO IP
     */
    boolean isMyMOIP(String sourceIpAddr);

    /**
     * 判断是否trap重复判断接口
     * 
     * @param pdu udp请求包
     * @return 是否重复 Is it repeated
     */
    boolean isTrapDuplacated(SnmpTrapPDU pdu);

    /**
     * 根据trap解析故障对象
     * 
     * @param pdu udp请求包
     * @return 第三方故障对象 Third party fault object
     */
    LegoEvent parseEvent(SnmpTrapPDU pdu);
}
