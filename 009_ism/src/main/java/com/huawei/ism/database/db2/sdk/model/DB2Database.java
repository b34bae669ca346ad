/*
 * Extends Database with a domain, a user name and password, a local directory and a list of
 * DB2TableSpace entries. Each of these is stored and returned exactly as given through plain
 * getters and setters.
 */
package com.huawei.ism.database.db2.sdk.model;

import com.huawei.ism.database.sdk.model.Database;

import java.util.List;

public class DB2Database extends Database {

    private static final long serialVersionUID = -7270652834806844091L;

    private String dbDomain;

    private String dbUserName;

    private String dbUserPassword;

    private String localDir;

    /**
     * This list is not built on demand or merged, unlike the inherited file list, so
     * getDb2TableSpaces can return null and setDb2TableSpaces replaces the stored reference.
     */
    private List<DB2TableSpace> db2TableSpaces;

    public List<DB2TableSpace> getDb2TableSpaces() {
        return db2TableSpaces;
    }

    public String getDbDomain() {
        return dbDomain;
    }

    public String getDbUserName() {
        return dbUserName;
    }

    public String getDbUserPassword() {
        return dbUserPassword;
    }

    public String getLocalDir() {
        return localDir;
    }

    public void setDb2TableSpaces(List<DB2TableSpace> db2TableSpaces) {
        this.db2TableSpaces = db2TableSpaces;
    }

    public void setDbDomain(String dbDomain) {
        this.dbDomain = dbDomain;
    }

    public void setDbUserName(String dbUserName) {
        this.dbUserName = dbUserName;
    }

    public void setDbUserPassword(String dbUserPassword) {
        this.dbUserPassword = dbUserPassword;
    }

    public void setLocalDir(String localDir) {
        this.localDir = localDir;
    }

}
