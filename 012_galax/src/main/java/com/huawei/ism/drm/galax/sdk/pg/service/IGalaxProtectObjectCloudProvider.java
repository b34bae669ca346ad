/*
 * Declares what a cloud provider implements for protect groups: it reports its cloud and provider
 * type, builds, fills and refreshes a group's protect objects, lists the objects available to an
 * owner, picks supported policy templates, and checks recovery plan context and settings. The
 * annotation names the onBind method and the cloudProviderAdapter bean.
 */
package com.huawei.ism.drm.galax.sdk.pg.service;

import com.huawei.ism.drm.constant.DrmEnumDefine;
import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.ism.drm.drp.sdk.model.RecoverySetting;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.ism.drm.protection.template.sdk.model.PolicyTemplate;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.List;
import java.util.Map;

@ServiceBoundInfo(methodName = "onBind", targetBeanName = "cloudProviderAdapter")
public interface IGalaxProtectObjectCloudProvider {

    String getCloudType();

    String getProviderType();

    void buildProtectObjects(ProtectGroup pg);

    List<ProtectObject> getAvailableProtectObject(String ownerId, Map<String, Object> queryCondition);

    void refreshProtectObjectProperties(ProtectGroup pg);

    void fillProtectObjects(ProtectGroup pg);

    List<PolicyTemplate> getSupportPolicyTemplate(List<ProtectObject> protectObjExtends);

    /**
     * Overload of the template lookup that also takes an int schedule value alongside the protect
     * objects.
     */
    List<PolicyTemplate> getSupportPolicyTemplate(List<ProtectObject> protectObjExtends, int schedule);

    void loadProtectObjectStorageInfo(List<ProtectObject> pos, Object pe);

    void refreshProtectGroup(ProtectGroup pg);

    void refreshCloud(String cloudType, String cloudId, boolean isAsync);

    /**
     * Returns a map built from the execute type, the recovery instance info, the plan and the plan
     * id. The implementation defines its keys.
     */
    Map<String, Object> checkRecoveryContext(DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E type, Map<String, String> recoverInsInfo,
        RecoveryPlan recoveryPlan, String planId);

    void checkRecoverySettings(List<RecoverySetting> recoverySettings);

}
