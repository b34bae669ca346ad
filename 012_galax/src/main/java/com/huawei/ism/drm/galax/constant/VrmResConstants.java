/*
 * Holds a resource-type key with its allowed values, plus the keys for the VRM parent, URI, URN,
 * version and login URI.
 */
package com.huawei.ism.drm.galax.constant;

public class VrmResConstants
{
    public static final String KEY_RES_TYPE = "resourceType";
    
    public static final String RES_TYPE_CLUSTOR = "clustor";
    
    public static final String RES_TYPE_HOST = "host";
    
    public static final String RES_TYPE_DATASTORE = "datastore";
    
    public static final String RES_TYPE_VM = "vm";
    
    public static final String RES_TYPE_DVSWITCH = "dvswitch";
    
    public static final String RES_TYPE_PORTGROUP = "portGroup";
    
    /**
     * The literal is "parrentUri". Any code that uses this key must match that exact spelling.
     */
    public static final String KEY_PARENT_URI = "parrentUri";
    
    public static final String KEY_VRM_URI = "vrmUri";
    
    public static final String KEY_VRM_URN = "vrmUrn";
    
    public static final String KEY_VRM_VERSION = "vrmVersion";
    
    /**
     * Same "loginUri" literal as VRGResConstants.KEY_VRG_LOGINURI, so both constants name one key.
     */
    public static final String KEY_VRM_LOGINURI = "loginUri";
}
