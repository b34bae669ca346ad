/*
 * Declares how custom processors are added to a recovery plan and read back, either by plan id and
 * execute type or by a plan object. Some overloads take a Hibernate Session, so the caller
 * supplies the session the work runs in.
 */
package com.huawei.ism.drm.drp.sdk.service;

import com.huawei.ism.drm.constant.DrmEnumDefine;
import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;

import java.util.Map;

import org.hibernate.Session;

public abstract interface IRecoveryPlanCustomStepService
{
  public abstract String addCustomRecoveryProcessor(String planId, DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E executeType, Map<String, Object> processorInfo, String processorName, boolean syncFlag);

  public abstract String addCustomRecoveryProcessor(RecoveryPlan recoveryPlan, String processorName);

  public abstract String addCustomRecoveryProcessor(Session session, RecoveryPlan recoveryPlan, String processorName);

  public abstract Map<String, Object> getCustomRecoveryProcessorInfos(String planId, DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E executeType, String processorName);

  public abstract boolean needSyncPtPropsToRp(String planId);

  /**
   * Has the same parameters and return type as the first add overload but a separate name, so
   * callers choose between the two explicitly.
   */
  public abstract String syncAddCustomRecoveryProcessor(String planId, DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E executeType, Map<String, Object> processorInfo, String processorName, boolean syncFlag);

  public abstract String addCustomRecoveryProcessor(Session session, RecoveryPlan recoveryPlan, String processorName, boolean syncFlag);
}
