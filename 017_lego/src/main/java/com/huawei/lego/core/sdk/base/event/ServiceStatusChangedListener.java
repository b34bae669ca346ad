package com.huawei.lego.core.sdk.base.event;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

/**
 * @see com.huawei.lego.core.sdk.base.event.StatusChangedListener
 * 
 */
@ServiceBoundInfo(methodName="registerServiceListener", targetBeanName="kernelSysEntry")
public interface ServiceStatusChangedListener extends StatusChangedListener
{
    
}
