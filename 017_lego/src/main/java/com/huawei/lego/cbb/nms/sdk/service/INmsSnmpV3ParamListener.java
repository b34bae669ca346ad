package com.huawei.lego.cbb.nms.sdk.service;

/**
 * 
 *Trap接收/发送配置发生变化时的通知接口
 *
 */
public interface INmsSnmpV3ParamListener
{
    /**
     * 本地产品的Trap接收/发送配置发生变化时，由SnmpV3ParamMgr调用此方法
     */
    void onChanged();
}
