/*
 * Serializable record of one registered module: its name, domain key, version, service address and
 * port, registration time, description and status. Every string field starts as an empty string
 * and both ints start at 0. A fresh instance therefore returns no nulls until a setter is given
 * null. Nothing here checks the address, port or status values.
 */
package com.huawei.lego.core.system.sysmonitor.sdk.model;

import java.io.Serializable;

public class Bundle implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized forms compatible; changing it makes Java
     * serialization reject previously written instances with InvalidClassException.
     */
    private static final long serialVersionUID = 545610181922407509L;

    private String sName = ""; // 名称
    private String resKey = ""; // 域
    private String sVersion = ""; // 版本信息
    private String sIP = ""; // 服务地址
    /**
     * Stored as a plain int with no range check, so a value outside 0 to 65535 is kept as given.
     */
    private int iPort = 0; // 端口
    private String sCreateTime = ""; // 注册时间
    private String sDescription = ""; // 描述信息
    private int iStatus = 0; // 使用状态

    public String getsName() {
        return this.sName;
    }

    public String getResKey() {
        return this.resKey;
    }

    public void setResKey(String resKey) {
        this.resKey = resKey;
    }

    public void setsName(String name) {
        this.sName = name;
    }

    public String getsVersion() {
        return this.sVersion;
    }

    public void setsVersion(String version) {
        this.sVersion = version;
    }

    public String getsIP() {
        return this.sIP;
    }

    public void setsIP(String ip) {
        this.sIP = ip;
    }

    public int getiPort() {
        return this.iPort;
    }

    public void setiPort(int port) {
        this.iPort = port;
    }

    public String getsCreateTime() {
        return this.sCreateTime;
    }

    public void setsCreateTime(String createtime) {
        this.sCreateTime = createtime;
    }

    public String getsDescription() {
        return this.sDescription;
    }

    public void setsDescription(String desc) {
        this.sDescription = desc;
    }

    public int getiStatus() {
        return this.iStatus;
    }

    public void setiStatus(int status) {
        this.iStatus = status;
    }
}
