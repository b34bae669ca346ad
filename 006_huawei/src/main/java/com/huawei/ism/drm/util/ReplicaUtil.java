package com.huawei.ism.drm.util;

import com.huawei.ism.cbb.util.VerifyUtil;
import com.huawei.ism.drm.protection.replica.sdk.model.LocalStorageReplica;
import com.huawei.ism.drm.protection.replica.sdk.model.ProtectGroupReplica;
import com.huawei.ism.drm.protection.replica.sdk.model.ProtectObjectReplica;
import com.huawei.ism.drm.protection.replica.sdk.model.RelicaStorageInfo;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;

import java.util.HashSet;
import java.util.Set;

public class ReplicaUtil {
    private static final Log LOGGER = LogFactory.getInstance(ReplicaUtil.class);

    /**
     * is local storage replica
     *
     * @param replica ProtectGroupReplica
     * @return boolean
     */
    public static boolean isLocalStorageReplica(ProtectGroupReplica replica) {
        // A null replica is treated as not local and does not throw.
        if (null == replica) {
            return false;
        }
        if (replica.isStorageSnapshotReplica()) {
            return true;
        }
        if (replica.isBackUpReplica()) {
            return true;
        }
        return false;
    }

    /**
     * get replica storage resource id
     *
     * @param pgr ProtectGroupReplica
     * @return String
     */
    public static String getReplicaStorageIds(ProtectGroupReplica pgr) {
        if (VerifyUtil.isEmpty(pgr)) {
            LOGGER.error("ProtectGroupReplica is null");
            throw new LegoCheckedException(1073947393L);
        }

        // For this type only the IMAGE_ID property is returned, and the object replicas are not
        // read.
        if (101 == pgr.getType()) {
            return pgr.getProperty("IMAGE_ID");
        }

        // The set drops duplicates, but HashSet order is not stable, so ids a and b may join as
        // "a,b" or "b,a".
        Set<String> storageSet = new HashSet<>();
        Set<ProtectObjectReplica> pors = pgr.getReplicas();
        if (!VerifyUtil.isEmpty(pors)) {
            for (ProtectObjectReplica por : pors) {
                handleStorageInfoSet(storageSet, por, pgr.getType());
            }
        }
        // Even if there are no resources, the return value is empty string, and the calling method determines the
        // result.
        return String.join(",", storageSet);
    }

    /**
     * handle storage info set
     *
     * @param storageSet storage info id set
     * @param por        ProtectObjectReplica
     * @param type       replica type
     */
    private static void handleStorageInfoSet(Set<String> storageSet, ProtectObjectReplica por, int type) {

        Set<RelicaStorageInfo> rsis = por.getStorageInfos();
        if (!VerifyUtil.isEmpty(rsis)) {
            for (RelicaStorageInfo rsi : rsis) {
                // A non-empty consistent group id replaces the storage id, so replicas sharing one
                // group add a single entry.
                if (rsi instanceof LocalStorageReplica
                        && !VerifyUtil.isEmpty(((LocalStorageReplica) rsi).getConsistentGroupId())) {
                    storageSet.add(((LocalStorageReplica) rsi).getConsistentGroupId());
                } else {
                    storageSet.add(rsi.getStorageId());
                }
            }
        }
    }
}
