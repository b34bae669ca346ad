/*
 * Checks the range rules the inherited checkRecoverySettings applies to recovery settings. The
 * provider is reached through the adapter: VrmProvider is bound into the adapter's registry and
 * then found again by the PROVIDER_TYPE prop of a protect group. VrmProvider fills every abstract
 * member with an empty body, an empty list or null, so only the inherited validation does real
 * work. settings() turns alternating names and values into RecoverySetting objects.
 */
package com.huawei.ism.drm.galax.resource.provider.protectgroup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.huawei.ism.drm.constant.DrmEnumDefine;
import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.ism.drm.drp.sdk.model.RecoverySetting;
import com.huawei.ism.drm.galax.protection.adapter.GalaxProtectObjectCloudProviderAdapter;
import com.huawei.ism.drm.galax.sdk.pg.service.IGalaxProtectObjectCloudProvider;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.ism.drm.protection.template.sdk.model.PolicyTemplate;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class AbstractVmProviderTest {
    /**
     * A cloud sub-plug-in's provider, as it binds into the plug-in's registry
     */
    private static class VrmProvider extends AbstractVmProvider {
        public String getCloudType() {
            return "DrVrm";
        }

        /**
         * "VRM" is the value the test's protect group stores under PROVIDER_TYPE, which is what
         * lets the adapter lookup return this provider.
         */
        public String getProviderType() {
            return "VRM";
        }

        public void buildProtectObjects(ProtectGroup pg) {
        }

        public List<ProtectObject> getAvailableProtectObject(String ownerId, Map<String, Object> queryCondition) {
            return new ArrayList<>();
        }

        public void refreshProtectObjectProperties(ProtectGroup pg) {
        }

        public void fillProtectObjects(ProtectGroup pg) {
        }

        public List<PolicyTemplate> getSupportPolicyTemplate(List<ProtectObject> pos) {
            return new ArrayList<>();
        }

        public List<PolicyTemplate> getSupportPolicyTemplate(List<ProtectObject> pos, int schedule) {
            return new ArrayList<>();
        }

        public void loadProtectObjectStorageInfo(List<ProtectObject> pos, Object pe) {
        }

        public void refreshProtectGroup(ProtectGroup pg) {
        }

        public void refreshCloud(String cloudType, String cloudId, boolean isAsync) {
        }

        /**
         * Returns null; the test never calls it.
         */
        public Map<String, Object> checkRecoveryContext(DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E type,
            Map<String, String> recoverInsInfo, RecoveryPlan recoveryPlan, String planId) {
            return null;
        }
    }

    /**
     * Arguments are read in pairs: the even index is the name and the next index is the value. An
     * odd count makes nameValues[i + 1] run past the end and throw ArrayIndexOutOfBoundsException.
     */
    private static List<RecoverySetting> settings(String... nameValues) {
        List<RecoverySetting> settings = new ArrayList<>();
        for (int i = 0; i < nameValues.length; i += 2) {
            RecoverySetting setting = new RecoverySetting();
            setting.setName(nameValues[i]);
            setting.setValue(nameValues[i + 1]);
            settings.add(setting);
        }
        return settings;
    }

    @Test
    void startOrderAndIsStartMustBeInRange() {
        // The bind has to happen before the lookup below, because the lookup finds the provider
        // only after it is in the adapter's registry.
        GalaxProtectObjectCloudProviderAdapter.getInstance().onBind(new VrmProvider(), null);
        ProtectGroup pg = new ProtectGroup();
        pg.setProps(Map.of("PROVIDER_TYPE", "VRM"));
        IGalaxProtectObjectCloudProvider provider =
            GalaxProtectObjectCloudProviderAdapter.getInstance().getGalaxPoProviderByProtectGroup(pg);

        // Passing cases: startOrder at both ends of 1..512, isStart "false", and an unrelated
        // setting named "other", which does not trigger a rejection.
        provider.checkRecoverySettings(settings("startOrder", "1", "startOrder", "512", "isStart", "false", "other", "x"));
        // Each list breaks one rule: 0 and 513 lie just outside 1..512, "first" is not a number,
        // and "TRUE" in capitals is refused even though "false" is accepted.
        for (List<RecoverySetting> bad : List.of(settings("startOrder", "0"), settings("startOrder", "513"),
            settings("startOrder", "first"), settings("isStart", "TRUE"))) {
            LegoCheckedException e = assertThrows(LegoCheckedException.class, () -> provider.checkRecoverySettings(bad));
            // Every kind of rejection carries the same error code, so a caller cannot tell from
            // the code which rule failed.
            assertEquals(1073947393L, e.getErrorCode());
        }
    }
}
