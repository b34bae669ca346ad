/*
 * Lists the field names used when storing and reading records, such as serial numbers,
 * identifiers, replication links, resource mappings and network addresses. Each constant is one
 * fixed key string, and a row is only found again when the same constant is used on both write and
 * read.
 */
package com.huawei.ism.drm.galax.constant;

public class GalaXDBConstants {

    public static final String SN = "sn";
    
    public static final String UUID = "uuid";
    
    public static final String ARCH = "arch";
    
    public static final String DEVICE_SN = "deviceSn";
    
    public static final String SITE_ID = "siteId";
    
    public static final String NAME = "name";
    
    /**
     * Same "moId" text as GalaXConstant.MOID.
     */
    public static final String MOID = "moId";
    
    public static final String SRC_LUN_ID = "srcLunId";
    
    public static final String REPLICATIONPAIR_ID = "replicationPairId";
    
    /**
     * The stored key is spelled "consistentGroupId", which is what any reader must match.
     */
    public static final String CONSISTANTGROUP_ID = "consistentGroupId";
    
    public static final String WWN = "wwn";
    
    public static final String REPLICATION_ID = "replicationId";
    
    public static final String IS_PRIMARY = "isPrimary";
    
    public static final String PRO_RESOURCE_ID = "productResourceId";
    
    public static final String REC_RESOURCE_ID = "recoveryResourceId";
    
    /**
     * Same "resourceType" text as FmResConstants.KEY_RES_TYPE.
     */
    public static final String RESMAPPING_TYPE = "resourceType";
    
    public static final String URN = "urn";
    
    public static final String URI = "uri";

    public static final String IP_ADDRESS = "ipAddress";
    
    public static final String HV_TYPE = "hvType";
    
    public static final String BUSINESS_IP = "businessIp";
    
    public static final String BUSINESS_PORT = "businessPort";


    public static final String VM_UUID = "vmUuid";
    
    public static final String TOP_MO_UUID = "topMoUuid";
    
    public static final String VRG_SN = "vrgSn";
    
    /**
     * The stored key is "moUuid", without the PO part of the constant name.
     */
    public static final String PO_MO_UUID = "moUuid";
    
    public static final String STORAGE_UNITS = "storageUnits";

    
}
