/*
 * Extends DatabaseInstance with connection and layout settings: asmSID with its own user name and
 * password, connect and service names, a database name, oracleHome, tnsAdmin, oraSID, pfile, and
 * two Boolean switches for archive log mode and asm use. Every member is a plain getter or setter
 * that stores or returns the value as passed, with no checks or defaults.
 */
package com.huawei.ism.database.oracle.sdk.model;

import com.huawei.ism.database.sdk.model.DatabaseInstance;

public class OracleInstance extends DatabaseInstance {

    private static final long serialVersionUID = -3918858126917174670L;

    /**
     * asmSID and the asm credentials sit beside the inherited dbUserName and dbUserPassword, so
     * one instance can hold two separate logins.
     */
    private String asmSID;

    private String asmUserName;

    private String asmUserPassword;

    private String connectName;

    private String dbName;

    /**
     * oracleHome and tnsAdmin are plain strings, and nothing here checks that they name existing
     * paths.
     */
    private String oracleHome;

    private String oraSID;

    private String pfile;

    private String serviceName;

    private String tnsAdmin;

    /**
     * Both flags are Boolean objects that stay null until set, so using them directly in a
     * condition throws NullPointerException on unboxing; callers should read null as unset.
     */
    private Boolean useArchiveLogMode;

    private Boolean useAsm;

    public String getAsmSID() {
        return asmSID;
    }

    public String getAsmUserName() {
        return asmUserName;
    }

    public String getAsmUserPassword() {
        return asmUserPassword;
    }

    public String getConnectName() {
        return connectName;
    }

    public String getDbName() {
        return dbName;
    }

    public String getOracleHome() {
        return oracleHome;
    }

    public String getOraSID() {
        return oraSID;
    }

    public String getPfile() {
        return pfile;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getTnsAdmin() {
        return tnsAdmin;
    }

    public Boolean getUseArchiveLogMode() {
        return useArchiveLogMode;
    }

    public Boolean getUseAsm() {
        return useAsm;
    }

    public void setAsmSID(String asmSID) {
        this.asmSID = asmSID;
    }

    public void setAsmUserName(String asmUserName) {
        this.asmUserName = asmUserName;
    }

    public void setAsmUserPassword(String asmUserPassword) {
        this.asmUserPassword = asmUserPassword;
    }

    public void setConnectName(String connectName) {
        this.connectName = connectName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public void setOracleHome(String oracleHome) {
        this.oracleHome = oracleHome;
    }

    public void setOraSID(String oraSID) {
        this.oraSID = oraSID;
    }

    public void setPfile(String pfile) {
        this.pfile = pfile;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setTnsAdmin(String tnsAdmin) {
        this.tnsAdmin = tnsAdmin;
    }

    public void setUseArchiveLogMode(Boolean useArchiveLogMode) {
        this.useArchiveLogMode = useArchiveLogMode;
    }

    public void setUseAsm(Boolean useAsm) {
        this.useAsm = useAsm;
    }

}
