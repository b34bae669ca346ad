/*
 * Holds the string keys for VRG resource attributes.
 */
package com.huawei.ism.drm.galax.constant;

public class VRGResConstants
{

    public static final String KEY_VRG_URI = "VRGUri";
    
    public static final String KEY_VRG_URN = "VRGUrn";
    
    public static final String KEY_VRG_VERSION = "VRGVersion";
    
    /**
     * Same literal as VrmResConstants.KEY_VRM_LOGINURI.
     */
    public static final String KEY_VRG_LOGINURI = "loginUri";
    
}
