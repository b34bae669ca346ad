/*
 * Holds string keys naming the create, modify and delete operations on backup pools and
 * repositories, each built as site_storage_, then an action and object, then _operateName.
 */
package com.huawei.ism.drm.constant;

/**
 * 备份池和备份仓的错误日志的操作描述
 */
public class BackupStorageOperDefine {
    /**
     * Compile-time constants are inlined into callers, so changing a value needs those classes
     * rebuilt.
     */
    public static final String BACKUP_POOL_CREATE_OPERATENAME = "site_storage_createBackupStoragePool_operateName";

    public static final String BACKUP_REPOSITORY_CREATE_OPERATENAME =
        "site_storage_createBackupStorageRepository_operateName";

    public static final String BACKUP_POOL_MODIFY_OPERATENAME = "site_storage_updateBackupStoragePool_operateName";

    public static final String BACKUP_REPOSITORY_MODIFY_OPERATENAME =
        "site_storage_updateBackupStorageRepository_operateName";

    public static final String BACKUP_POOL_DELETE_OPERATENAME = "site_storage_deleteBackupStoragePool_operateName";

    public static final String BACKUP_REPOSITY_DELETE_OPERATENAME =
        "site_storage_deleteBackupStorageRepository_operateName";
}
