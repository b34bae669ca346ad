/*
 * Checks the running recovery context for one execute type. Like the plan-level checker it returns
 * void, so failures can only surface by throwing.
 */
package com.huawei.ism.drm.recovery.process;

import com.huawei.ism.drm.constant.DrmEnumDefine;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

@ServiceBoundInfo(methodName = "onBind",targetBeanName = "recoveryProcessCheckerManager")
public interface IRecoveryProcessChecker {
    void check(RecoveryProcessorContext context, DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E executeType);

    String getName();
}
