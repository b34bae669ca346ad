package com.huawei.ism.drm.openstack.sdk.constants;

/**
 * OpenStack告警错误码常量定义
 */
public class OpenStackAlarmConstant
{

    /**
     * 云平台虚机未被保护告警
     */
    public static final long VM_HAS_NOT_BEEN_PROTECTED_ALARM_OPENSTACK = 52625449L;

    /**
     * 云恢复时资源清除失败告警
     */
    public static final long VM_RECOVERY_RESOURCE_CLEAR_ERR_ALARM = 52625448L;

    /**
     * 云恢复后资源未被清除告警
     */
    public static final long VM_RECOVERY_RESOURCE_NOT_BEEN_CLEAR_ALARM = 52625447L;

    /**
     * 服务配置:服务实例中的VM不存在
     */
    public static final long SERVICEINST_HOLDVM_NOTEXISTED = 52625452L;

    /**
     * 服务配置:服务实例未配置VM
     */
    public static final long SERVICEINST_HOLDVM_NOTCONFIGED = 52625453L;

    /**
     * 服务配置:服务实例中的VM不满足条件
     */
    public static final long SERVICEINST_HOLDVM_UNSATISFIED = 52625454L;

    /**
     * 服务配置:服务实例一致性组状态错误告警
     */
    public static final long SERVICEINST_CGSTATUS_ERROR = 52625455L;

    /**
     * 阵列复制场景虚机未被保护告警
     */
    public static final long VM_HAS_NOT_BEEN_PROTECTED_ALARM_ARRAYREPLICATIOM = 52625442L;

    /**
     * 阵列快照场景虚机未被保护告警
     */
    public static final long
        VM_HAS_NOT_BEEN_PROTECTED_ALARM_ARRAYSNAPSHOT = 52625441L;

    /**
     * 主机复制场景虚机未被保护告警
     */
    public static final long VM_HAS_NOT_BEEN_PROTECTED_ALARM_HOSTREPLICATIOM = 52625443L;

    /** 仲裁查询失败告警 */
    public static final long ARBITRATION_QUERY_FAILED = 52625462L;

    /** 恢复失败告警 */
    public static final long SERVICEINST_RECOVERY_FAILED = 52625463L;

    /** 反转失败告警 */
    public static final long SERVICEINST_REPROTECT_FAILED = 52625464L;

    /** 计划迁移失败告警 */
    public static final long SERVICEINST_PLANMIG_FAILED = 52625465L;

    /** 服务实例中的虚机不支持告警 */
    public static final long SERVICEINST_VM_IS_NOT_SUPPORTED_ALARM = 52625466L;

    /** CSHA场景服务实例中的虚机不支持告警 */
    public static final long SERVICEINST_VM_IS_NOT_SUPPORTED_ALARM_CSHA = 52625491L;

    /**
     * 服务实例恢复后资源未被清除告警
     */
    public static final long SERVICEINST_RECOVERY_RESOURCE_NOT_BEEN_CLEAR_ALARM = 52625467L;

    /**
     * 服务实例中云平台虚机未被保护告警
     */
    public static final long SERVICEINST_VM_HAS_NOT_BEEN_PROTECTED_ALARM_OPENSTACK = 52625468L;

    /** 服务实例已被删除或迁移告警 */
    public static final long SERVICEINST_IS_DELETED_OR_MOVED_ALARM = 52625469L;

    /** 服务实例不能恢复告警 */
    public static final long SERVICEINST_CANNOT_RESTOR_ALARM = 52625470L;

    /** IAM证书更新失败 */
    public static final long IAM_CERTIFICATE_UPDATE_FAILED = 52625471L;

    /** 共享卷的VM不在同一个服务实例中告警 */
    public static final long SHARED_VOL_VMS_NOT_IN_ONE_SERVICEINSTANCE_ALARM = 52625478L;

    /** 查询CRL证书失败 */
    public static final long QUERY_CERTIFICATE_CRL_FAILED = 52625511L;

}
