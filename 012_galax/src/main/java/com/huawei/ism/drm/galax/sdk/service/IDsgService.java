/*
 * Declares no methods; its ServiceBoundInfo annotation names a target bean and an onBind method.
 */
package com.huawei.ism.drm.galax.sdk.service;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

@ServiceBoundInfo(targetBeanName = "defaultGalaxReProtectProcessorProvider",
    methodName = "onBind")
public interface IDsgService {

}
