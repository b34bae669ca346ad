/*
 * Keeps cloud backup property keys, two type codes each given as an int and as its decimal string
 * (100 and "100", 7 and "7"), which nothing links, so editing one leaves the other unchanged, and
 * an import status key with its waiting value.
 */
package com.huawei.ism.drm.constant;

/**
 * cloudbackup 对象的string和枚举值
 */
public class CloudBackupObjectConstant {
    /**
     * 备份池对象name属性
     */
    public static final String PROP_KEY_NAME = "name";

    /**
     * 备份代理id属性
     */
    public static final String PROP_KEY_BACKUP_PROXYID = "backProxyId";

    /**
     * 备份池id属性
     */
    public static final String PROP_KEY_BACKUP_POOLID = "poolId";

    /**
     * 挂载点属性
     */
    public static final String PROP_KEY_BACKUP_POOL_ADDRESS = "poolAddress";

    /**
     * 备份引擎id属性
     */
    public static final String PROP_KEY_BACKUP_ENGINEID = "backupEngineId";

    /**
     * A fixed string of eight asterisks, unlike the other PROP_ members, which hold property
     * names.
     */
    public static final String PROP_SPECIAL_CHARACTER = "********";

    /**
     * hws类型
     */
    public static final int HWS_BACKUP_VAULT = 100;

    /**
     * S3类型
     */
    public static final int S_3 = 7;

    /**
     * hws类型字符串
     */
    public static final String STR_HWS_BACKUP_VAULT = "100";

    /**
     * 公有云 s3
     */
    public static final String S3 = "7";

    /**
     * 导入状态字段
     */
    public static final String IMPORT_STATUS_KEY = "ImportStatus";

    /**
     * 导入状态
     */
    public static final String WAITING_IMPORT = "WaitingImport";
}
