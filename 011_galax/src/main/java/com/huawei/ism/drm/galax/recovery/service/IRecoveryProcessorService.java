/*
 * Contract returning the recovery processor classes a plan does not use for a given execution
 * type.
 */
package com.huawei.ism.drm.galax.recovery.service;

import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessor;

import java.util.List;

public abstract interface IRecoveryProcessorService
{
    public abstract List<Class<? extends RecoveryProcessor>> getUnusedRecoveryProcessor(RecoveryPlan recoveryPlan, int type);
}
