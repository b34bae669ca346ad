/*
 * Declares one callback that receives a message event, tied by its annotation to a named bean and
 * method.
 */
package com.huawei.ism.drm.drp.sdk.service;

import com.huawei.ism.drm.common.sdk.model.MessageEvent;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

@ServiceBoundInfo(methodName = "addListener", targetBeanName = "recoveryPlanService")
public abstract interface IRecoveryPlanListener
{
  public abstract void notify(MessageEvent event);
}
