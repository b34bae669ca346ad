/*
 * Declares a single callback that receives a recovery plan object; its annotation names the bean
 * and method it is bound to.
 */
package com.huawei.ism.drm.drp.sdk.service;

import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

@ServiceBoundInfo(methodName = "addRecoveryPlanCreateEventHandler", targetBeanName = "recoveryPlanService")
public abstract interface IRecoveryPlanCreateEventHandler
{
  public abstract void handle(RecoveryPlan recoveryPlan);
}
