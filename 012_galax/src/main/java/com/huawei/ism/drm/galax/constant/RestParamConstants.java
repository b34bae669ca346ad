/*
 * Holds the string keys for request parameters, so callers share one spelling for each key. Some
 * keys come in pairs that differ only in form, such as vrgSn and Recovery_VRG_SN. Each literal is
 * a separate key.
 */
package com.huawei.ism.drm.galax.constant;

/**
 * 调VRM接口请求参数KEY值
 */
public class RestParamConstants
{
    /** VRM或内部网元查询虚拟机接口中使用的参数关键字：云侧解耦特有的虚拟机 */
    public static final String GALAX_VM = "GalaxVM";
    
    /** VRM或内部网元查询虚拟机接口中使用的参数关键字：云侧解耦特有的虚拟机PlaceHoldVM */
    public static final String GALAX_PH_VM = "GalaxPhVM";
    
    /** 入参中的vrgSn */
    public static final String VRG_SN = "vrgSn";
    
    /**
     * This key is separate from VRG_SN. Its literal uses capitals and underscores, so it never
     * matches "vrgSn".
     */
    public static final String RECOVERY_VRG_SN = "Recovery_VRG_SN";
    
    /** 入参中的云备份的租户SN */
    public static final String CLOUD_SN = "cloudSn";
    
    /** 入参中异地恢复后端恢复的虚拟机 */
    public static final String RECOVERY_CLOUD_SN = "Recovery_Cloud_SN";
    
    /** 请求参数：虚拟机UUID */
    public static final String VM_UUID = "vmUuid";
    
    /** 请求参数：FcManager侧使用的vmId，字段名称使用FmManager使用的字段，解耦时用 **/
    public static final String PH_VM_ID = "phVmId";
    
    /** 入参中容灾启动后恢复VM操作是否需要删除PlaceHoderVm KEY名称 */
    public static final String PH_VM_NEEDTO_DEL = "isNeedToDelPhVm";
    
    /** 入参中容灾切回后删除虚拟机的操作是否强制删除 */
    public static final String IS_FORCE_DELETE = "isForceDelete";
    
    /** 请求参数 FC侧VM信息**/
    public static final String FM_VM_INFO = "fmVmInfo";
    
    /** 请求参数 FC侧PhVM信息**/
    public static final String FM_PH_VM_INFO = "fmPhVmInfo";
    
    /** 请求参数VM虚拟机UUID**/
    public static final String VM_UUIDS = "vmUuids";
    
    /** 请求参数Place Holder Vm  ID**/
    public static final String PH_VM_IDS = "phVmIds";
    
    public static final String EXTEND_PROPS = "extendProps";
}
