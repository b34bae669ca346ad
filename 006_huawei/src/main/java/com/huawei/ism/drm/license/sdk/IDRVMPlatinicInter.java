package com.huawei.ism.drm.license.sdk;

import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

/**
 * <p>描述:IDRVM License控制点集合，所有关于IDRVM规模的控制放在这里 <br/>
 */
@ServiceBoundInfo(methodName = "onBindDRVMPlatinic", targetBeanName = "licenseControlImpl")
public interface IDRVMPlatinicInter
{
    
    /**
     * 描述:检查是否是IDRVM: 为ILicenseControl提供的接口<br/>
     * @return true:True Platinic,false:other
     */
    public boolean isDRVMPlatinic();
    
    
    /**
     * 描述:用于外围检查是否是IDRVM :为ILicenseControl提供的接口<br/>
     * @param protectGroup 保护组节点
     * @return true:IDRVM有vm ,false 不为IDRVM
     */
    public boolean isDRVMPlatinic(ProtectGroup protectGroup);
}
