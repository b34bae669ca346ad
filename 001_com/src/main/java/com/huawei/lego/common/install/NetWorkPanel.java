/*
 * Holds the management-plane and optional second-network IPs and ports as strings, as written into
 * installed.xml. The listener-IP getters prefer a non-blank float IP over the fixed IP. The second
 * network's port getters fall back to the management ports when their own value is blank. Blank
 * means null or whitespace only.
 */
package com.huawei.lego.common.install;

import com.huawei.lego.common.util.OSInformation;

public class NetWorkPanel {
    private String workMangIp;

    private String workMangFloatIp = "";

    private String workMangHttpsPort;

    /**
     * Decided once per instance at construction: "80" on Windows, otherwise "8080".
     */
    private String workMangHttpPort = OSInformation.isWindows() ? "80" : "8080";

    private String secondip = "";

    private String secondHttpsPort = "";

    /**
     * This default is not blank, so getSecondHttpPort returns "8080" rather than the management
     * port unless it is set to blank. On Windows that gives management "80" but second "8080".
     */
    private String secondHttpPort = "8080";

    private String secondFloatIp = "";

    private boolean enableSecondIp = false;

    /* 有浮动IP时优先使用浮动IP */
    public String getWorkMangListenerIP() {
        String ip = workMangIp;
        if (!isEmpty(workMangFloatIp)) {
            ip = workMangFloatIp;
        }
        return ip;
    }

    /* 有浮动IP时优先使用浮动IP */
    public String getSecondListennerIp() {
        String ip = secondip;
        if (!isEmpty(secondFloatIp)) {
            ip = secondFloatIp;
        }
        return ip;
    }

    public String getSecondip() {
        return secondip;
    }

    public void setSecondip(String secondip) {
        this.secondip = secondip;
    }

    /**
     * The fallback can return null, because workMangHttpsPort has no default until it is set.
     */
    public String getSecondHttpsPort() {
        if (isEmpty(secondHttpsPort)) {
            return workMangHttpsPort;
        }
        return secondHttpsPort;
    }

    public void setSecondHttpsPort(String secondHttpsPort) {
        this.secondHttpsPort = secondHttpsPort;
    }

    public String getSecondHttpPort() {
        if (isEmpty(secondHttpPort)) {
            return workMangHttpPort;
        }
        return secondHttpPort;
    }

    public void setSecondHttpPort(String secondHttpPort) {
        this.secondHttpPort = secondHttpPort;
    }

    public boolean isEnableSecondIp() {
        return this.enableSecondIp;
    }

    public void setEnableSecondIp(boolean enableSecondIp) {
        this.enableSecondIp = enableSecondIp;
    }

    public String getSecondFloatIp() {
        return secondFloatIp;
    }

    public void setSecondFloatIp(String secondFloatIp) {
        this.secondFloatIp = secondFloatIp;
    }

    public String getWorkMangIp() {
        return this.workMangIp;
    }

    public String getWorkMangFloatIp() {
        return this.workMangFloatIp;
    }

    public String getWorkMangHttpsPort() {
        return this.workMangHttpsPort;
    }

    public String getWorkMangHttpPort() {
        return this.workMangHttpPort;
    }

    public void setWorkMangIp(String workMangIp) {
        this.workMangIp = workMangIp;
    }

    public void setWorkMangFloatIp(String workMangFloatIp) {
        this.workMangFloatIp = workMangFloatIp;
    }

    public void setWorkMangHttpsPort(String workMangHttpsPort) {
        this.workMangHttpsPort = workMangHttpsPort;
    }

    public void setWorkMangHttpPort(String workMangHttpPort) {
        this.workMangHttpPort = workMangHttpPort;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("WorkMangIp: " + getWorkMangIp() + ", ");
        buffer.append("WorkMangFloatIp: " + getWorkMangFloatIp() + ", ");
        buffer.append("WorkMangHttpsPort: " + getWorkMangHttpsPort() + ", ");
        buffer.append("WorkMangHttpPort: " + getWorkMangHttpPort() + ", ");
        buffer.append("isEnableSecondIp: " + isEnableSecondIp());
        if (isEnableSecondIp()) {
            buffer.append(", getSecondip: " + getSecondip() + ", ");
            buffer.append("getSecondFloatIp: " + getSecondFloatIp() + ", ");
            buffer.append("getSecondHttpsPort: " + getSecondHttpsPort() + ", ");
            buffer.append("getSecondHttpPort: " + getSecondHttpPort());
        }
        return buffer.toString();
    }

    private boolean isEmpty(String str) {
        if (null == str || str.trim().isEmpty()) {
            return true;
        }
        return false;
    }
}
