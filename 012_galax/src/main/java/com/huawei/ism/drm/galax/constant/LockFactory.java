/*
 * Provides two separate shared monitor objects for synchronized blocks; holding one does not block
 * code synchronized on the other.
 */
package com.huawei.ism.drm.galax.constant;

public class LockFactory {
    public static final Object CLOUD_PLATFORM_LOCK = new Object();
    
    public static final Object VRG_LOCK = new Object();
}
