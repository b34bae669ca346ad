/*
 * Serializable record of a TLV message; the class itself declares no fields.
 */
package com.huawei.ism.cbb.proxy.protocol.tlv.msg;

import java.io.Serializable;

/**
 * TLV消息中的一条记录，由设备上报后交给更新器处理
 *
 ***/
public class Record implements Serializable
{

    private static final long serialVersionUID = 2381045116720374459L;
}
