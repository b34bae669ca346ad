/*
 * Stand-in for the KMC key-management library's key-store import modes (com.huawei.kmc.entity.KmcImportMode).
 */
package com.huawei.kmc.entity;

/**
 * IMPORT_APPAND adds the master keys that the current store does not hold yet.
 */
public enum KmcImportMode {
    IMPORT_APPAND
}
