/*
 * Carries cloud connection settings as plain strings: the OC version, business domain, OC user
 * name, password, domain and port. No field has a default, so each getter returns null until its
 * setter is called. Nothing is validated or parsed here; the port in particular stays text, the
 * same form CheckUtil.checkPort takes.
 */
package com.huawei.lego.cli.initcloud;

/**
 * cloud config dto.
 *
 */
public class CloudConfig {
    /**
     * oc version
     */
    private String ocVersion;

    public String getOcVersion() {
        return ocVersion;
    }

    public void setOcVersion(String ocVersion) {
        this.ocVersion = ocVersion;
    }

    /**
     * business domain: 业务域名称
     */
    private String businessDomain;

    public String getBusinessDomain() {
        return businessDomain;
    }

    public void setBusinessDomain(String businessDomain) {
        this.businessDomain = businessDomain;
    }

    /**
     * OC user name
     */
    private String ocUser;

    /**
     * OC password
     */
    private String ocPwd;

    /**
     * OC domain
     */
    private String ocDomain;

    /**
     * OC port
     */
    private String ocPort;

    public String getOcUser() {
        return ocUser;
    }

    public String getOcPwd() {
        return ocPwd;
    }

    public String getOcDomain() {
        return ocDomain;
    }

    public String getOcPort() {
        return ocPort;
    }

    public void setOcUser(String ocUser) {
        this.ocUser = ocUser;
    }

    public void setOcPwd(String ocPwd) {
        this.ocPwd = ocPwd;
    }

    public void setOcDomain(String ocDomain) {
        this.ocDomain = ocDomain;
    }

    public void setOcPort(String ocPort) {
        this.ocPort = ocPort;
    }
}
