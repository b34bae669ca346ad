package com.huawei.lego.core.sdk.base.event;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

/**
 * @see com.huawei.lego.core.sdk.base.event.StatusChangedListener
 * 
 */
@ServiceBoundInfo(methodName="registerSysListener", targetBeanName="kernelSysEntry")
public interface SystemStatusChangedListener extends StatusChangedListener
{

}
