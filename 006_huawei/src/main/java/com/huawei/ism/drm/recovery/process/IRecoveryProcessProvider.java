/*
 * Defines, per application type, how a recovery plan's process definition is built and then edited
 * by enabling, disabling, inserting, replacing and deleting processors, many of these with an
 * onlySetToDB flag. Other members check plans, settings and contexts, resolve the recovery site,
 * and encrypt or decrypt plan properties. The annotation ties implementations to the onBind method
 * of the recoveryProcessMgr bean. Only getMountRecoverySettings has a body: it derives mount
 * settings from a replica group.
 */
package com.huawei.ism.drm.recovery.process;

import com.huawei.ism.drm.constant.DrmEnumDefine;
import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessDefinition;
import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessor;
import com.huawei.ism.drm.drp.sdk.model.RecoverySetting;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.replica.sdk.model.ProtectGroupReplica;
import com.huawei.ism.drm.protection.replica.sdk.model.ProtectObjectReplica;
import com.huawei.ism.drm.recovery.sdk.model.MountConfiguration;
import com.huawei.lego.cbb.user.sdk.model.User;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@ServiceBoundInfo(methodName = "onBind",targetBeanName = "recoveryProcessMgr")
public interface IRecoveryProcessProvider {

    public List<String> getAppType();

    /**
     * Values are processor classes rather than instances, keyed by integers.
     */
    public Map<Integer, Class<? extends RecoveryProcessor>> registerSyncProcessor();

    /**
     * This lookup needs a plan name and execute type to pick a single definition; the plural
     * variant below returns a set for the plan and app type without either.
     */
    public RecoveryProcessDefinition getRecoveryProcess(RecoveryPlan recoveryPlan, String planName, DrmEnumDefine.APP_TYPE appType,
        DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E executeType, ProtectGroup localProtectGroup);

    public Set<RecoveryProcessDefinition> getRecoveryProcesses(RecoveryPlan recoveryPlan, DrmEnumDefine.APP_TYPE appType,
        ProtectGroup localProtectGroup);
    
    int getProtectionType(ProtectGroup protectGroup);

    public void resetRecoveryProcessDefinition(RecoveryPlan recoveryPlan, RecoveryProcessDefinition newDefinition,
        boolean onlySetToDB);

    /**
     * @param recoveryProcessDefinition 恢复步骤集合
     * @param onlySetToDB 是否只设置在数据库中
     */
    public void enableRecoverySyncProcessor(RecoveryProcessDefinition recoveryProcessDefinition,
        boolean onlySetToDB);

    /**
     * @param recoveryProcessDefinition 恢复步骤集合
     * @param onlySetToDB 是否只设置在数据库中
     */
    public void disableRecoverySyncProcessor(RecoveryProcessDefinition recoveryProcessDefinition,
        boolean onlySetToDB);

    /**
     * One enable flag covers the whole list of classes passed in.
     */
    public void updateRecoveryProcessorEnableStatus(RecoveryProcessDefinition recoveryProcessDefinition,
        List<Class<? extends RecoveryProcessor>> restSet, boolean enable);

    public void setRecoveryProcessorEnableStatus(RecoveryProcessDefinition recoveryProcessDefinition,
        List<Class<? extends RecoveryProcessor>> processorClass, boolean enable);

    /**
     * Three overloads place new steps beside an anchor, given as a processor class or an instance,
     * and the before flag picks the side of the anchor.
     */
    public void insertRecoveryProcessors(RecoveryProcessDefinition recoveryProcessDefinition,
        Class<? extends RecoveryProcessor> anchor,
        List<Class<? extends RecoveryProcessor>> customProcessors, boolean before, boolean onlySetToDB);

    public void insertRecoveryProcessors(RecoveryProcessDefinition recoveryProcessDefinition,
        Class<? extends RecoveryProcessor> anchor, RecoveryProcessor processor, boolean before, boolean onlySetToDB);

    public void insertRecoveryProcessors(RecoveryProcessDefinition recoveryProcessDefinition,
        RecoveryProcessor anchor, RecoveryProcessor processor, boolean before, boolean onlySetToDB);

    /**
     * This deprecated form takes the custom step as a class plus an info map; the overload below
     * takes a ready processor instance. Both return a String, the same type that
     * modifyCustomRecoveryProcessor and the id-based delete take as identifier.
     */
    @Deprecated
    public String addCustomRecoveryProcessor(RecoveryProcessDefinition recoveryProcessDefinition,
        Class<? extends RecoveryProcessor> customProcessorClass, Map<String, Object> customProcessorInfos,
        boolean isInsertBeforeAnchor, boolean onlySetToDB);

    public String addCustomRecoveryProcessor(RecoveryProcessDefinition recoveryProcessDefinition,
        RecoveryProcessor customProcessor, Map<String, Object> customProcessContext, boolean isInsertBeforeAnchor,
        boolean onlySetToDB);

    /**
     * @param recoveryProcessDefinition 恢复步骤集合
     * @param processorId 处理器标识
     * @param customRecoveryProcessorInfos 恢复自定义流程处理器集合
     */
    public void modifyCustomRecoveryProcessor(RecoveryProcessDefinition recoveryProcessDefinition, String processorId,
        Map<String, Object> customRecoveryProcessorInfos);

    public Map<String, Object> getCustomRecoveryProcessorInfos(RecoveryProcessDefinition recoveryProcessDefinition,
        DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E executeType, String processorId);

    /**
     * @param recoveryProcessDefinition 恢复步骤集合
     * @param processorClasses 处理器类集合
     * @param onlySetToDB 是否只设置在数据库中
     */
    public void deleteRecoveryProcessors(RecoveryProcessDefinition recoveryProcessDefinition,
        List<Class<? extends RecoveryProcessor>> processorClasses, boolean onlySetToDB);

    /**
     * @param recoveryProcessDefinition 恢复步骤集合
     * @param customProcessorId  自定义附加任务标识
     * @param onlySetToDB 是否只设置在数据库中
     */
    public void deleteRecoveryProcessors(RecoveryProcessDefinition recoveryProcessDefinition, String customProcessorId,
        boolean onlySetToDB);

    /**
     * Replacement works by class, not instance; the list of custom classes and the isCustomProcess
     * flag travel along with the target and replacement classes.
     */
    public void replaceRecoveryProcessor(RecoveryProcessDefinition recoveryProcessDefinition,
        Class<? extends RecoveryProcessor> targetProcessorClass,
        Class<? extends RecoveryProcessor> replaceProcessorClass,
        List<Class<? extends RecoveryProcessor>> customProcesorClasses, boolean onlySetToDB, boolean isCustomProcess);

    boolean isSuitableProtectGroup(DrmEnumDefine.RECOVERY_PLAN_TYPE_E type, ProtectGroup protectGroup);

    void checkIfAllowReprotect(RecoveryPlan plan);

    /**
     * Takes the plan by name rather than as an object and returns a result map built from the
     * extended context map and the user.
     */
    Map<String, Object> checkRecoveryContext(String planName, DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E executeType,
        Map<String, String> rsoContextEx, User user);

    /**
     * <获取自定义恢复步骤对应的类>
     */
    Class<? extends RecoveryProcessor> getCustomRecoveryProcessorClass();
    
    /**
     * 检查自定义恢复步骤是否允许被删除
     */
    public boolean checkIfAllowDelete(RecoveryProcessor processor);

	/**
	 * Two overloads resolve the recovery site id, one from a plan name and one from a plan object,
	 * each with an execute type and an extended context map.
	 */
	String getRecoverySiteId(String planName, DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E executeType, Map<String, String> rsoContextEx);

    String getRecoverySiteId(RecoveryPlan recoveryPlan, DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E executeType, Map<String, String> rsoContextEx);

    /**
     * 加密恢复计划属性
     */
    void encryptProperties(RecoveryPlan recoveryPlan);

    /**
     * 解密恢复计划属性
     */
    void decryptPropreties(RecoveryPlan plan);

    void checkRecoverySettings(List<RecoverySetting> recoverySettings);

    /**
     * Returns a list of processors filtered from the given one using the extended context map.
     */
    List<RecoveryProcessor> filterProcessor(List<RecoveryProcessor> recoveryProcessors, Map<String, String> rsoContextEx);

    /**
     * <获取mount接口需要的恢复参数。>
     */
    default Set<RecoverySetting> getMountRecoverySettings(RecoveryPlan recoveryPlan, ProtectGroupReplica drpInnerProtectGroupReplica, MountConfiguration mountConfigs)
    {
        // A null replica group or null mount configuration yields a fresh empty set instead of an
        // exception. recoveryPlan itself is not checked and is stored as given on every setting.
        if (null == drpInnerProtectGroupReplica || null == mountConfigs) {
            return new HashSet<RecoverySetting>();
        }
        
        Set<RecoverySetting> results = new HashSet<RecoverySetting>();

        Set<ProtectObjectReplica> protectObjectReplicaSet = drpInnerProtectGroupReplica.getReplicas();
        // Each object replica adds two settings owned by its poId. For example, a group with two
        // object replicas and isStartDB true adds four settings: two isStart of "true" and two
        // startOrder of "10". An empty replica set returns an empty result.
        for (ProtectObjectReplica replica : protectObjectReplicaSet) {
            RecoverySetting startAppSetting = new RecoverySetting();
            startAppSetting.setRecoveryPlan(recoveryPlan);
            startAppSetting.setOwnerId(replica.getPoId());
            startAppSetting.setName("isStart");
            startAppSetting.setValue(String.valueOf(mountConfigs.isStartDB()));
            results.add(startAppSetting);

            RecoverySetting startOrderSetting = new RecoverySetting();
            startOrderSetting.setRecoveryPlan(recoveryPlan);
            startOrderSetting.setOwnerId(replica.getPoId());
            startOrderSetting.setName("startOrder");
            // Start order is the fixed text "10" for every replica, not read from mountConfigs.
            startOrderSetting.setValue("10");
            results.add(startOrderSetting);
        }
        
        return results;
    }
}
