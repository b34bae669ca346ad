/*
 * Holds the dotted key strings reported for recovery and reprotect failures and for unknown
 * errors, so callers pass a stable key rather than literal text. Each member is a public static
 * final string, and whatever resolves a key needs an entry with exactly the same spelling.
 */
package com.huawei.ism.drm.galax.constant;

public class GalaXErrorCodeDesc {
    public static final String REGISTERALLVMS_VRMERROR = "ism.drm.recovery.registerallvms.vrm.errorcode";
    
    public static final String ROLLBACKALLVMS_VRMERROR = "ism.drm.recovery.rollbackallvms.vrm.errorcode";
    
    public static final String EXECUTEVM_NORESPONSE = "ism.drm.recovery.executevm.vrm.noresponse";
    
    public static final String EXECUTEVM_VRMERRORCODE = "ism.drm.recovery.executevm.vrm.errorcode.show";
    
    /**
     * The value sits under the "startvm" segment even though the constant is named
     * REGISTERVM_ERROR, so lookups must use the value as written.
     */
    public static final String REGISTERVM_ERROR = "ism.drm.recovery.startvm.vrm.registervmerror";
    
    public static final String REGISTERVM_NOLUN = "ism.drm.recovery.registervm.vrm.nolun";
    
    public static final String REGISTERVM_NORESOURCEMAPPING = "ism.drm.recovery.process.cloudplatform.noresourcemapping";
    
    public static final String POWER_ON_HOST_FAILED = "ism.drm.recovery.process.poweron.host.failed";
    
    public static final String REGISTERVM_FINDPLACEHOLDVMFAILED = "ism.drm.recovery.process.findplaceholdvmfailed";
    
    public static final String NO_PROCESS_EXCUTE = "ism.drm.recovery.process.no.need";
    
    public static final String DS_NO_NEED_CREATE = "ism.drm.recovery.no.datastore.need.create";
    
    public static final String DS_NO_NEED_DELETE = "ism.drm.recovery.no.datastore.need.delete";
    
    public static final String REPROTECT_NO_STORAGERELATION = "ism.drm.recovery.reprotect.no.relation";
    
    public static final String REPROTECT_UNKNOW_EXCETPTION = "ism.drm.recovery.reprotect.unknow";
    
    public static final String REPROTECT_NEED_MANUAL_CLEAN = "ism.drm.recovery.reprotect.manual.clean";
    
    public static final String DATABASE_ACCESS_ERROR = "ism.drm.recovery.database.access.error";
    
    /**
     * These two keys start with "ism.drm.reprotect" rather than "ism.drm.recovery" like the keys
     * above.
     */
    public static final String PG_COUNT_OVER_MAX = "ism.drm.reprotect.prepare.pgcount.over.max";
    
    public static final String SITE_ABNOMAL = "ism.drm.reprotect.prepare.connect.remotesite.abnomal";
    
    /**
     * The only key here without the "ism.drm" prefix.
     */
    public static final String UNKNOWN_ERROR = "fusionsphere.error.unknown";
}
