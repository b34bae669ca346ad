/*
 * Checks a recovery plan for one execute type. Because the method returns void, a failed check can
 * only surface by throwing or through side effects.
 */
package com.huawei.ism.drm.recovery.process;

import com.huawei.ism.drm.constant.DrmEnumDefine;
import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

@ServiceBoundInfo(methodName = "onBind",targetBeanName = "recoveryPreCheckerManager")
public interface IRecoveryPreChecker {
    void check(RecoveryPlan plan, DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E executeType);
}
