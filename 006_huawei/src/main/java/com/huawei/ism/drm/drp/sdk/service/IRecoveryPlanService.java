/*
 * Declares the main service over recovery plans: creating, reading, changing and removing plans,
 * along with their settings, process definitions, processors, execution logs and processor
 * details. It also covers paged queries, usage checks and mount plans. Many operations come in
 * pairs of a local form and a sync form; the ones ending in ToRemote, or taking a Site, name a
 * target site. Plans are looked up by a String id, while creation and per-user listing take a
 * primitive long user id and the paged queries a boxed Long.
 */
package com.huawei.ism.drm.drp.sdk.service;

import com.huawei.ism.cbb.base.sdk.bo.Page;
import com.huawei.ism.drm.constant.DrmEnumDefine;
import com.huawei.ism.drm.drp.sdk.model.RecoveryLog;
import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessDefinition;
import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessor;
import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessorDetail;
import com.huawei.ism.drm.drp.sdk.model.RecoverySetting;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.recovery.sdk.model.MountConfiguration;
import com.huawei.ism.drm.site.sdk.model.Site;
import com.huawei.lego.cbb.user.sdk.model.User;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract interface IRecoveryPlanService
{
  /**
   * Returns a String for the created plan; the multi variant below has the same shape.
   */
  public abstract String createRecoveryPlan(long userId, RecoveryPlan recoveryPlan);

  public abstract String createMultiRecoveryPlan(long userId, RecoveryPlan recoveryPlan);

  /**
   * Two flags choose whether associated data and the process are loaded; the other getter and
   * query overloads below offer fewer of these choices.
   */
  public abstract RecoveryPlan getRecoveryPlan(String planId, boolean withAssociatedData, boolean withProcess);

  /**
   * planType is a boxed Integer, so the compiler lets a caller pass null here.
   */
  public abstract void modifyRpBasicInfo(String planId, Integer planType, String name, String description);

  public abstract void removeRecoveryPlan(String planId);

  /**
   * Global settings are a free-form name-to-Object map, whereas recovery settings are a list of
   * RecoverySetting objects; each kind has a local save and a remote sync counterpart.
   */
  public abstract void saveOrUpdateGlobalSettings(String planId, Map<String, Object> settings);

  public abstract void saveOrUpdateRecoverySettings(String planId, List<RecoverySetting> settings);

  public abstract void syncGlobalSettingsToRemote(Site site, String planId, Map<String, Object> settings);

  public abstract void syncRecoverySettingsToRemote(Site site, String planId, List<RecoverySetting> settings);

  public abstract void syncSaveOrUpdateRecoverySettings(String planId, List<RecoverySetting> settings);

  /**
   * The sync variants return nothing, unlike createRecoveryPlan, which returns a String.
   */
  public abstract void syncCreateRecoveryPlan(long userId, RecoveryPlan recoveryPlan);

  public abstract void syncModifyRecoveryPlan(RecoveryPlan recoveryPlan);

  /**
   * Also carries a per-protect-object recovery status map keyed by String.
   */
  public abstract void syncUpdateRecoveryPlan(RecoveryPlan recoveryPlan, Map<String, DrmEnumDefine.PROTECT_OBJECT_RECOVERY_STATUS_E> protectObjectStatuses);

  public abstract void syncRemoveRecoveryPlan(String planId);

  public abstract void syncRecoveryLogs(List<RecoveryLog> recoveryLogs);

  public abstract Map<String, Object> getDrillingStatisticsInfo(String planId);

  public abstract List<RecoveryPlan> getAllRecoveryPlan();

  public abstract List<RecoveryPlan> getAllRecoveryPlan(long userId);

  public abstract RecoveryPlan getRecoveryPlan(String planId);

  public abstract RecoveryPlan queryRecoveryPlan(String planId, boolean withAssociatedData);

  public abstract RecoveryPlan queryRecoveryPlanWithoutAssociatedData(String planId);

  public abstract RecoveryPlan getRecoveryPlanWithProcess(String planId);

  /**
   * The singular form returns one String for a protect group; the list form below also filters by
   * plan type codes.
   */
  public abstract String getAssociatedRecoveryPlanWithProtectGroup(String protectGroupId);

  public abstract List<String> getAssociatedRecoveryPlanListWithProtectGroup(String protectGroupId, List<Integer> planTypes);

  public abstract Map<String, Map<String, String>> getRecoveryPlansInfo(List<String> planIds);

  public abstract List<RecoverySetting> getRecoverySettings(String planId, String category);

  public abstract RecoverySetting getRecoverySetting(String planId, String category, String key);

  /**
   * Takes the execute type as a raw int, unlike most members here, which take the enum.
   */
  public abstract Set<RecoveryProcessDefinition> getRecoveryProcesses(String planId, int executeType);

  public abstract RecoveryLog getRecoveryLog(String logId);

  public abstract RecoveryLog getLatestHistoryRecoveryLog(String planId);

  public abstract RecoveryLog getLatestRecoveryLog(String planId);

  public abstract List<RecoveryLog> getHistoryReocveryLogsByPlanId(String planId);

  /**
   * Filters history logs by a report time range, execute type and result enums, plus start and end
   * times given as Strings.
   */
  public abstract List<RecoveryLog> getHistoryRecoveryLogsByPlanIdAndTypeAndResult(DrmEnumDefine.REPORT_TIME_RANGE_E timeRange, String planId, DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E executeType, DrmEnumDefine.RECOVERY_PLAN_EXECUTE_RESULT_E executeResult, String startTime, String endTime);

  public abstract List<RecoveryProcessorDetail> getRecoveryProcessorDetailsByLogId(String logId, String planId);

  public abstract RecoveryProcessorDetail getRecoveryProcessorDetail(String detailId);

  /**
   * This overload finds a detail by log id and processor id, rather than by its own detail id.
   */
  public abstract RecoveryProcessorDetail getRecoveryProcessorDetail(String logId, String processorId);

  public abstract List<RecoveryProcessorDetail> getRecoveryProcessorDetailsByPlanId(String planId, DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E executeType);

  /**
   * Paging is given by page number and size, with a sort field and direction. planType is a
   * primitive int here, while userId is a boxed Long that may be null.
   */
  public abstract Page pageQueryRecoveryPlan(int pageNo, int pageSize, String sortField, boolean ascending, int planType, Map<String, Object> conditions, Long userId);

  public abstract Page pageQueryRecoveryLog(String planId, int pageNo, int pageSize, String sortField, boolean ascending);

  /**
   * This overload has no plan id or sort options and is scoped only by a user id.
   */
  public abstract Page pageQueryRecoveryLog(int pageNo, int pageSize, Long userId);

  public abstract Page pageQueryProtectObjectInRP(String planId, int pageNo, int pageSize, String sortField, boolean ascending);

  /**
   * The usage and name checks return booleans; the second name check also takes a plan id.
   */
  public abstract boolean isUsedHostGroupByRp(String hostGroupId);

  public abstract boolean isExistedRecoveryPlanByName(String name, Integer planType);

  public abstract boolean isExistedRecoveryPlanByName(String name, String planId, Integer planType);

  public abstract boolean isUsedProtectGroupByRp(String protectGroupId);

  public abstract boolean isUsedProtectGroupByAllRp(String protectGroupId);

  /**
   * A generic remote query: the caller passes the target site, a request object, an operation name
   * and the Class in which the result is returned.
   */
  public abstract <T> T queryDataFromRemote(Site site, Object request, String operation, Class<T> resultType);

  /**
   * The write-side counterpart: it sends data under an operation name to a site and returns
   * nothing.
   */
  public abstract void syncCRDOperationToRemote(Site site, Object data, String operation);

  public abstract void checkBackendRecoveryTaskCount(RecoveryPlan recoveryPlan);

  public abstract List<ProtectGroup> getAvailableProtectGroups(long userId, DrmEnumDefine.RECOVERY_PLAN_TYPE_E planType);

  public abstract List<RecoveryProcessor> getRecoveryProcessors(String planId, DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E executeType);

  public abstract RecoveryProcessor getRecoveryProcessor(String processorId);

  /**
   * Enable and disable are each keyed by plan id, execute type and processor id together.
   */
  public abstract void syncDisableRecoveryProcessor(String planId, DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E executeType, String processorId);

  public abstract void syncEnableRecoveryProcessor(String planId, DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E executeType, String processorId);

  /**
   * Maps a protect group to a plan type enum value.
   */
  public abstract DrmEnumDefine.RECOVERY_PLAN_TYPE_E getSuitablePlanType(ProtectGroup protectGroup);

  public abstract void setPoRepToRecoveryPlan(RecoveryPlan recoveryPlan);

  public abstract String getLatestRecoveryLogIdBy(String planId);

  /**
   * Every mount plan operation takes the acting User; clearing also takes a force flag.
   */
  public abstract void createMountPlan(User user, MountConfiguration mountConfiguration);

  public abstract void execMountPlanManual(User user, RecoveryPlan recoveryPlan);

  public abstract void clearMountPlanManual(User user, RecoveryPlan recoveryPlan, boolean force);

  public abstract void modifyMountplan(User user, RecoveryPlan recoveryPlan, MountConfiguration mountConfiguration);

  /**
   * Looking up a host name needs the host id together with a site and a protect group.
   */
  public abstract String getHostName(String hostId, Site site, ProtectGroup protectGroup);
}
