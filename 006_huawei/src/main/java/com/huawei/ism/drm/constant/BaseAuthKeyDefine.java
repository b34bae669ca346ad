/*
 * Collects permission identifiers for authorization checks in two forms: int codes written in
 * decimal or hexadecimal, and dotted string keys under the lego. or ism.drm. prefixes. All members
 * are public static final compile-time constants, so their values are inlined into calling classes
 * and changing one means recompiling every user. No two int codes in the class share a value, but
 * many string keys repeat, so a check by string cannot tell those operations apart. Some features
 * have both an int and a string member, and nothing links the two, so changing one leaves the
 * other as it was.
 */
package com.huawei.ism.drm.constant;

/**
 * 基础权限鉴查权限定义
 */
public final class BaseAuthKeyDefine {

    /**
     * 资源发现权限。
     */
    public static final int RESOURCE_DISCOVERRES_AUTHID = 9352;

    /**
     * User模块用户查询权限。
     * 用户查询接口
     */
    public static final int USER_QUERYUSER_AUTHID = 0x85;

    /**
     * User模块创建用户。
     * 创建用户接口
     */
    public static final int USER_CREATEUSER_AUTHID = 0x86;

    /**
     * User模块修改用户。
     * 用户修改接口
     */
    public static final int USER_MODIFYUSER_AUTHID = 0x88;

    /**
     * User模块删除用户。
     * 用户删除接口
     */
    public static final int USER_DELETEUSER_AUTHID = 0x87;

    /**
     * User模块锁定用户。
     * 用户锁定接口
     */
    public static final int USER_LOCKUSER_AUTHID = 0x89;

    /**
     * User模块重置用户。
     * 用户重置接口
     */
    public static final int USER_RESETPWD_AUTHID = 0x8a;

    /**
     * User模块查询管理组。
     * 管理组查询接口
     */
    public static final int USER_QUERYMANAGERGROUP_AUTHID = 0x8c;

    /**
     * User模块创建管理组。
     * 管理组创建接口
     */
    public static final int USER_CREATEMANAGERGROUP_AUTHID = 0x8d;

    /**
     * User模块删除管理组。
     * 管理组删除口
     */
    public static final int USER_DELETEMANAGERGROUP_AUTHID = 0x8f;

    /**
     * User模块修改管理组。
     * 管理组修改接口
     */
    public static final int USER_MODIFYMANAGERGROUP_AUTHID = 0x8e;

    /**
     * User模块查询在线用户。
     * 在线用户查询接口
     */
    public static final int USER_QUERYUSERONLINE_AUTHID = 0x91;

    /**
     * User模块强制下线。
     * 在线用户强制下线接口
     */
    public static final int USER_FORCEOFFLINE_AUTHID = 0x92;

    /**
     * User模块设置安全策略。
     * 安全策略设置接口
     */
    public static final int USER_SETSECURITYPOLICY_AUTHID = 0x95;

    /**
     * Radiusxml操作认证。
     * Radius设置查询接口
     */
    public static final int USER_QUERYRADIUSSETTING_AUTHID = 0xcb;

    /**
     * Radiusxml操作认证。
     * Radius设置修改接口
     */
    public static final int USER_MODIFYRADIUSSETTING_AUTHID = 0xcc;

    /**
     * 日志安全升级：存储出错时发送告警
     */
    public static final int LEGO_SYS_DATASTORAGE = 0x9f;

    /**
     * 日志安全升级：系统操作日志授权码
     */
    public static final int LEGO_SYS_DATASTORAGE_SYSOPTLOG = 0xa0;

    /**
     * 数据维护，查询日志导出结果。
     * 查询日志导出结果接口
     */
    public static final int DATAMAINTAINENCE_QUERYLOGDUMP_AUTHID = 0xa1;

    /**
     * 数据维护，设置日志导出结果。
     * 设置日志导出结果接口
     */
    public static final int DATAMAINTAINENCE_SETLOGDUMP_AUTHID = 0xa2;

    /**
     * 数据维护，删除日志导出文件。
     * 删除日志导出文件接口
     */
    public static final int DATAMAINTAINENCE_DELETELOGDUMPFILE_AUTHID = 0xa3;

    /**
     * 日志管理。
     * 日志管理接口
     */
    public static final int LOG_MANAGEMENT = 0xa8;

    /**
     * 系统维护，导出调测日志。
     * 导出调测日志接口
     */
    public static final int DATAMAINTAINENCE_EXPORTDEBUGLOG_AUTHID = 0x249e;

    /**
     * 系统维护，查询调测日志。
     * 查询调测日志接口
     */
    public static final int DATAMAINTAINENCE_QUERYDEBUGLOG_AUTHID = 0x249d;

    /**
     * 系统维护，修改调测日志配置。
     * 修改调测日志配置接口
     */
    public static final int DATAMAINTAINENCE_MODIFYDEBUGLOG_AUTHID = 0x24a2;

    /**
     * 告警管理，取消确认当前告警授权键。
     * 取消确认当前告警授权键
     */
    public static final String ALARM_CANCELCONFIRMALARM_AUTHNAME = "lego.evtMgr.curtAlarm.confirm";

    /**
     * 告警管理，确认当前告警授权键。
     * 确认当前告警授权键
     */
    public static final String ALARM_CONFIRMALARM_AUTHNAME = "lego.evtMgr.curtAlarm.confirm";

    /**
     * 告警管理，删除操作授权键。
     * 删除操作授权键
     */
    public static final String ALARM_DELALARM_AUTHNAME = "lego.evtMgr.curtAlarm.clear";

    /**
     * 告警管理，导出当前告警接口。
     * 导出当前告警接口
     */
    public static final String ALARM_EXPORTCURRENTALARM_AUTHNAME = "lego.evtMgr.curtAlarm.export";

    /**
     * 告警管理，导出历史告警授权键。
     * 导出历史告警授权键
     */
    public static final String ALARM_EXPORTHISTORYALARM_AUTHNAME = "lego.evtMgr.hisAlarm.export";

    /**
     * 告警管理，修改告警声音规则授权键。
     * 修改告警声音规则授权键
     */
    public static final String ALARM_MODIFYVOICERULE_AUTHNAME = "lego.event.voice.modify";

    /**
     * 告警管理，查询当前告警接口授权键。
     * 查询当前告警接口
     */
    public static final String ALARM_QUERYCURRENTALARM_AUTHNAME = "lego.evtMgr.curtAlarm.scan";

    /**
     * 告警管理，查询历史告警接口授权键。
     * 查询历史告警接口
     */
    public static final String ALARM_QUERYHISTORYALARM_AUTHNAME = "lego.evtMgr.hisAlarm.scan";

    /**
     * 告警管理，查询告警声音规则授权键。
     * 查询告警声音规则授权键
     */
    public static final String ALARM_QUERYVOICERULE_AUTHNAME = "lego.event.voice.scan";

    /**
     * 删除后台任务的授权编码
     */
    public static final String BACKENDTASK_DELETE_AUTHNAME = "ism.drm.task.mgt.delete.operateID";

    /**
     * 数据维护，删除告警存储转储文件授权键
     */
    public static final String DATAMAINTAINENCE_DELETEALARMDUMPFILE_AUTHNAME = "lego.sys.dataStorage.event.delete";

    /**
     * 数据维护，下载告警存储转储文件授权键。
     * 下载告警存储转储文件授权键
     */
    public static final String DATAMAINTAINENCE_DOWNLOADALARMDUMPFILE_AUTHNAME = "lego.sys.dataStorage.event.scan";

    /**
     * 数据维护，导出配置文件授权键。
     * 导出配置文件授权键
     */
    public static final String DATAMAINTAINENCE_EXPORTCONFIGDATA_AUTHNAME = "ism.drm.dump.configdata.scan";

    /**
     * 系统维护，导出调测日志授权编码
     */
    public static final String DATAMAINTAINENCE_EXPORTDEBUGLOG_AUTHNAME = "ism.drm.sys.exportrlog.scan";

    /**
     * 数据维护，导出软件技术文档授权键。
     * 导出软件技术文档授权键
     */
    public static final String DATAMAINTAINENCE_EXPORTSOFTWAREARCHIVE_AUTHNAME = "ism.drm.dump.software.doc.scan";

    /**
     * 数据维护，修改配置数据备份信息授权键。
     * 修改配置数据备份信息授权键
     */
    public static final String DATAMAINTAINENCE_MODIFYBACKUPINFO_AUTHNAME =
        "ism.drm.dump.configdata.setting.operateID";

    /**
     * 数据维护，查询告警存储转储文件授权键。
     * 查询告警存储转储文件授权键
     */
    public static final String DATAMAINTAINENCE_QUERYALARMDUMP_AUTHNAME = "lego.sys.dataStorage.event.scan";

    /**
     * 数据维护，查询配置数据备份信息授权键。
     * 查询配置数据备份信息授权键
     */
    public static final String DATAMAINTAINENCE_QUERYBACKUPINFO_AUTHNAME =
        "ism.drm.dump.configdata.setting.operateID";

    /**
     * 数据维护，设置告警到存储信息授权键。
     * 设置告警到存储信息授权键
     */
    public static final String DATAMAINTAINENCE_SETALARMDUMP_AUTHNAME = "lego.sys.dataStorage.event.modify";

    /**
     * 北向SNMP告警转义，添加北向SNMP告警IP地址授权键。
     * 添加北向SNMP告警IP地址授权键
     */
    public static final String NORTHTRAP_ADDTRAPIPADDR_AUTHNAME = "lego.sys.grademgr.northnms.add";

    /**
     * 北向SNMP告警转义，删除北向SNMP告警IP地址授权键。
     * 删除北向SNMP告警IP地址授权键
     */
    public static final String NORTHTRAP_DELETETRAPIPADDR_AUTHNAME = "lego.sys.grademgr.northnms.delete";

    /**
     * 北向SNMP告警转义，修改北向SNMP告警IP地址授权键。
     * 修改北向SNMP告警IP地址授权键
     */
    public static final String NORTHTRAP_MODIFYTRAPIPADDR_AUTHNAME = "lego.sys.grademgr.northnms.modify";

    /**
     * 北向SNMP告警转义，修改北向SNMP告警参数授权键。
     * 修改北向SNMP告警参数授权键
     */
    public static final String NORTHTRAP_MODIFYTRAPPARAMS_AUTHNAME = "lego.sys.grademgr.nms.trapConfig.modify";

    /**
     * 北向SNMP告警转义，查询北向SNMP告警IP地址授权键。
     * 查询北向SNMP告警IP地址授权键
     */
    public static final String NORTHTRAP_QUERYTRAPIPADDR_AUTHNAME = "lego.sys.grademgr.northnms.scan";

    /**
     * 北向SNMP告警转义，查询北向SNMP告警参数授权键。
     * 查询北向SNMP告警参数授权键
     */
    public static final String NORTHTRAP_QUERYTRAPPARAMS_AUTHNAME = "lego.sys.grademgr.nms.trapConfig.scan";

    /**
     * 通知服务器，新建通知规则授权键。
     * 新建通知规则授权键
     */
    public static final String NOTIFICATIONSERVER_CREATENOTIFICATIONRULE_AUTHNAME = "lego.event.notify.add";

    /**
     * 通知服务器，删除通知规则授权键。
     * 删除通知规则授权键
     */
    public static final String NOTIFICATIONSERVER_DELNOTIFICATIONRULE_AUTHNAME = "lego.event.notify.delete";

    /**
     * 通知服务器，禁用定制通知规则授权键。
     * 禁用定制通知规则授权键
     */
    public static final String NOTIFICATIONSERVER_DISABLELNOTIFICATIONRULE_AUTHNAME = "lego.event.notify.start";

    /**
     * 通知服务器，启用定制通知规则授权键。
     * 启用定制通知规则授权键
     */
    public static final String NOTIFICATIONSERVER_ENABLELNOTIFICATIONRULE_AUTHNAME = "lego.event.notify.start";

    /**
     * 通知服务器，修改通知规则授权键。
     * 修改通知规则授权键
     */
    public static final String NOTIFICATIONSERVER_MODIFYNOTIFICATIONRULE_AUTHNAME = "lego.event.notify.modify";

    /**
     * 通知服务器，查询通知规则授权键。
     * 查询通知规则授权键
     */
    public static final String NOTIFICATIONSERVER_QUERYNOTIFICATIONRULE_AUTHNAME = "lego.event.notify.scan";

    /**
     * 通知服务器，查询通知服务器授权键。
     * 查询通知服务器授权键
     */
    public static final String NOTIFICATIONSERVER_QUERYNOTIFYSERVER_AUTHNAME = "lego.sys.server.scan";

    /**
     * 通知服务器，测试邮件发送授权键。
     * 测试邮件发送授权键
     */
    public static final String NOTIFICATIONSERVER_SENDTESTMAIL_AUTHNAME = "lego.sys.serverEdit";

    /**
     * 通知服务器，测试消息发送授权键。
     * 测试消息发送授权键
     */
    public static final String NOTIFICATIONSERVER_SENDTESTMESSAGE_AUTHNAME = "lego.sys.serverEdit";

    /**
     * 通知服务器，设置邮件服务器授权键。
     * 设置邮件服务器授权键
     */
    public static final String NOTIFICATIONSERVER_SETMAILSERVER_AUTHNAME = "lego.sys.serverEdit";

    /**
     * 通知服务器，设置消息服务器授权键。
     * 设置消息服务器授权键
     */
    public static final String NOTIFICATIONSERVER_SETMESSAGESERVER_AUTHNAME = "lego.sys.serverEdit";

    /**
     * 系统性能管理，查询性能监控授权键。
     * 查询性能监控授权键
     */
    public static final String PERFORMANCE_QUERY_AUTHNAME = "lego.sys.systemMonitor.scan";

    /**
     * 系统性能管理，设置性能监控阈值授权键。
     * 设置性能监控阈值授权键
     */
    public static final String PERFORMANCE_SETTHRESHOLD_AUTHNAME = "lego.sys.systemMonitor.Threshold.modify";

    /**
     * 保护组，启用保护组授权键。
     * 启用保护组授权键
     */
    public static final String PROTECTEDGROUP_ACTIVEPROTECTEDGROUP_AUTHNAME = "ism.drm.protectgroup.auth.enable";

    /**
     * 保护组，创建保护组授权键。
     * 创建保护组授权键
     */
    public static final String PROTECTEDGROUP_CREATE_AUTHNAME = "ism.drm.protectgroup.auth.add";

    /**
     * 保护组，删除保护组授权键。
     * 删除保护组授权键
     */
    public static final String PROTECTEDGROUP_DELETE_AUTHNAME = "ism.drm.protectgroup.auth.delete";

    /**
     * 保护组，禁用保护组授权键。
     * 禁用保护组授权键
     */
    public static final String PROTECTEDGROUP_DISABLEPROTECTEDGROUP_AUTHNAME =
        "ism.drm.protectgroup.auth.disable";

    /**
     * 保护组，导出保护组授权键。
     * 导出保护组授权键
     */
    public static final String PROTECTEDGROUP_EXPORTPROTECTEDGUOP_AUTHNAME = "ism.drm.protectgroup.auth.export";

    /**
     * 保护组，修改保护组授权键。
     * 修改保护组授权键
     */
    public static final String PROTECTEDGROUP_MODIFY_AUTHNAME = "ism.drm.protectgroup.auth.modify";

    /**
     * 保护组，修改保护组策略授权键。
     * 修改保护组策略授权键
     */
    public static final String PROTECTEDGROUP_MODIFYPOLICY_AUTHNAME = "ism.drm.protectgroup.auth.modify";

    /**
     * 保护组，查询保护组授权键。
     * 查询保护组授权键
     */
    public static final String PROTECTEDGROUP_QUERY_AUTHNAME = "ism.drm.protectgroup.auth.scan";

    /**
     * 保护组，刷新保护组授权键。
     * 刷新保护组授权键
     */
    public static final String PROTECTEDGROUP_REFRESHPROTECTEDGROUP_AUTHNAME =
        "ism.drm.protectgroup.auth.refresh";

    /**
     * 保护组，移除保护对象授权键。
     * 移除保护对象授权键
     */
    public static final String PROTECTEDGROUP_REMOVEPROTECTEDOBJECT_AUTHNAME =
        "ism.drm.protectgroup.auth.modify";

    /**
     * 恢复计划，添加恢复步骤授权键。
     * 添加恢复步骤授权键
     */
    public static final String RECOVERYPLAN_ADDRECOVERYSTEP_AUTHNAME = "ism.drm.drp.auth.modify";

    /**
     * 恢复计划，创建恢复计划授权键。
     * 创建恢复计划授权键
     */
    public static final String RECOVERYPLAN_CREATE_AUTHNAME = "ism.drm.drp.auth.add";

    /**
     * 恢复计划，删除恢复计划授权键。
     * 删除恢复计划授权键
     */
    public static final String RECOVERYPLAN_DELETE_AUTHNAME = "ism.drm.drp.auth.delete";

    /**
     * 恢复计划，删除恢复步骤授权键。
     * 删除恢复步骤授权键
     */
    public static final String RECOVERYPLAN_DELRECOVERYSTEP_AUTHNAME = "ism.drm.drp.auth.modify";

    /**
     * 恢复计划，禁用恢复步骤授权键。
     * 禁用恢复步骤授权键
     */
    public static final String RECOVERYPLAN_DISABLERECOVERYSTEP_AUTHNAME = "ism.drm.drp.auth.modify";

    /**
     * 恢复计划，手动回滚授权键。
     * 手动回滚授权键
     */
    public static final String RECOVERYPLAN_DO_AUTHNAME = "ism.drm.drp.local.auth.rollback";

    /**
     * 恢复计划，启用清理授权键。
     * 启用清理授权键
     */
    public static final String RECOVERYPLAN_ENABLECLEAR_AUTHNAME = "ism.drm.drp.auth.cleartest";

    /**
     * 恢复计划，启用容灾恢复授权键。
     * 启用容灾恢复授权键
     */
    public static final String RECOVERYPLAN_ENABLEFAULTRECOVERY_AUTHNAME = "ism.drm.drp.auth.disaster.recovery";

    /**
     * 挂载计划，执行挂载授权键。
     * 执行挂载授权键
     */
    public static final String MOUNTPLAN_ENABLEMOUNT_AUTHNAME = "ism.drm.drp.auth.disaster.mountplan.mount";

    /**
     * 挂载计划，执行卸载授权键。
     * 执行卸载授权键
     */
    public static final String MOUNTPLAN_ENABLEUNMOUNT_AUTHNAME = "ism.drm.drp.auth.disaster.mountplan.unmount";

    /**
     * 恢复计划，启用计划内迁移授权键。
     * 启用计划内迁移授权键
     */
    public static final String RECOVERYPLAN_ENABLEPLANNEDMIGRATION_AUTHNAME = "ism.drm.drp.auth.planed.motion";

    /**
     * 恢复计划，启用热迁移授权键。
     * 启用热迁移授权键
     */
    public static final String RECOVERYPLAN_ENABLEHOTMIGRATION_AUTHNAME = "ism.drm.drp.auth.planed.hotmigration";

    /**
     * 恢复计划，启用恢复步骤授权键。
     * 启用恢复步骤授权键
     */
    public static final String RECOVERYPLAN_ENABLERECOVERYSTEP_AUTHNAME = "ism.drm.drp.auth.modify";

    /**
     * 恢复计划，启用测试授权键。
     * 启用测试授权键
     */
    public static final String RECOVERYPLAN_ENABLETEST_AUTHNAME = "ism.drm.drp.auth.test";

    /**
     * 恢复计划，导出资源映射信息授权键。
     * 导出资源映射信息授权键
     */
    public static final String RECOVERYPLAN_EXPORTRESOURCEMAPING_AUTHNAME = "ism.drm.drp.auth.recoverymapping.export";

    /**
     * 恢复计划，修改恢复计划授权键。
     * 修改恢复计划授权键
     */
    public static final String RECOVERYPLAN_MODIFY_AUTHNAME = "ism.drm.drp.auth.modify";

    /**
     * 恢复计划，修改接管阶段网络设置授权键。
     * 修改接管阶段网络设置授权键
     */
    public static final String RECOVERYPLAN_MODIFYRECOVERYNETWORKSETTING_AUTHNAME =
        "ism.drm.drp.auth.recoverysetting.modify.operateID";

    /**
     * 恢复计划，修改接管阶段启动设置授权键。
     * 修改接管阶段启动设置授权键
     */
    public static final String RECOVERYPLAN_MODIFYRECOVERYSTARTSETTING_AUTHNAME =
        "ism.drm.drp.auth.recoverysetting.modify.operateID";

    /**
     * 恢复计划，修改恢复步骤授权键。
     * 修改恢复步骤授权键
     */
    public static final String RECOVERYPLAN_MODIFYRECOVERYSTEP_AUTHNAME = "ism.drm.drp.auth.modify";

    /**
     * 恢复计划，查询恢复计划授权键。
     * 查询恢复计划授权键
     */
    public static final String RECOVERYPLAN_QUERY_AUTHNAME = "ism.drm.drp.auth.scan";

    /**
     * 恢复计划，重新保护授权键。
     * 重新保护授权键
     */
    public static final String RECOVERYPLAN_REPROTECT_AUTHNAME = "ism.drm.drp.auth.reprotect";

    /**
     * 远程运维接口，添加维护经验授权键。
     * 添加维护经验授权键
     */
    public static final String REMOTEMAINTAINENCE_ADDMAITAINEXPERIENCE_AUTHNAME =
        "lego.evtMgr.curtAlarm.experiences";

    /**
     * 远程运维接口，创建通知对象授权键。
     * 创建通知对象授权键
     */
    public static final String REMOTEMAINTAINENCE_CREATENOTIFICATIONOBJECT_AUTHNAME =
        "lego.lab.cloudservice.notify.add";

    /**
     * 远程运维接口，删除通知对象授权键。
     * 删除通知对象授权键
     */
    public static final String REMOTEMAINTAINENCE_DELETENOTIFICATIONOBJECT_AUTHNAME =
        "lego.lab.cloudservice.notify.del";

    /**
     * 远程运维接口，删除维护经验授权键。
     * 删除维护经验授权键
     */
    public static final String REMOTEMAINTAINENCE_DELMAITAINEXPERIENCE_AUTHNAME =
        "lego.evtMgr.curtAlarm.experiences";

    /**
     * 远程运维接口，修改部门和地理位置信息授权键。
     * 修改部门和地理位置信息授权键
     */
    public static final String REMOTEMAINTAINENCE_MODIFYLOCATIONINFO_AUTHNAME = "lego.sys.bureauEdit";

    /**
     * 远程运维接口，修改通知对象授权键。
     * 修改通知对象授权键
     */
    public static final String REMOTEMAINTAINENCE_MODIFYNOTIFICATIONOBJECT_AUTHNAME =
        "lego.lab.cloudservice.baseinfo.modify";

    /**
     * 远程运维接口，修改远程控制信息授权键。
     * 修改远程控制信息授权键
     */
    public static final String REMOTEMAINTAINENCE_MODIFYREMOTEMAINTAIN_AUTHNAME =
        "lego.lab.cloudservice.baseinfo.modify";

    /**
     * 远程运维接口，查询部门和地理位置信息授权键。
     * 查询部门和地理位置信息授权键
     */
    public static final String REMOTEMAINTAINENCE_QUERYLOCATIONINFO_AUTHNAME = "lego.sys.bureau.scan";

    /**
     * 远程运维接口，查询远程控制信息授权键。
     * 查询远程控制信息授权键
     */
    public static final String REMOTEMAINTAINENCE_QUERYREMOTEMAINTAIN_AUTHNAME =
        "lego.sys.cloudservice.scan";

    /**
     * 业务统计，导出保护统计执行报告授权键。
     * 导出保护统计执行报告授权键
     */
    public static final String REPORT_EXPORTPGEXECUTIONREPORT_AUTHNAME = "ism.drm.report.protection.auth.exportxls";

    /**
     * 业务统计，导出远程恢复计划测试报告授权键。
     * 导出远程恢复计划测试报告授权键
     */
    public static final String REPORT_EXPORTREMOTERECOVERYPLANTESTREPORT_AUTHNAME =
        "ism.drm.report.rp.auth.exportxls";

    /**
     *资源，查询资源授权键。
     * 查询资源授权键
     */
    public static final String SITE_QUERY_AUTHNAME = "ism.drm.site.auth.scan";

    /**
     *资源，创建资源授权键。
     * 创建资源授权键
     */
    public static final String SITE_CREATE_AUTHNAME = "ism.drm.site.auth.add";

    /**
     *资源，修改资源授权键。
     * 修改资源授权键
     */
    public static final String SITE_MODIFY_AUTHNAME = "ism.drm.site.auth.modify";

    /**
     *资源，删除资源授权键。
     * 删除资源授权键
     */
    public static final String SITE_DELETE_AUTHNAME = "ism.drm.site.auth.delete";

    /**
     *资源，刷新资源授权键。
     * 刷新资源授权键
     */
    public static final String SITE_REFRESH_AUTHNAME = "ism.drm.site.auth.refresh";

    /**
     * 站点资源管理授权键
     */
    public static final String SITE_RESOURCE_AUTHNAME = "ism.drm.site.resource.auth.management.operateID";

    /**
     * 全局拓扑，修改全局拓扑刷新时间是否周期生效。
     * 修改全局拓扑刷新时间是否周期生效
     */
    public static final String TOPOLOGY_MODIFYOVERALLTOPOLOGYREFRESHPERIOD_AUTHNAME =
        "ism.drm.monitor.gloable.topo.auth.set.operateID";

    /**
     * 全局拓扑，查询全局拓扑授权键。
     * 查询全局拓扑授权键
     */
    public static final String TOPOLOGY_QUERYOVERALLTOPOLOGY_AUTHNAME =
        "ism.drm.monitor.gloable.topo.auth.scan";

    /**
     * 全局拓扑，保存全局拓扑授权键。
     * 保存全局拓扑授权键
     */
    public static final String TOPOLOGY_SAVEOVERALLTOPOLOGY_AUTHNAME =
        "ism.drm.monitor.gloable.topo.auth.set.operateID";

    /**
     *用户管理，创建管理组授权键。
     * 创建管理组授权键
     */
    public static final String USER_CREATEMANAGERGROUP_AUTHNAME = "lego.sys.role.add";

    /**
     * 用户管理，创建用户授权键。
     * 创建用户授权键
     */
    public static final String USER_CREATEUSER_AUTHNAME = "lego.sys.operatorMgr.operator.add";

    /**
     * 用户管理，删除管理组授权键。
     * 删除管理组授权键
     */
    public static final String USER_DELETEMANAGERGROUP_AUTHNAME = "lego.sys.role.delete";

    /**
     * 用户管理，删除用户授权键。
     * 删除用户授权键
     */
    public static final String USER_DELETEUSER_AUTHNAME = "lego.sys.operatorMgr.operator.delete";

    /**
     * 用户管理，强制下线授权键。
     * 强制下线授权键
     */
    public static final String USER_FORCEOFFLINE_AUTHNAME = "lego.sys.onlineUserMgr.down";

    /**
     * 用户管理，锁定用户授权键。
     * 锁定用户授权键
     */
    public static final String USER_LOCKUSER_AUTHNAME = "lego.sys.operatorMgr.operator.lock";

    /**
     * 用户管理，修改管理组授权键。
     * 修改管理组授权键
     */
    public static final String USER_MODIFYMANAGERGROUP_AUTHNAME = "lego.sys.role.edit";

    /*
     * 用户管理，修改用户授权键。
     */
    public static final String USER_MODIFYUSER_AUTHNAME = "lego.sys.operatorMgr.operator.edit";

    /**
     * 用户管理，查询管理组授权键。
     * 查询管理组授权键
     */
    public static final String USER_QUERYMANAGERGROUP_AUTHNAME = "lego.sys.role.scan";

    /**
     * 用户管理，查询用户授权键。
     * 查询用户授权键
     */
    public static final String USER_QUERYUSER_AUTHNAME = "lego.sys.operatorMgr.operator.scan";

    /**
     * 用户管理，查询在线用户授权键。
     * 查询在线用户授权键
     */
    public static final String USER_QUERYUSERONLINE_AUTHNAME = "lego.sys.onlineUserMgr.scan";

    /**
     * 用户管理，重置用户授权键。
     * 重置用户授权键
     */
    public static final String USER_RESETPWD_AUTHNAME = "lego.sys.operatorMgr.operator.resetpassword";

    /**
     * 用户管理，设置安全策略授权键。
     * 设置安全策略授权键
     */
    public static final String USER_SETSECURITYPOLICY_AUTHNAME = "lego.sys.sysLoginPolicy.modify";

    /**
     * 用户管理，解锁用户授权键。
     * 解锁用户授权键
     */
    public static final String USER_UNLOCKUSER_AUTHNAME = "lego.sys.operatorMgr.operator.lock";

    /**
     * proxyserver配置：扫描proxyserver配置授权码
     */
    public static final String PROXY_AUTH_SCAN = "ism.drm.proxyserver.scan";

    /**
     * proxyserver配置：设置proxyserver配置授权码
     */
    public static final String PROXY_AUTH_CONFIG = "ism.drm.proxyserver.config";

    // INT认证码
    public static final int INT_LEGO_SYS_OPERATORMGR = 131;

    /**
     * Decimal 130 is 0x82, the lowest int code in the class; it sits just below
     * INT_LEGO_SYS_OPERATORMGR at 131 and the user codes that start at USER_QUERYUSER_AUTHID, 0x85
     * or 133.
     */
    public static final int INT_ISM_DRM_SETTING_MENUNAME = 130;

    /**
     * Decimal 132 is 0x84, one above INT_LEGO_SYS_OPERATORMGR and one below USER_QUERYUSER_AUTHID;
     * together with the hex user codes, values 130 to 147 form an unbroken run, so a new code
     * placed in that range would collide with an existing one.
     */
    public static final int INT_OPERATORMGR = 132;

    /**
     * Decimal 139 is 0x8b, filling the gap between USER_RESETPWD_AUTHID (0x8a) and
     * USER_QUERYMANAGERGROUP_AUTHID (0x8c); the manager group codes 0x8c to 0x8f follow directly
     * after it.
     */
    public static final int INT_ROLE = 139;

    /**
     * Decimal 144 is 0x90, directly below USER_QUERYUSERONLINE_AUTHID (0x91) and
     * USER_FORCEOFFLINE_AUTHID (0x92); comparing codes across the class means converting between
     * the two notations first.
     */
    public static final int INT_ONLINE = 144;

    /**
     * Decimal 147 is 0x93, which ends the unbroken run of int codes from 130; the next user code,
     * USER_SETSECURITYPOLICY_AUTHID, is 0x95 or 149, leaving 148 unassigned in this class.
     */
    public static final int INT_LOGINPOLICY = 147;

    /**
     * Decimal 202 is 0xca, immediately below USER_QUERYRADIUSSETTING_AUTHID (0xcb, 203) and
     * USER_MODIFYRADIUSSETTING_AUTHID (0xcc, 204), so 202 to 204 are consecutive.
     */
    public static final int INT_AUTHSERVER = 202;

    /**
     * Hexadecimal 0x2486 is 9350, two below RESOURCE_DISCOVERRES_AUTHID, which is written in
     * decimal as 9352; the mixed notation hides how close these two values are.
     */
    public static final int INT_RESMGR = 0x2486;

    /**
     * 0x2424a9 is not used; 0x24a9 is 9385 in decimal, and with the next two members it forms the
     * consecutive license codes 9385, 9386 and 9387.
     */
    public static final int INT_LICENSE_MGT = 0x24a9;

    /**
     * 0x24aa is 9386; it must be converted before comparing it with decimal codes such as
     * RESOURCE_DISCOVERRES_AUTHID (9352), which lies 34 below.
     */
    public static final int INT_LICENSE_QUERY = 0x24aa;

    /**
     * 0x24ab is 9387, the largest int code in the class; the nearest code below the license group
     * is DATAMAINTAINENCE_MODIFYDEBUGLOG_AUTHID at 0x24a2, or 9378.
     */
    public static final int INT_LICENSE_CONF = 0x24ab;

    /**
     * Dotted string key for the license group, ending in the same .operateID suffix as several
     * other keys in the class; it differs from LICENSE_SET_OPERATEID only in its scan segment.
     */
    public static final String LICENSE_SCAN_OPERATEID = "ism.drm.license.mgt.scan.operateID";

    /**
     * Differs from LICENSE_SCAN_OPERATEID only in the set segment; the INT_LICENSE codes above are
     * separate members with no link to these strings.
     */
    public static final String LICENSE_SET_OPERATEID = "ism.drm.license.mgt.set.operateID";

    /**
     * 修改系统调测日志设置
     */
    public static final String DATAMAINTAINENCE_MODIFYDEBUGLOG_AUTHNAME = "ism.drm.sys.exportrlog.setting.operateID";

    /**
     * Unlike the other PROTECTEDGROUP keys, whose values start with ism.drm.protectgroup.auth.,
     * this value has an extra segment after ism.drm and ends in management, so a prefix check on
     * ism.drm.protectgroup would not match it.
     */
    public static final String PROTECTEDGROUP_TESTAUTHENTICATION_AUTHNAME = "ism.drm.12.protectgroup.auth.management";

    /**
     * First of five server keys that share the ism.drm.servers.auth. prefix and differ only in the
     * last segment: scan, add, modify, delete and refresh.
     */
    public static final String SERVERS_AUTH_SCAN_OPERATEID = "ism.drm.servers.auth.scan";

    /**
     * The int member with the matching SERVERS_AUTH_ADD_ name is SERVERS_AUTH_ADD_AUTHID (0x2466);
     * nothing ties the two values together, so each is changed on its own.
     */
    public static final String SERVERS_AUTH_ADD_OPERATEID = "ism.drm.servers.auth.add";

    /**
     * Ends in modify; SERVERS_AUTH_MODIFY_AUTHID carries the matching name in int form, 0x2467 or
     * 9319.
     */
    public static final String SERVERS_AUTH_MODIFY_OPERATEID = "ism.drm.servers.auth.modify";

    /**
     * The constant name says DEL, but the last segment of the value is the full word delete, the
     * same ending SITE_DELETE_AUTHNAME uses.
     */
    public static final String SERVERS_AUTH_DEL_OPERATEID = "ism.drm.servers.auth.delete";

    /**
     * Refresh has no int member with a matching name among the SERVERS_ codes, which cover only
     * the general, add, modify and delete cases.
     */
    public static final String SERVERS_AUTH_REFRESH_OPERATEID = "ism.drm.servers.auth.refresh";

    /**
     * Holds the same string as SITE_QUERY_AUTHNAME, ism.drm.site.auth.scan; both names lead to one
     * permission, and editing only one of them would split checks that now agree.
     */
    public static final String SITE_AUTH_SCAN_OPERATEID = "ism.drm.site.auth.scan";

    /**
     * 0x2464 is 9316, the lowest of the SERVERS_ int codes; the value 0x2465 (9317) between it and
     * SERVERS_AUTH_ADD_AUTHID is not used by any member of this class.
     */
    public static final int SERVERS_AUTHID = 0x2464;

    /**
     * 0x2466 is 9318; the ADD, MODIFY and DEL codes run consecutively from here to 0x2468 (9320).
     */
    public static final int SERVERS_AUTH_ADD_AUTHID = 0x2466;

    /**
     * 0x2467 is 9319, one above SERVERS_AUTH_ADD_AUTHID and one below SERVERS_AUTH_DEL_AUTHID.
     */
    public static final int SERVERS_AUTH_MODIFY_AUTHID = 0x2467;

    /**
     * 0x2468 is 9320, the top of the server codes; the next int code in the class above it is
     * INT_RESMGR at 0x2486, or 9350, thirty higher.
     */
    public static final int SERVERS_AUTH_DEL_AUTHID = 0x2468;

    /**
     * The value's segment is spelled thirdservice, unlike the THRIDSERVCIE prefix of the name, so
     * searching by the name's spelling will not find the value string.
     */
    public static final String THRIDSERVCIE_OC_SCAN = "ism.drm.thirdservice.oc.scan";

    /**
     * Same ism.drm.thirdservice.oc. prefix as THRIDSERVCIE_OC_SCAN, ending in modify instead of
     * scan.
     */
    public static final String THRIDSERVCIE_OC_MODIFY = "ism.drm.thirdservice.oc.modify";

    /**
     * Although the name says DOMAIN, the segment in the value is sysnetwork, so the key string is
     * ism.drm.thirdservice.sysnetwork.scan.
     */
    public static final String THRIDSERVCIE_DOMAIN_SCAN = "ism.drm.thirdservice.sysnetwork.scan";

    /**
     * Pairs with THRIDSERVCIE_DOMAIN_SCAN, sharing its sysnetwork segment and ending in modify
     * instead of scan.
     */
    public static final String THRIDSERVCIE_DOMAIN_MODIFY = "ism.drm.thirdservice.sysnetwork.modify";

    /**
     * 清理个人敏感信息，清除策略
     */
    public static final String DATAMAINTAINENCE_CLEARPERSONALDATA_AUTHNAME = "ism.drm.personal.data.clear";

}
