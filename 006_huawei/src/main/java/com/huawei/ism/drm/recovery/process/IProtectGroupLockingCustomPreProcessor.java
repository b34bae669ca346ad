/*
 * Turns a recovery plan into a string-keyed result map. getType tells implementations apart, and
 * the annotation names an onBind method on the target bean.
 */
package com.huawei.ism.drm.recovery.process;

import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.Map;

@ServiceBoundInfo(methodName = "onBind", targetBeanName = "protectGroupLockingPreProcessor")
public interface IProtectGroupLockingCustomPreProcessor
{
    Map<String, Object> process(RecoveryPlan plan);

    String getType();
}
