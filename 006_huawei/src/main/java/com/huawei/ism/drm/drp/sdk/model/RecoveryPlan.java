/*
 * Holds one recovery plan as a serializable DRMObject: its id, which is mirrored into the
 * inherited uuid, its type and status values, global settings, logs, process definitions,
 * per-object recovery settings and protect groups. Most members are plain accessors.
 * getRecoveryProcess picks a process definition by execution type, getProtectGroup returns the
 * first protect group or throws, and the getPoRecoverySetting and updatePoRecoverySetting
 * overloads read or write a RecoverySetting keyed by a protected object's uuid and a setting name.
 * getProps exposes the global settings map for PropertyAccessor.
 */
package com.huawei.ism.drm.drp.sdk.model;

import com.huawei.ism.drm.common.sdk.model.DRMObject;
import com.huawei.ism.drm.constant.DrmEnumDefine;
import com.huawei.ism.drm.protection.group.sdk.model.PropertyAccessor;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

/**
 * 恢复计划
 */
public class RecoveryPlan extends DRMObject implements PropertyAccessor {
    private static final long serialVersionUID = -554889093211267196L;

    /**
     * Used only in getPoRecoverySetting, to log a failed value conversion before the exception is
     * rethrown.
     */
    private static Log logger = LogFactory.getInstance(RecoveryPlan.class);

    /**
     * 能力型计划
     */
    public static final Integer RECOVERY_PLAN = 0;

    /**
     * 切换型计划
     */
    public static final Integer MOUNT_PLAN = 1;

    /**
     * 恢复计划ID
     */
    private String planId;

    /**
     * 恢复计划类型
     */
    private int planType;

    /**
     * 最后操作的远端
     */
    private String lastProcessorName;

    /**
     * 构造函数
     */
    public RecoveryPlan() {
    }

    /**
     * @return the supportConfirmReprotection
     */
    public boolean isSupportConfirmReprotection() {
        // Backed by a field declared further down that starts as true, so this returns true until
        // the setter changes it.
        return supportConfirmReprotection;
    }

    /**
     * @param supportConfirmReprotection the supportConfirmReprotection to set
     */
    public void setSupportConfirmReprotection(boolean supportConfirmReprotection) {
        this.supportConfirmReprotection = supportConfirmReprotection;
    }

    /**
     * 获取恢复计划ID
     *
     * @return
     */
    public String getPlanId() {
        return planId;
    }

    /**
     * 设置恢复计划ID，同时作为对象的UUID
     *
     * @param planId 恢复计划ID
     */
    public void setPlanId(String planId) {
        // The plan id is also written as the inherited uuid, so the two only stay equal when the
        // id is set through this method.
        this.planId = planId;
        this.setUuid(planId);
    }

    /**
     * 恢复计划状态
     */
    private int planStatus;

    /**
     * 恢复计划进度
     */
    private int planProgress;

    /**
     * 恢复计划设置
     */
    private Map<String, String> globalSettings;

    /**
     * 恢复日志
     */
    private Set<RecoveryLog> recoveryLogs;

    /**
     * 恢复计划的定义
     */
    private Set<RecoveryProcessDefinition> recoveryProcesses;

    /**
     * 流程ID值
     */
    private String processesSerialMsg;

    /**
     * 是否同步至对端 true已经同步 false 未同步
     */
    private Boolean isSynchronized = true;

    private Set<RecoverySetting> recoverySettings;
    /**
     * 容灾保护组列表，只使用第一个容灾保护组。
     */
    private Set<ProtectGroup> protectGroups;

    /**
     * 最后执行的操作
     */
    private int lastExecuteType;

    /**
     * 恢复计划的测试状态
     *
     * @see {@link DrmEnumDefine.RECOVERY_PLAN_TEST_STATUS_E}
     */
    private int lastTestStatus = Integer.MIN_VALUE;

    /**
     * 恢复计划中的操作状态正常(0),可启动/故障(-1),切换(-2)
     */
    private int processStatus;

    /**
     * 标识计划是否处于可用状态
     */
    private Integer use;

    private Long createTime;

    /**
     * 容灾计划支持的目标恢复类型（本端还是远端）
     */
    private String recoveryTargetType;

    /**
     * 容灾复制类型（同步还是异步）
     */
    private Integer replicaType;

    /**
     * 是否支持直接确认再保护
     */
    private boolean supportConfirmReprotection = true;


    /**
     * @return the use
     */
    public Integer getUse() {
        return use;
    }

    /**
     * @param use the use to set
     */
    public void setUse(Integer use) {
        this.use = use;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * 获取恢复计划状态
     *
     * @return
     */
    public int getPlanStatus() {
        return planStatus;
    }

    /**
     * 设置恢复计划状态
     */
    public void setPlanStatus(int planStatus) {
        this.planStatus = planStatus;
    }

    /**
     * 获取恢复计划进度
     *
     * @return
     */
    public int getPlanProgress() {
        return planProgress;
    }

    /**
     * 设置恢复计划进度
     */
    public void setPlanProgress(int planProgress) {
        this.planProgress = planProgress;
    }

    /**
     * 设置恢复日志
     *
     * @param
     */
    public void setRecoveryLogs(Set<RecoveryLog> recoveryLogs) {
        this.recoveryLogs = recoveryLogs;
    }

    /**
     * 获取恢复计划日志
     *
     * @return
     */
    public Set<RecoveryLog> getRecoveryLogs() {
        return this.recoveryLogs;
    }

    /**
     * 设置执行定义
     *
     * @param recoveryProcesses 恢复计划的定义
     */
    public void setRecoveryProcesses(Set<RecoveryProcessDefinition> recoveryProcesses) {
        this.recoveryProcesses = recoveryProcesses;
    }

    /**
     * 获取执行定义
     *
     * @return
     */
    public Set<RecoveryProcessDefinition> getRecoveryProcesses() {
        return this.recoveryProcesses;
    }

    /**
     * 设置恢复计划设置
     *
     * @param
     */
    public void setRecoverySettings(Set<RecoverySetting> recoverySettings) {
        this.recoverySettings = recoverySettings;
    }

    /**
     * 获取恢复计划设置
     *
     * @return
     */
    public Set<RecoverySetting> getRecoverySettings() {
        return this.recoverySettings;
    }

    /**
     * 设置容灾保护组
     *
     * @param
     */
    public void setProtectGroups(Set<ProtectGroup> protectGroups) {
        this.protectGroups = protectGroups;
    }

    /**
     * 获取容灾保护组
     *
     * @return
     */
    public Set<ProtectGroup> getProtectGroups() {
        return this.protectGroups;
    }

    /**
     * 返回最后操作的远端
     */
    public String getLastProcessorName() {
        return lastProcessorName;
    }

    /**
     * 设置最后操作的远端
     */
    public void setLastProcessorName(String lastProcessorName) {
        this.lastProcessorName = lastProcessorName;
    }

    /**
     * @return the globalSettings
     */
    public Map<String, String> getGlobalSettings() {
        // Creates an empty HashMap on first access, including after setGlobalSettings(null), so
        // this getter and getProps never return null.
        if (null == this.globalSettings) {
            this.globalSettings = new HashMap<String, String>();
        }

        return globalSettings;
    }

    /**
     * @param globalSettings the globalSettings to set
     */
    public void setGlobalSettings(Map<String, String> globalSettings) {
        this.globalSettings = globalSettings;
    }

    public int getPlanType() {
        return planType;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public int getLastExecuteType() {
        return lastExecuteType;
    }

    public void setLastExecuteType(int lastExecuteType) {
        this.lastExecuteType = lastExecuteType;
    }

    /**
     * 返回最后恢复计划的测试状态
     *
     * @see {@link DrmEnumDefine.RECOVERY_PLAN_TEST_STATUS_E}
     */
    public int getLastTestStatus() {
        return lastTestStatus;
    }

    /**
     * 设置最后恢复计划的测试状态
     *
     * @see {@link DrmEnumDefine.RECOVERY_PLAN_TEST_STATUS_E} 未赋值的情况下Integer.MIN_VALUE
     */
    public void setLastTestStatus(int lastTestStatus) {
        this.lastTestStatus = lastTestStatus;
    }

    /**
     * 返回恢复计划进程处理的状态
     *
     * @return <br>
     * DrmConstant.PLAN_PROCESSOR_STATUS_NORMAL 正常 <br>
     * DrmConstant.PLAN_PROCESSOR_STATUS_NEEDED_MOUNT 可启动/故障
     */
    public int getProcessStatus() {
        return processStatus;
    }

    /**
     * 设置恢复计划进程处理状态
     *
     * @param processStatus <br>
     *                      DrmConstant.PLAN_PROCESSOR_STATUS_NORMAL 正常 <br>
     *                      DrmConstant.PLAN_PROCESSOR_STATUS_NEEDED_MOUNT 可启动/故障
     */
    public void setProcessStatus(int processStatus) {
        this.processStatus = processStatus;
    }

    /**
     * 获取恢复计划
     *
     * @param recoveryPlanExecType 执行类型
     */
    public RecoveryProcessDefinition getRecoveryProcess(DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E recoveryPlanExecType) {
        // Scans recoveryProcesses and returns the first definition whose procType equals the
        // enum's value, or null when none matches; the set must be non-null, or the loop throws
        // NullPointerException.
        RecoveryProcessDefinition rpDefinition = null;

        // If two definitions share a procType, the one returned depends on the set's iteration
        // order.
        for (RecoveryProcessDefinition rpd : recoveryProcesses) {
            if (recoveryPlanExecType.getValue() == rpd.getProcType()) {
                rpDefinition = rpd;
                break;
            }
        }

        return rpDefinition;
    }

    /**
     * 流程字符串值
     *
     * @param processesSerialMsg
     */
    public void setProcessesSerialMsg(String processesSerialMsg) {
        this.processesSerialMsg = processesSerialMsg;
    }

    /**
     * 获取流程的字符串值
     *
     * @return
     */
    public String getProcessesSerialMsg() {
        return this.processesSerialMsg;
    }

    public void setIsSynchronized(Boolean isSynchronized) {
        this.isSynchronized = isSynchronized;
    }

    public Boolean getIsSynchronized() {
        return isSynchronized;
    }

    public String getRecoveryTargetType() {
        return recoveryTargetType;
    }

    public void setRecoveryTargetType(String recoveryTargetType) {
        this.recoveryTargetType = recoveryTargetType;
    }

    public Integer getReplicaType() {
        return replicaType;
    }

    public void setReplicaType(Integer replicaType) {
        this.replicaType = replicaType;
    }

    /**
     * equals and hashCode only delegate to DRMObject, so they give the inherited results.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public ProtectGroup getProtectGroup() {
        // A null set and an empty set both end in the same LegoCheckedException code.
        if (protectGroups == null) {
            throw new LegoCheckedException(1073947393L);
        }

        // findFirst takes whichever group the set yields first, which matches the field's rule
        // that only the first protect group is used.
        ProtectGroup protectGroup = protectGroups.stream().findFirst().orElse(null);
        if (protectGroup == null) {
            throw new LegoCheckedException(1073947393L);
        }

        return protectGroup;
    }

    public String getPoRecoverySetting(ProtectObject po, String key) {
        // String.class::cast passes the stored string through unchanged, and the default when
        // nothing matches is null.
        return getPoRecoverySetting(po, key, String.class::cast);
    }

    public String getPoRecoverySetting(ProtectObject po, String key, String def) {
        return getPoRecoverySetting(po, key, def, String.class::cast);
    }

    /**
     * Same lookup with a caller's converter and a null default, so an absent setting gives null
     * for any T.
     */
    public <T> T getPoRecoverySetting(ProtectObject po, String key, Function<String, T> converter) {
        return getPoRecoverySetting(po, key, null, converter);
    }

    public <T> T getPoRecoverySetting(ProtectObject po, String key, T def, Function<String, T> converter) {
        // A null settings set is treated as empty, so the lookup then returns def without looking
        // further.
        Set<RecoverySetting> settings = Optional.ofNullable(getRecoverySettings()).orElse(Collections.emptySet());
        for (RecoverySetting setting : settings) {
            // The first setting whose ownerId equals the object's uuid and whose name equals key
            // wins; each setting is expected to have a non-null ownerId and name.
            if (setting.getOwnerId().equals(po.getUuid()) && setting.getName().equals(key)) {
                // Example: a setting with value "30" read with Integer::valueOf returns 30, while
                // a value of "abc" makes valueOf throw NumberFormatException, which is logged with
                // the key and object uuid and then rethrown unchanged.
                try {
                    return converter.apply(setting.getValue());
                } catch (RuntimeException e) {
                    logger.error(String.format("convert recovery setting '%s' of ProtectObject(id:%s) failed", key, po.getUuid()));
                    throw e;
                }

            }
        }

        return def;
    }

    /**
     * Keys the update by the object's uuid, the same owner id that getPoRecoverySetting matches.
     */
    public RecoveryPlan updatePoRecoverySetting(ProtectObject po, String key, String value) {
        return updatePoRecoverySetting(po.getUuid(), key, value);
    }

    public RecoveryPlan updatePoRecoverySetting(String poUuid, String key, String value) {

        // Unlike the getter, this has no null guard: recoverySettings must already be a non-null,
        // mutable set.
        Set<RecoverySetting> recoverySettingSet = getRecoverySettings();
        Boolean isExits = Boolean.FALSE;
        // An existing entry with the same owner and name has its value replaced in place, and only
        // the first such entry is changed.
        for (RecoverySetting rs : recoverySettingSet) {
            if (poUuid.equals(rs.getOwnerId()) && key.equals(rs.getName())) {
                isExits = Boolean.TRUE;
                rs.setValue(value);
                break;
            }
        }
        // When no entry matched, a new setting is filled with the owner, this plan's id, a
        // back-reference to this plan, the key and the value, then added to the set; returning
        // this allows calls to be chained.
        if (!isExits) {
            RecoverySetting recoverySetting = new RecoverySetting();
            recoverySetting.setOwnerId(poUuid);
            recoverySetting.setPlanId(this.getPlanId());
            recoverySetting.setRecoveryPlan(this);
            recoverySetting.setName(key);
            recoverySetting.setValue(value);
            recoverySettingSet.add(recoverySetting);
        }
        return this;
    }

    public static boolean checkPlanType(int planType){
        // The int is compared with each Integer constant after unboxing, so only 0 (RECOVERY_PLAN)
        // and 1 (MOUNT_PLAN) return true.
        return planType==RecoveryPlan.RECOVERY_PLAN||planType == RecoveryPlan.MOUNT_PLAN;
    }

    @Override
    public Map<String, String> getProps() {
        return getGlobalSettings();
    }
}
