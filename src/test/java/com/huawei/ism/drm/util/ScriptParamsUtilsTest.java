/*
 * Tests ScriptParamsUtils against a Spring context holding a stub script-scheme service, so every
 * parameter-rule lookup returns RULES. The first test follows one parameter string through its
 * life. updateSensitiveParam encrypts the sensitive value for storage, filterSensitiveParams
 * removes it from a schedule's extParameters, and getFreezeThawFrontScriptParams merges user
 * overrides and returns it decrypted. A later update with an earlier string still encrypts the new
 * value. The second test encrypts a scheme step's sensitive params and checks that step lookup and
 * rule validation fail on bad input. hostContext must run first, because both the keys and the
 * registered service are reached through static state.
 */
package com.huawei.ism.drm.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.huawei.ToolRun;
import com.huawei.ism.drm.common.sdk.model.ScriptSchemeDefTemplate;
import com.huawei.ism.drm.common.sdk.model.ScriptSchemeStep;
import com.huawei.ism.drm.protection.action.service.IHostScriptSchemeService;
import com.huawei.ism.drm.protection.schedule.sdk.model.Schedule;
import com.huawei.lego.core.sdk.base.ServiceContext;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.util.JSONObject;
import com.huawei.lego.core.sdk.util.WccEncryptor;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.support.GenericApplicationContext;

class ScriptParamsUtilsTest {

    /**
     * Only pwd has a last entry of true, and only pwd comes back encrypted in the tests below.
     * User's ^\w+$ pattern is the rule that the value "a b" breaks in the second test.
     */
    private static final Map<String, String[]> RULES = Map.of(
            "user", new String[] {"false", "32", "^\\w+$", "false"},
            "pwd", new String[] {"false", "32", "^.+$", "true"});

    /** The host's script-scheme service: every scheme has the same parameter rules. */
    static class SchemeService implements IHostScriptSchemeService {
        @Override
        public ScriptSchemeDefTemplate queryScriptSchemeById(String id) {
            return null;
        }

        @Override
        public ScriptSchemeStep queryScriptSchemeStep(String schemeId, String stepId) {
            return null;
        }

        @Override
        public List<ScriptSchemeDefTemplate> queryDefaultThirdScripts() {
            return null;
        }

        @Override
        public Map<String, String[]> getParamValidation(String schemeName) {
            // Returns the same map whatever scheme name is asked for, so the scriptSchemeId s1
            // used below needs no registration of its own.
            return RULES;
        }
    }

    @BeforeAll
    static void hostContext(@TempDir Path dir) throws Exception {
        // Runs once for the class. It sets up keys in the temporary directory before WccEncryptor
        // is used, then publishes a context holding SchemeService through ServiceContext.
        ToolRun.useKeys(ToolRun.keyDir(dir));
        GenericApplicationContext context = new GenericApplicationContext();
        context.registerBean(SchemeService.class, SchemeService::new);
        // The context must be refreshed before it is handed over, since an unrefreshed
        // GenericApplicationContext cannot return its beans.
        context.refresh();
        ServiceContext.getInstance().setbContext(context);
    }

    /**
     * Builds a schedule's extParameters with freezeParams set to the given JSON and the five other
     * parameter groups present as empty JSON objects.
     */
    private static Map<String, String> extParameters(String freezeParams) {
        Map<String, String> ext = new HashMap<>();
        ext.put("isUserDefined", "0");
        ext.put("scriptSchemeId", "s1");
        ext.put("freezeParams", freezeParams);
        for (String group : new String[] {"unfreezeParam", "queryParam", "beforeParam", "afterParam", "publicParam"}) {
            ext.put(group, "{}");
        }
        return ext;
    }

    @Test
    void sensitiveValuesAreStoredEncryptedHiddenFromViewsAndDecryptedForTheScript() {
        // There is no earlier string (null), so the plain pwd is encrypted while user stays
        // readable.
        String stored = ScriptParamsUtils.updateSensitiveParam(RULES, "{\"user\":\"admin\",\"pwd\":\"secret\"}", null);
        JSONObject storedJson = JSONObject.fromObject(stored);
        assertEquals("admin", storedJson.getString("user"));
        assertNotEquals("secret", storedJson.getString("pwd"));

        Schedule schedule = new Schedule();
        schedule.setExtParameters(extParameters(stored));
        // filterSensitiveParams changes the schedule in place, and pwd must no longer be in its
        // freezeParams.
        ScriptParamsUtils.filterSensitiveParams(schedule);
        assertFalse(JSONObject.fromObject(schedule.getExtParameters().get("freezeParams")).containsKey("pwd"));

        Map<String, String> ext = extParameters(stored);
        // userFreezeParam overrides user (admin becomes root). Pwd is absent from it, so pwd comes
        // through from the stored string, decrypted to its plain value.
        ext.put("userFreezeParam", "{\"user\":\"root\"}");
        Map<String, String> script = ScriptParamsUtils.getFreezeThawFrontScriptParams(ext);
        JSONObject freeze = JSONObject.fromObject(script.get("freezeParams"));
        assertEquals("root", freeze.getString("user"));
        assertEquals("secret", freeze.getString("pwd"));

        // The earlier string lacks pwd, so the new pwd is still stored encrypted, as the
        // WccEncryptor round trip shows.
        String updated = ScriptParamsUtils.updateSensitiveParam(RULES, "{\"pwd\":\"secret\"}", "{\"user\":\"admin\"}");
        assertEquals("secret", WccEncryptor.decrypt(JSONObject.fromObject(updated).getString("pwd")));
    }

    @Test
    void aSchemeStepEncryptsItsSensitiveParamsAndRulesAreEnforced() {
        // One step at position freeze marks pwd sensitive and user not. ecryptScriptStepParams is
        // given that position and the freezeParams key and rewrites that entry in props, which is
        // why props is a mutable HashMap copy.
        ScriptSchemeStep step = new ScriptSchemeStep();
        step.setPosition("freeze");
        step.setParams(List.of(Map.of("name", "pwd", "sensitive", "true"), Map.of("name", "user", "sensitive", "false")));
        ScriptSchemeDefTemplate scheme = new ScriptSchemeDefTemplate();
        scheme.setSteps(List.of(step));
        Map<String, String> props = new HashMap<>(Map.of("freezeParams", "{\"user\":\"admin\",\"pwd\":\"secret\"}"));

        ScriptParamsUtils.ecryptScriptStepParams(props, "freeze", "freezeParams", scheme);

        JSONObject json = JSONObject.fromObject(props.get("freezeParams"));
        assertEquals("admin", json.getString("user"));
        assertEquals("secret", WccEncryptor.decrypt(json.getString("pwd")));
        // Only a freeze step exists, so asking for thaw throws. "a b" contains a space, which
        // ^\w+$ rejects.
        assertThrows(LegoCheckedException.class, () -> ScriptParamsUtils.getStepByPosition(scheme, "thaw"));
        assertThrows(LegoCheckedException.class,
                () -> ScriptParamsUtils.validateSchemeScriptParams(RULES, "{\"user\":\"a b\"}"));
    }
}
