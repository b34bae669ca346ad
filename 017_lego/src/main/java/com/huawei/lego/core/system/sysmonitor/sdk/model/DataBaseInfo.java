/*
 * Adds database identity to ResourceUse, so one instance carries the inherited total, used,
 * percent and remain strings plus a name, SQL type, version and remaining capacity. All of the
 * added fields default to empty strings.
 */
package com.huawei.lego.core.system.sysmonitor.sdk.model;

public class DataBaseInfo extends ResourceUse {

    /**
     * This subclass has its own serialVersionUID, which versions its serialized form apart from
     * the one declared in ResourceUse.
     */
    private static final long serialVersionUID = -2766390802248767460L;

    private String dataBaseName = ""; // 数据库名称
    private String sqlTypeName = ""; // sql语言类型
    private String version = ""; // 版本
    /**
     * Kept apart from the inherited remain field; no code here keeps the two in step.
     */
    private String remainCapacity = ""; // 剩余空间

    public String getRemainCapacity() {
        return this.remainCapacity;
    }

    public void setRemainCapacity(String remainCapacity) {
        this.remainCapacity = remainCapacity;
    }

    public String getDataBaseName() {
        return this.dataBaseName;
    }

    public void setDataBaseName(String dataBaseName) {
        this.dataBaseName = dataBaseName;
    }

    public String getSqlTypeName() {
        return this.sqlTypeName;
    }

    public void setSqlTypeName(String sqlTypeName) {
        this.sqlTypeName = sqlTypeName;
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
