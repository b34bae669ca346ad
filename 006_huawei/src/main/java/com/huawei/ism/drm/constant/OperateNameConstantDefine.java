/*
 * Declares string constants that serve as keys for operation names, log-detail entries and
 * certificate actions. The class has no methods or state, only public static final values that
 * callers compare or look up by value. Most values are the constant's own name in lower case, so
 * INSTANCE_CHECK_OPERATIONNAME holds "instance_check_operationname". These are compile-time
 * constants, so Java copies them into each class that uses them, and a changed value here reaches
 * a caller only after that caller is recompiled.
 */
package com.huawei.ism.drm.constant;

/**
 *
 *定义操作名称常量类
 * 
 */
public class OperateNameConstantDefine {
	
    /**
     * 创建实例（数据库）
     */
    public static final String INSTANCE_CREATE_OPERATIONNAME = "instance_create_operationname";
            
    /**
     * 实例升级（数据库）
     */
    public static final String INSTANCE_UPGRADE_OPERATIONNAME = "instance_upgrade_operationname";
    
    /**
     * 实例降级（数据库）
     */
    public static final String INSTANCE_DOWNGRADE_OPERATIONNAME = "instance_downgrade_operationname";
    
    /**
     * 实例删除（数据库）
     */
    public static final String INSTANCE_DELETE_OPERATIONNAME = "instance_delete_operationname";
    
    /**
     * 实例修改（数据库）
     */
    public static final String INSTANCE_MODIFY_OPERATIONNAME = "instance_modify_operationname";
    
    /**
     * 实例倒换（数据库）
     */
    public static final String INSTANCE_SWITCHOVER_OPERATIONNAME = "instance_switchover_operationname";
    
    /**
     * 实例检查（数据库）
     */
    public static final String INSTANCE_CHECK_OPERATIONNAME = "instance_check_operationname";
    
    /**
     * 添加服务节点（数据库）
     */
    public static final String INSTANCE_SERVER_ADD_OPERATIONNAME = "instance_server_add_operationname";
    
    /**
     * 删除服务节点（数据库）
     */
    public static final String INSTANCE_SERVER_DELETE_OPERATIONNAME = "instance_server_delete_operationname";
    
    /**
     * 修改服务节点（数据库）
     */
    public static final String INSTANCE_SERVER_MODIFY_OPERATIONNAME = "instance_server_modify_operationname";
    
    /**
     * 添加服务节点卷（数据库）
     */
    public static final String INSTANCE_SERVER_VOL_ADD_OPERATIONNAME = "instance_server_vol_add_operationname";
    
    /**
     * 删除卷（数据库）
     */
    public static final String INSTANCE_SERVER_VOL_DEL_OPERATIONNAME = "instance_server_vol_del_operationname";
    
    /**
     * 修改租户配额（数据库）
     */
    public static final String QUOTA_PROJECT_MODIFY_OPERATIONNAME = "quota_project_modify_operationname";
    

    // 日志详情
    public static final String REPLICATION_INSTANCE_MODIFY_LOG_DETAIL = "replication_instance_modify_log_detail";
    /**
     * These log-detail keys reuse the prefixes of the operation-name keys above, for example
     * INSTANCE_SERVER_VOL_ADD_LOG_DETAIL beside INSTANCE_SERVER_VOL_ADD_OPERATIONNAME. Their
     * values also follow the same rule: the constant name in lower case.
     */
    public static final String INSTANCE_SERVER_DELETE_LOG_DETAIL = "instance_server_delete_log_detail";
    public static final String INSTANCE_SERVER_MODIFY_LOG_DETAIL = "instance_server_modify_log_detail";
    public static final String INSTANCE_SERVER_VOL_ADD_LOG_DETAIL = "instance_server_vol_add_log_detail";
    public static final String INSTANCE_SERVER_VOL_DEL_LOG_DETAIL = "instance_server_vol_del_log_detail";
    public static final String QUOTA_PROJECT_MODIFY_LOG_DETAIL = "quota_project_modify_log_detail";
    
    
    // 测试实例连接
    public static final String INSTANCE_TEST_OPERATIONNAME = "instance_test_operationname";
    
    // 清空实例历史记录
    public static final String INSTANCE_CLEAR_OPERATIONNAME = "instance_clear_operationname";
    
    // 证书分析CRL列表
    public static final String CERTIFICATE_ANALYSIS_CRL = "certificate_analysis_crl";
    // 证书更新
    public static final String CERTIFICATE_UPDATE = "certificate_update";
    // 证书更新成功详情
    public static final String CERTIFICATE_UPDATE_DETAIL = "certificate_update_detail";


    /**
     * This value does not follow the lower-case pattern. It spells "plannedMigration" in camel
     * case with a double n, while the constant name reads PLANED_MIGRATION, so code matching this
     * key must use the constant or the exact string rather than one derived from the name.
     */
    public static final String INSTANCE_PLANED_MIGRATION_OPERATIONNAME = "instance_plannedMigration_operationname";
}
