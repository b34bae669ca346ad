/*
 * Holds fault alarm identifiers as public static final String constants. Each value is a
 * "0x"-prefixed hex text, and most carry a short note naming the condition. The class has no
 * methods, no instance state and no setup, so callers read the fields directly in any order.
 */
package com.huawei.lego.nem.fault.sdk.constant;

/**
 * These values are text, not numbers, so a match must use String.equals on the exact spelling. The
 * prefix has a lowercase x and the hex letters are uppercase, so "0x323003a" would not equal
 * ALARM_ID_VM_NOTSATISFY_PROTECT. Widths differ as well: the first five values have twelve hex
 * digits, REGISTER_TRAP_IP_FAIL and COMMUNICATION_AUTHENTICATION_FAIL have nine, and the rest have
 * seven. Padding to a fixed width would therefore produce strings that no longer match. Every
 * value in the class is distinct, so a map keyed by value keeps one entry per constant. Field
 * order does not follow value order; for example, 0x3230014 is declared after 0x3230047.
 */
public class AlarmIdConstant {
    // CPU使用率达到告警阈值
    public static final String           ALARM_ID_CPU                                           = "0x000803220001";

    // 内存占用率达到告警阈值
    public static final String           ALARM_ID_MEMORY                                        = "0x000803220002";

    // 数据库使用率达到告警阈值
    public static final String           ALARM_ID_DB                                            = "0x000803220003";

    // 磁盘容量使用率达到告警阈值
    public static final String           ALARM_ID_DISK                                          = "0x000803220004";

    // 南向网络连接故障
    public static final String           ALARM_ID_OFFLINE                                       = "0x000803220005";

    // 向maanageone注册trap IP地址失败
    public static final String           REGISTER_TRAP_IP_FAIL                                  = "0xE012C0011";

    // 向maanageone通讯安全认证失败
    public static final String           COMMUNICATION_AUTHENTICATION_FAIL                      = "0xE012C0013";

    // 证书已过期
    public static final String           CERTIFICATE_HAS_EXPIRED                                = "0x3230024";

    // 证书不可信
    public static final String           CERTIFICATE_IS_NOT_TRUSTED                             = "0x3230025";

    // License过期
    public static final String           ALARM_ID_LICENSE                                       = "0x323001F";

    // 云服务器HA配置不一致
    public static final String           ALARM_ID_VMCONFIG_NOTCONSIT                            = "0x323002E";

    // Hypervisor双活切换失败
    public static final String           ALARM_ID_DOUBLEALIVE_FAILED                            = "0x323002F";

    // Hypervisor心跳故障
    public static final String           ALARM_ID_HA_HEARTBEAT_FAILED                           = "0x3230030";

    // HA同步(全量)失败
    public static final String           ALARM_ID_HA_SYNC_FAILED                                = "0x3230031";

    // HA配置与实例不一致
    public static final String           ALARM_ID_HA_REPLACE                                    = "0x3230032";

    // HA链路异常
    public static final String           ALARM_ID_HA_LINKDOWN                                   = "0x3230033";

    // HA网关匹配失败
    public static final String           ALARM_ID_HA_GATEWAY_FAILED                             = "0x3230034";

    // Gauss数据库没有运行
    public static final String           ALARM_ID_GAUSS_UNRUNNING                               = "0x3230035";

    // HA切换失败
    public static final String           ALARM_ID_HA_FAILED                                     = "0x3230036";

    // 云服务器实例恢复失败
    public static final String           ALARM_ID_SERVICEINST_RECOVERY_FAILED                   = "0x3230037";

    // 云服务器实例二次保护失败
    public static final String           ALARM_ID_SERVICEINST_REPROTECT_FAILED                  = "0x3230038";

    // 云服务器实例故障迁移失败
    public static final String           ALARM_ID_SERVICEINST_PLANMOVIED_FAILED                 = "0x3230039";

    // 云服务器虚拟机状态异常
    public static final String           ALARM_ID_VM_NOTSATISFY_PROTECT                         = "0x323003A";
    
    // 云服务器虚拟机状态异常,CSHA
    public static final String           ALARM_ID_VM_NOTSATISFY_PROTECT_CSHA                    = "0x3230053";

    // 没有被保护的卷没有完成清理
    public static final String           ALARM_ID_UNPROTECTEDVOLUME_UNCLEAN                     = "0x323003B";

    // 云服务器磁盘状态异常
    public static final String           ALARM_ID_DISK_UNPROTECED                               = "0x323003C";

    // IAM CA证书检查失败
    public static final String           ALARM_ID_IAM_CA_FAILED                                 = "0x323003F";

    // LOGNOTIFY进程异常告警
    public static final String           ALARM_ID_LOGNOIFY_ERROR                                = "0x3230042";

    // HA主备数据库时钟差异超过快照间隔+10秒
    public static final String           ALARM_ID_DB_REP_LINKDOWN                               = "0x3230043";
    
    // 删除过期/多余快照失败
    public static final String           ALARM_ID_DELETE_SNAPSHOT_FAILED                        = "0x3230044";

    // ManageOne管理的同一个共享卷的服务器不在同一个业务实例
    public static final String           SHARED_VOL_VMS_NOT_IN_ONE_SERVICEINSTANCE_ALARM        = "0x3230046";
    
    // 获取上报告警失败
    public static final String           ALARM_ID_REPORTORDER_FAILED                            = "0x3230047";

    //HA同步(备机)失败
    public static final String           ALARM_ID_SYS_CONFIG_BACKUP_FAILED                      = "0x3230014";

    //通知服务器清理配置信息失败
    public static final String           ALARM_ID_CLEAR_VM_CONFIG_FAILED                        = "0x3230028";

    //物理服务器不存在
    public static final String           ALARM_ID_PHVM_NOT_EXIST                                = "0x323002C";

    //物理服务器纳管配置不一致
    public static final String           ALARM_ID_PHVM_NOT_CONFIG                               = "0x323002D";

    //删除复制保护后虚拟机仍处于高可用保护状态
    public static final String           ALARM_ID_REMOVE_REPROTECT_VM                           = "0x323003D";

    //云服务器文件与实例不一致
    public static final String           ALARM_ID_INSTANCE_NOT_MEET_FAULT_CONDITION             = "0x323003E";

    //更新 Volume Metadata信息失败
    public static final String           ALARM_ID_UPDATE_VOLUME_METADATA_FAILED                 = "0x3230040";

    //计量服务处理自定义计量信息失败
    public static final String           ALARM_ID_REPORT_CALC_INFO_FAILED                       = "0x3230041";

    /**
     * This is one of only two constants here without a note, so its meaning comes from its name
     * alone. Its value, 0x3230048, is the next one after ALARM_ID_REPORTORDER_FAILED (0x3230047).
     * A new constant should be checked against every existing value, because nothing in the class
     * rejects a duplicate.
     */
    public static final String           LICENSE_NEW_ALARM_ID                                   = "0x3230048";

    /**
     * Like the constant above, this one has no note. If numeric work is needed, Long.decode
     * accepts every value here. Integer.decode fits the seven-digit ones, such as 0x3230049, but
     * not the nine- and twelve-digit ones: 0xE012C0011 and 0x000803220001 are both above
     * 0x7FFFFFFF, so Integer.decode throws NumberFormatException on them.
     */
    public static final String           SYSTEM_PROBATION_TIMEOUT_ALARM                         = "0x3230049";

    // 组件证书即将过期
    public static final String           COMPONENT_CERTIFICATE_WILL_BE_EXPIRED                  = "0x323005C";

    // 组件证书已过期
    public static final String           COMPONENT_CERTIFICATE_HAS_EXPIRED                      = "0x323005D";

    //HA2.0 Hypervisor双活切换失败
    public static final String           ALARM_ID_CDM_DOUBLEALIVE_FAILED                        = "0x3230062";

    //日志文件大小突破
    public static final String           LOG_FILE_OVER_SIZE                                     = "0x3230071";

    //连接ManageOne失败
    public static final String           CONNECT_TO_MANAGEONE_FAILED                            = "0x3230064";

    //查询证书CRL信息失败
    public static final String           QUERY_CERTIFICATE_CRL_FAILED                           = "0x3230067";

    //同步ROMA集群文件失败
    public static final String           SYNCHRONIZING_FILE_FAILED                              = "0x3230065";

    //中心节点和计算节点认证通道与数据通道规格不一致
    public static final String           SERVER_SPECIFICATIONS_ARE_INCONSISTENT                 = "0x3230068";

    //双活备机ROMA证书已经被吊销
    public static final String           CERTIFICATE_IS_REVOKED                                 = "0x3230069";

}
