/*
 * Collects the string keys, device type identifiers, product models, name prefixes, separators,
 * setting names, size limits and local map keys that the disaster-recovery code shares. All
 * members are public static final constants, so nothing here holds state or needs calls in order.
 * Several differently named constants carry the same value, so a value read back from storage
 * cannot always show which name produced it.
 */
package com.huawei.ism.drm.galax.constant;

public class GalaXConstant {

    /**
     * Same string as DRM_CLOUD_MAIN_TYPE and DRM_VRG_MAIN_TYPE, so a stored main type alone does
     * not tell these three apart.
     */
    public static final String DRM_VRM_MAIN_TYPE = "ism.drm.deviceType.fusionsphere.mainType";

    public static final String DRM_VRM_SUB_TYPE = "ism.drm.deviceType.vrm.subType";

    public static final String DRM_OPENSTACK_SUB_TYPE = "ism.drm.deviceType.fusionsphereopenstack.subType";

    public static final String DRM_OPENSTACK_PRODUCTMODEL = "Dr_Openstack";

    public static final String DRM_VRM_PRODUCTMODEL = "Dr_Vrm";

    public static final String DRM_VRG_PRODUCTMODEL = "Dr_Vrg";

    public static final String PLACE_HOLDER_VM_PRE = "P";

    /**
     * DRM_FM_DEVICE and DRM_VRG_DEVICE hold this same "StorageDevice" value.
     */
    public static final String DRM_VRM_DEVICE = "StorageDevice";

    /**
     * The register and refresh values repeat under the VRG and FM names with identical text, so
     * any pair compares equal to the others.
     */
    public static final String DRM_VRM_DISCOVERY_TYPE_REGISTER = "register";

    public static final String DRM_VRM_DISCOVERY_TYPE_REFRESH = "refresh";
    
    public static final String DRM_VRG_DISCOVERY_TYPE_REGISTER = "register";

    public static final String DRM_VRG_DISCOVERY_TYPE_REFRESH = "refresh";

    public static final String DRM_VRM_PORT_KEY = "port";

    /**
     * Poll intervals differ: 30 for VRM and FM but 5 for VRG; the unit is set by whatever reads
     * them.
     */
    public static final int DRM_VRM_POLL_INTERVAL = 30;

    public static final String DRM_VRM_KEY = "DRMVRM";

    public static final String VRG_IP_UPDATE_FLAG = "IP_UPDATE_FLAG";

    public static final String PG_MGR_INFO = "pgMgrInfo";

    /**
     * Ends in an underscore, so an identifier appended to it is kept apart from the prefix, for
     * example "singleLun_" plus "7" gives "singleLun_7".
     */
    public static final String PG_TO_LUN = "singleLun_";

    public static final String PG_MAINTAIN_EXCHANGED = "maintainExchangedPgs";

    public static final String MOID = "moId";

    public static final String DS_SETMODE_TYPE = "protecting";

    /**
     * ";", ":" and "," have no special meaning in a Java regular expression, so String.split with
     * these constants splits on the literal character.
     */
    public static final String DS_PARAMS_SEPERATE = ";";

    public static final String PARAMS_COMPOSITE = ":";
    
    public static final String SEPARATOR_COMMA = ",";
    
    public static final String DRM_FM_SUB_TYPE = "ism.drm.deviceType.fm.subType";
    
    public static final String DRM_FM_PRODUCTMODEL = "Dr_Fm";
    
    /**
     * Same "siteId" text as GalaXDBConstants.SITE_ID.
     */
    public static final String SITE_ID = "siteId";

    public static final String DRM_FM_DISCOVERY_TYPE_REGISTER = "register";

    public static final String DRM_FM_DISCOVERY_TYPE_REFRESH = "refresh";

    public static final String DRM_FM_KEY = "DRMFM";
    
    public static final String DRM_VRG_KEY = "DRMVRG";

    public static final String DRM_FM_DEVICE = "StorageDevice";
    
    public static final String DRM_VRG_DEVICE = "StorageDevice";

    public static final int DRM_FM_POLL_INTERVAL = 30;
    
    public static final int DRM_VRG_POLL_INTERVAL = 5;
    
    /**
     * Name prefixes end in "_SN_", so a serial number appended directly follows the separator.
     */
    public static final String FC_NAME_PREFIX = "FC_SN_";

    public static final String FM_NAME_PREFIX = "FM_SN_";

    public static final String VRG_NAME_PREFIX = "VRG_SN_";
    
    public static final String DRM_GALAX_KEY_FLAG = "GALAX_KEY_FLAG";
    
    public static final String DRM_CLOUD_MAIN_TYPE = "ism.drm.deviceType.fusionsphere.mainType";

    public static final String DRM_CLOUD_SUB_TYPE = "ism.drm.deviceType.cloud.subType";
    
    public static final String DRM_VRG_MAIN_TYPE = "ism.drm.deviceType.fusionsphere.mainType";

    public static final String DRM_VRG_NET_SUB_TYPE = "ism.drm.deviceType.vrgnet.subType";

    public static final String DRM_VRG_SUB_TYPE = "ism.drm.deviceType.vrg.subType";
    
    public static final String DRM_CLOUD_PRODUCTMODEL = "Dr_Cloud";
    
    public static final String VM_STARTUP_SETTING = "VmStartUpSetting";
    
    public static final String APP_IS_ENABLE_SETTING_KEY = "APP_IS_ENABLE_SETTING_KEY";
    
    public static final String NONCRITIAL_VM_SETTING = "NoncritialVM"; 
    
    public static final String POWERON_HOST_SETTING = "PoweronHost";
    
    public static final String NIC_INFO_SETTING = "NicInfo";
    
    public static final String TEST_NETWORK_SETTING = "TestNetwork";
    
    public static final String RECOVERY_TYPE_SETTING = "RecoveryType";
    
    public static final int VM_DONOT_START = 0;
    
    /**
     * Integer.MAX_VALUE sorts after every real start number in ascending order; adding 1 to it
     * overflows to -2147483648, so arithmetic on this value must be avoided.
     */
    public static final int VM_START_DEFAULTNO = Integer.MAX_VALUE;
    
    public static final int HUNDRED = 100;
    
    public static final int FIFTEEN = 15;
    
    public static final String FM_VM_EXECUTE_RESULT_ERROR_CODE = "errorCode";
    
    public static final String FM_VM_EXECUTE_RESULT_TASK_ID = "taskId";
    
    /**
     * 0x1L is the long value 1.
     */
    public static final long USER_ADMIN_ID = 0x1L;
    
    public static final String TASK_STATUS_SUCCESS  = "success";
    
    public static final String TASK_STATUS_FAILED = "failed";
    
    /**
     * 262144 is 256 * 1024.
     */
    public static final int MAX_DB_PROP_VALUE_LENGTH = 262144;

    public static final int GALAX_SUB_MSG_TYPE_COUNT = 2;
    
    /**
     * The caps are independent: 256 VMs at 60 volumes each would be 15360 volumes, far above the
     * 512 allowed per group, so with 60 volumes per VM only 8 VMs fit under the volume cap.
     */
    public static final int MAX_VM_IN_PG = 256;
    
    public static final int MAX_VM_IN_SYSTEM = 3000;
    
    public static final int MAX_VOL_IN_VM = 60;
    
    public static final int MAX_VOL_IN_PG = 512;
    
    public static final int MAX_INTERFACE_IN_VM = 16;
    
    public static final String DATASTOR_TYPE_DSWARE  = "DSWARE";
    
    public static final String GALAX_RECOVERY_TYPE = "GALAX_RECOVERY_TYPE";
    
    public static final String GALAX_HOST_RECOVERY = "GALAX_HOST_RECOVERY";
    
    public static final String GALAX_STORAGE_RECOVERY = "GALAX_STORAGE_RECOVERY";
    
    /**
     * Versions are plain text such as "v5.0" and "v5.1" and are matched as strings, not parsed as
     * numbers.
     */
    public static final String GALAX_VERSION_R5C00 = "v5.0";

    public static final String GALAX_VERSION_R5C10 = "v5.1";

    public static final String FS_DS_LUN_MAP = "fsDatastoreLunMap";
    
    public static final String LOCAL_TEST_NETWORK = "testNetwork";
    
    public static final String LOCAL_TEST_SECURITYGROUP = "testSecurityGroup";
    
    public static final String LOCAL_TEST_PORTGROUP = "testPortGroup";
    
    public static final String LOCAL_TEST_HOSTCLUSTER = "testHostCluster";
    
    /**
     * These LOCAL_ keys come in id and name pairs with src and remote variants; each value is a
     * distinct camelCase key, so writers and readers of the same map must use the same constant.
     */
    public static final String LOCAL_REMOTE_CLOUD_ID = "remoteCloudId";
    
    public static final String LOCAL_REMOTE_CLOUD_NAME = "remoteCloudName";
    
    public static final String LOCAL_SRC_CLOUD_ID = "srcCloudId";
    
    public static final String LOCAL_SRC_CLOUD_NAME = "srcCloudName";
    
    public static final String LOCAL_REMOTE_SITE_ID = "remoteSiteId";
    
    public static final String LOCAL_REMOTE_SITE_NAME = "remoteSiteName";
    
    public static final String LOCAL_REMOTE_HOSTCLUSTER_ID = "remoteHostClusterId";
    
    public static final String LOCAL_REMOTE_HOSTCLUSTER_NAME = "remoteHostClusterName";
    
    public static final String LOCAL_SRC_HOSTCLUSTER_ID = "srcHostClusterId";
    
    public static final String LOCAL_SRC_HOSTCLUSTER_NAME = "srcHostClusterName";
    
    public static final String LOCAL_REMOTE_PORTGROUP_ID = "remotePortGroupId";
    
    public static final String LOCAL_REMOTE_PORTGROUP_NAME = "remotePortGroupName";
    
    public static final String LOCAL_SRC_PORTGROUP_ID = "srcPortGroupId";
    
    public static final String LOCAL_SRC_PORTGROUP_NAME = "srcPortGroupName";
    
    public static final String LOCAL_REMOTE_NETWORK_ID = "remoteNetworkId";
    
    public static final String LOCAL_REMOTE_NETWORK_NAME = "remoteNetworkName";
    
    public static final String LOCAL_REMOTE_VPC_ID = "remoteVPCId";
    
    public static final String LOCAL_REMOTE_VPC_NAME = "remoteVPCName";
    
    public static final String LOCAL_SRC_NETWORK_ID = "srcNetworkId";
    
    public static final String LOCAL_SRC_NETWORK_NAME = "srcNetworkName";
    
    public static final String LOCAL_SRC_VPC_ID = "srcVPCId";
    
    public static final String LOCAL_SRC_VPC_NAME = "srcVPCName";

    public static final String LOCAL_REMOTE_SECGROUP_ID = "remoteSecurityGroupId";
    
    public static final String LOCAL_REMOTE_SECGROUP_NAME = "remoteSecurityGroupName";
    
    public static final String LOCAL_SRC_SECGROUP_ID = "srcSecurityGroupId";
    
    public static final String LOCAL_SRC_SECGROUP_NAME = "srcSecurityGroupName";
    
    /**
     * 8192 is 8 * 1024, a much smaller cap than MAX_DB_PROP_VALUE_LENGTH above.
     */
    public static final int MAX_POPROPS_LEN = 8192;
}
