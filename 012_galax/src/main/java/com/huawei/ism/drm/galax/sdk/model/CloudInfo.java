/*
 * Serializable bean describing a cloud platform registered at a site: name, serial number,
 * address, status, version, sub-type and owning site ID. FmUtils fills it from a registered
 * resource.
 */
package com.huawei.ism.drm.galax.sdk.model;

import java.io.Serializable;

/**
 * 站点上已注册的云平台信息
 */
public class CloudInfo implements Serializable {
    private static final long serialVersionUID = 3412893057734189120L;

    private String name;

    /**
     * The device serial number, copied from the registered resource.
     */
    private String deviceSn;

    private String ipAddress;

    private String status;

    private String version;

    private String subType;

    /**
     * The site that owns the platform. FmUtils takes it from the given site, or from the
     * resource's own site ID when no site is given.
     */
    private String siteId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }
}
