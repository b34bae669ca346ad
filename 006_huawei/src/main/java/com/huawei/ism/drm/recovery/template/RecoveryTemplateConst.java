/*
 * Defines two fixed template-name strings for storage recovery flows; the final class holds no
 * other members or state.
 */
package com.huawei.ism.drm.recovery.template;

public final class RecoveryTemplateConst
{
    
    /**
     * 存储容灾流程模板
     */
    public static final String STORAGE_DISASTER_RECOVERY_TPL = "storageDisasterRecoveryTemplate";
    
    /**
     * 存储计划运维流程模板
     */
    public static final String STORAGE_PLANED_MOTION_TPL = "storagePlanedMotionTemplate";

    
}
