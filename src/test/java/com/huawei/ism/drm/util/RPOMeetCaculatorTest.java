/*
 * Checks how RPO compliance is judged for a single replica and for a whole group, from JSON
 * entries that carry configuredRPO and actualRPO.
 */
package com.huawei.ism.drm.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.lego.core.sdk.util.JSONArray;
import com.huawei.lego.core.sdk.util.JSONObject;

import org.junit.jupiter.api.Test;

class RPOMeetCaculatorTest {

    private static int pg(String json) {
        return RPOMeetCaculator.calculateSinglePgRPOMet(JSONArray.fromObject(json));
    }

    @Test
    void aGroupMeetsItsRpoOnlyWhenEveryReplicaDoes() {
        // An actual RPO equal to the configured one still counts as OK, and 61 against 60 is
        // NOT_OK. One replica with configuredRPO -1 makes the group UNKNOWN even though the other
        // replica meets its RPO, and an empty array is UNKNOWN as well.
        assertEquals(RPOMeetCaculator.OK, pg("[{\"configuredRPO\":60,\"actualRPO\":30},{\"configuredRPO\":60,\"actualRPO\":60}]"));
        assertEquals(RPOMeetCaculator.NOT_OK, pg("[{\"configuredRPO\":60,\"actualRPO\":30},{\"configuredRPO\":60,\"actualRPO\":61}]"));
        assertEquals(RPOMeetCaculator.UNKNOWN, pg("[{\"configuredRPO\":60,\"actualRPO\":30},{\"configuredRPO\":-1,\"actualRPO\":1}]"));
        assertEquals(RPOMeetCaculator.UNKNOWN, pg("[]"));
    }

    @Test
    void specialReplicaStatesMapToTheirCodes() {
        // Negative values map to fixed results: configuredRPO -3 gives CONFIG_RPO_NOT_CONFIGGED,
        // actualRPO -3 gives NOT_OK and actualRPO -4 gives OK.
        assertEquals(RPOMeetCaculator.CONFIG_RPO_NOT_CONFIGGED,
                RPOMeetCaculator.statistSingleReplicaRPOMeet(JSONObject.fromObject("{\"configuredRPO\":-3,\"actualRPO\":5}")));
        assertEquals(RPOMeetCaculator.NOT_OK,
                RPOMeetCaculator.statistSingleReplicaRPOMeet(JSONObject.fromObject("{\"configuredRPO\":60,\"actualRPO\":-3}")));
        assertEquals(RPOMeetCaculator.OK,
                RPOMeetCaculator.statistSingleReplicaRPOMeet(JSONObject.fromObject("{\"configuredRPO\":60,\"actualRPO\":-4}")));
    }
}
