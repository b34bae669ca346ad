package com.huawei.ism.drm.util;

import com.huawei.ism.cbb.util.VerifyUtil;
import com.huawei.lego.core.sdk.util.JSONArray;
import com.huawei.lego.core.sdk.util.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RPOMeetCaculator {
    /**
     * Configuring RPO meets the OK identity of the actual RPO.
     */
    public static final int OK = 0;

    /**
     * Configuring RPO does not match the status of the actual RPO.
     */
    public static final int NOT_OK = -1;

    /**
     * Unknown status.
     */
    public static final int UNKNOWN = -2;

    /**
     * Configuring the RPO is not configured.
     */
    public static final int CONFIG_RPO_NOT_CONFIGGED = -3;

    /**
     * Calculates the RPO meet status of a protect group from the RPO data of its replicas.
     *
     * @param rpoJsonArray RPO data of the replicas
     * @return RPO meet status
     */
    public static int calculateSinglePgRPOMet(JSONArray rpoJsonArray) {
        // Replica statuses rank NOT_OK above UNKNOWN above OK. CONFIG_RPO_NOT_CONFIGGED is never
        // checked here, so a group whose replicas are all unconfigured ends at UNKNOWN.
        if(VerifyUtil.isEmpty(rpoJsonArray)) {
            return UNKNOWN;
        }
        List<Integer> allRpoMeetStatus = new ArrayList<>();
        Iterator<Object> iterator = rpoJsonArray.iterator();
        while(iterator.hasNext()) {
            JSONObject obj = JSONObject.fromObject(iterator.next());
            int rpoMeetStatus = statistSingleReplicaRPOMeet(obj);
            allRpoMeetStatus.add(rpoMeetStatus);
        }
        if(VerifyUtil.isEmpty(allRpoMeetStatus)) {
            return UNKNOWN;
        }
        // any replica is not ok end pg rpo is not ok.
        if(allRpoMeetStatus.contains(NOT_OK)) {
            return NOT_OK;
        }

        if(allRpoMeetStatus.contains(UNKNOWN)) {
            return UNKNOWN;
        }
        if(allRpoMeetStatus.contains(OK)) {
            return OK;
        }
        return UNKNOWN;
    }

    /**
     * Compares the configured RPO with the actual RPO of a single replica.
     *
     * @param obj RPO data of the replica
     * @return RPO meet status
     */
    public static int statistSingleReplicaRPOMeet(JSONObject obj) {
        long configuredRPO = obj.getLong("configuredRPO");
        long actualRPO = obj.getLong("actualRPO");

        // The unknown markers are tested first, so configuredRPO -3 with actualRPO -1 gives
        // UNKNOWN, not CONFIG_RPO_NOT_CONFIGGED.
        if(actualRPO == UNKNOWN || actualRPO == -1 || configuredRPO == -1) {
            return UNKNOWN;
        }

        if(configuredRPO == -3) {
            return CONFIG_RPO_NOT_CONFIGGED;
        }
        // Negative markers must be handled before the numeric comparison, or -3 would pass as OK.
        if(actualRPO == -3) {
            return NOT_OK;
        }
        if(actualRPO == -4) {
            return OK;
        }
        // Equal counts as met: configured 300 and actual 300 is OK, actual 301 is NOT_OK.
        if(actualRPO <= configuredRPO) {
            return OK;
        } 
        return NOT_OK;
    }
}
