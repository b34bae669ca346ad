/*
 * Stand-in for the KMC key-management library's master-key description (com.huawei.kmc.common.KmcMkInfo).
 */
package com.huawei.kmc.common;

/**
 * The master key that has changed.
 */
public class KmcMkInfo {
    public final int domainId;

    public final int keyId;

    public KmcMkInfo(int domainId, int keyId) {
        this.domainId = domainId;
        this.keyId = keyId;
    }
}
