/*
 * Checks that the re-protect router obtained from getInstance sends each refactor or save call to
 * the bound manager whose cloud type fits the plan's template type. manager(...) builds a stub
 * manager whose configuration provider appends its cloud type to the shared calls list whenever it
 * is called. The order of that list therefore shows which manager handled each call. plan(...)
 * wraps a single template type in a one-group plan, so the template type is the only input that
 * differs between calls.
 */
package com.huawei.ism.drm.galax.recovery.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessDefinition;
import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessor;
import com.huawei.ism.drm.galax.sdk.service.IGalaxRecoveryProviderManager;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.template.sdk.model.PolicyTemplate;
import com.huawei.ism.drm.recovery.process.IRecoveryProcessProvider;
import com.huawei.ism.drm.recovery.process.IRefactorConfigurationProvider;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class GalaxReProtectProcessorProviderTest {
    /**
     * Records, in call order, which stub handled each call; JUnit Jupiter creates a new test
     * instance per test method by default, so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * A refactor call appends the bare cloudType and a save call appends cloudType + ":save", so
     * the two kinds can be told apart in the list; getAppType returns null and
     * deleteCustomRecoveryProcessors is left empty.
     */
    private IGalaxRecoveryProviderManager manager(String cloudType) {
        IRefactorConfigurationProvider provider = new IRefactorConfigurationProvider() {
            public List<String> getAppType() {
                return null;
            }

            public void refactorConfiguration(RecoveryPlan plan) {
                calls.add(cloudType);
            }

            public void saveConfiguration(RecoveryPlan plan) {
                calls.add(cloudType + ":save");
            }

            public void deleteCustomRecoveryProcessors(RecoveryProcessDefinition definition,
                Class<? extends RecoveryProcessor> cls, IRecoveryProcessProvider recoveryProvider) {
            }
        };
        return new IGalaxRecoveryProviderManager() {
            public IRefactorConfigurationProvider getRefactorConfigurationProvider() {
                return provider;
            }

            public String getCloudType() {
                return cloudType;
            }
        };
    }

    /**
     * The plan holds exactly one protect group, and that group's template carries templateType.
     */
    private static RecoveryPlan plan(int templateType) {
        PolicyTemplate template = new PolicyTemplate();
        template.setType(templateType);
        ProtectGroup pg = new ProtectGroup();
        pg.setTemplate(template);
        RecoveryPlan plan = new RecoveryPlan();
        plan.setProtectGroups(Collections.singleton(pg));
        return plan;
    }

    @Test
    void routesOpenStackTemplatesToTheOpenStackManager() {
        GalaxReProtectProcessorProvider router = GalaxReProtectProcessorProvider.getInstance();
        // Both managers are bound before any call is routed, each with a null second argument, so
        // every template type below has a manager of its cloud type available.
        router.onBind(manager("default"), null);
        router.onBind(manager("openstack"), null);

        // The expected list traces the routing: type 11 goes to "default", 22 and 29 go to
        // "openstack", and the save for 37 goes to the openstack provider's saveConfiguration.
        router.refactorConfiguration(plan(11));
        router.refactorConfiguration(plan(22));
        router.refactorConfiguration(plan(29));
        router.saveConfiguration(plan(37));

        assertEquals(List.of("default", "openstack", "openstack", "openstack:save"), calls);
    }
}
