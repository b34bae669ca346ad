package com.huawei.ism.drm.virtualization.sdk.util;

/**
 * 虚拟化告警常量
 * 
 */
public class VirtualizationAlarmConstant
{
    /** 虚拟机删除或迁移告警 **/
    public static final long VM_IS_DELETED_OR_MOVED_ALARM = 0x323000EL;
    
    /**
     * 虚拟机没有被保护（阵列复制）告警
     **/
    public static final long VM_HAS_NOT_BEEN_PROTECTED_ALARM_ARRAYREPLICATIOM = 0X3230022L;
    
    /**
     * 虚拟机没有被保护（阵列快照）告警
     **/
    public static final long VM_HAS_NOT_BEEN_PROTECTED_ALARM_ARRAYSNAPSHOT = 0X3230021L;
    
    /**
     * 虚拟机没有被保护（主机复制）告警
     **/
    public static final long VM_HAS_NOT_BEEN_PROTECTED_ALARM_HOSTREPLICATIOM = 0X3230023L;
    
    /**
     * 保护对象（虚拟机）在VMWare中删除快照失败告警。
     **/
    public static final long ALARM_PROTECTGROUP_VMWARE_DELETESNAPSHOT_ERROR = 0X3230018L;
    
    /**
     * 保护对象（虚拟机）在VMWare中创建快照失败告警。
     **/
    public static final long ALARM_PROTECTGROUP_VMWARE_CREATESNAPSHOT_ERROR = 0X3230063L;
    
    /** 虚拟机设备不支持 **/
    public static final long VM_IS_NOT_SUPPORTED_ALARM = 0x323001AL;
    
    /**
     * 虚拟机资源映射失败告警。
     **/
    public static final long ALARM_VM_RESOURCE_MAPPINMG_ERROR = 0X3230020L;
    
    /** 同步共享卷虚拟机没有位于同一个保护组 **/
    public static final String SHARED_VOL_VMS_NOT_IN_ONE_PROTECTGROUP_ALARM = "0x3230056";
    
    /**
     * 卷或文件系统没有被任何保护组保护
     */
    public static final String ALARM_ID_UNPROTECTEDFSVOLUME_UNCLEAN = "0x3230027";
    
    /**
     * 卷扩容
     */
    public static final String ALARM_ID_VOLUME_EXPANDED = "0x3230057";
}
