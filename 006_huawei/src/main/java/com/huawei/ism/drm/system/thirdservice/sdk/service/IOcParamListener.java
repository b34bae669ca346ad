/*
 * Callback contract with a no-argument onChange; the annotation names bean ocAccessService and
 * method onBind.
 */
package com.huawei.ism.drm.system.thirdservice.sdk.service;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

@ServiceBoundInfo(methodName = "onBind", targetBeanName = "ocAccessService")
public abstract interface IOcParamListener {
    public abstract void onChange();
}
