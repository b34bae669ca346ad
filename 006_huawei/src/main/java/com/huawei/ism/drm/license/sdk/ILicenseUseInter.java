package com.huawei.ism.drm.license.sdk;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

/**
 * <p>描述:License使用情况提供方接口,实现此接口则可提供License使用情况</p> <br/>
 */
@ServiceBoundInfo(methodName = "onBindLicenseUse", targetBeanName = "licManSDPImpl")
public interface ILicenseUseInter
{
    /**
     * These keys are matched against the value getType returns, so an implementation's type string
     * must be exactly one of them.
     */
    String KEY_DRHOST = "LSTQDPMN";// 主机License
    
    String KEY_DRVM = "LSTQDPMP";// VM License
    
    String KEY_CSHA = "LSTQCSHA";// CSHA License
    
    String KEY_CSDR = "LSTQCSDR";// CSDR License
    
    String KEY_VHA = "LSTQVHA";// VHA License
    
    String KEY_VHA_CSDR = "LSTQVHA_CSDR";// VHA CSDR LICENSE
    
    String KEY_CSHA_CSDR = "LSTQCSHA_CSDR";// CSHA CSDR LICENSE
    
    String KEY_ARK = "LSTQARK";// ARK LICENSE
    
    /**
     * 获取使用的License数量
     * @return 使用License数量
     */
    int getUseCount();
    
    /**
     * 获取License资源类型(KEY_DRHOST,KEY_DRVM)
     * @return License资源类型
     */
    String getType();
    
}
