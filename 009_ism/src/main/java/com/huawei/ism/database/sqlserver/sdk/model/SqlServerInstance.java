package com.huawei.ism.database.sqlserver.sdk.model;

import com.huawei.ism.database.sdk.model.DatabaseInstance;

/**
 * 功能描述: SqlServer数据库实例
 * 
 */
public class SqlServerInstance extends DatabaseInstance {
    /**
     * 序列版本号
     */
    private static final long serialVersionUID = -2071856436861164567L;
}
