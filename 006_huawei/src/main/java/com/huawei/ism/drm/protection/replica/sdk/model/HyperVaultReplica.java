package com.huawei.ism.drm.protection.replica.sdk.model;

/**
 * 一体化备份（HyperVault）副本的存储信息
 */
public class HyperVaultReplica extends RelicaStorageInfo {
    /**
     * Kept fixed so serialized instances still deserialize after compatible changes.
     */
    private static final long serialVersionUID = 6083170893416931125L;
}
