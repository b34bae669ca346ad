/*
 * Declares the persistence-side operations used while a recovery runs. These update plan status
 * and progress, create and update execution logs and per-processor details, and read or delete
 * process definitions and processors. Most writes report success as a boolean; a few return void,
 * and the two create methods return a String.
 */
package com.huawei.ism.drm.drp.sdk.service;

import com.huawei.ism.cbb.base.sdk.bo.QueryCondition;
import com.huawei.ism.drm.constant.DrmEnumDefine;
import com.huawei.ism.drm.drp.sdk.model.RecoveryLog;
import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessDefinition;
import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessor;
import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessorDetail;

import java.util.List;
import java.util.Map;

public abstract interface IRecoveryProcessService
{
  /**
   * Status and progress are primitive ints but executeResult is a boxed Integer, so only the
   * result can be passed as null.
   */
  public abstract boolean updateRecoveryPlan(String planId, int status, DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E executeType, Map<String, DrmEnumDefine.PROTECT_OBJECT_RECOVERY_STATUS_E> protectObjectStatuses, Integer executeResult, int progress);

  public abstract boolean updateRecoveryProcessDetail(String detailId, int status, String description, String errorCode, String errorParams);

  public abstract boolean updateRecoveryProcessDetail(RecoveryProcessorDetail detail);

  public abstract boolean saveOrUpdateRecoveryProcessDetail(RecoveryProcessorDetail detail);

  public abstract boolean updateRecoveryProcessor(RecoveryProcessor processor);

  public abstract void updateRecoveryProcessDefinition(RecoveryProcessDefinition definition);

  public abstract boolean deleteRecoveryProcessDefinition(RecoveryProcessDefinition definition);

  public abstract boolean updateRecoveryLog(String logId, int status, String description);

  /**
   * Both create methods return a String; the detail one takes a sync flag, and the log one takes
   * the process definition it belongs to.
   */
  public abstract String createRecoveryProcessDetail(RecoveryProcessorDetail detail, boolean sync);

  public abstract String createRecoveryLog(RecoveryLog recoveryLog, RecoveryProcessDefinition definition);

  public abstract RecoveryLog queryRecoveryLog(RecoveryLog recoveryLog);

  public abstract boolean deleteRecoveryProcessor(String processorId);

  public abstract void deleteRecoveryProcessor(RecoveryProcessor processor);

  public abstract boolean deleteSubRecoveryProcessor(String processorId);

  public abstract boolean updateRecoveryPlanProgress(String planId, int progress);

  public abstract boolean updateRecoveryPlan(RecoveryPlan recoveryPlan);

  public abstract RecoveryProcessDefinition getRecoveryProcessDefinition(String planId, List<QueryCondition> conditions);

  /**
   * The processor query narrows results by definition id, a list of query conditions and the
   * subclass of RecoveryProcessor to return.
   */
  public abstract List<RecoveryProcessor> getRecoveryProcessors(String definitionId, List<QueryCondition> conditions, Class<? extends RecoveryProcessor> processorClass);

  public abstract RecoveryProcessorDetail getRecoveryProcessDetail(String logId, String processorId);

  public abstract void syncRecoveryLog(String logId, String planId);

  /**
   * Returns logs as a list, whereas syncRecoveryLog above handles one log by its log id and plan
   * id.
   */
  public abstract List<RecoveryLog> getUnsynchronizedRecoveryLogs();
}
