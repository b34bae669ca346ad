/*
 * Stand-in for the KMC key-management library's key-store import settings (com.huawei.kmc.entity.KmcImportCfg).
 */
package com.huawei.kmc.entity;

/**
 * Which key-store file CryptoAPIEx.importKsf reads, and how.
 */
public class KmcImportCfg {
    private final String ksfPath;

    /**
     * IMPORT_APPAND, the only mode, is what importKsf does.
     */
    private KmcImportMode importMode = KmcImportMode.IMPORT_APPAND;

    public KmcImportCfg(String ksfPath) {
        this.ksfPath = ksfPath;
    }

    public String getKsfPath() {
        return ksfPath;
    }

    public void setImportMode(KmcImportMode importMode) {
        this.importMode = importMode;
    }
}
