/*
 * Serializable value object carrying the IP address, sn, product model, version and host OS
 * strings that ISoftwareInfoService.getSoftwareInfo returns. Its methods are only getters and
 * setters with no checks, so every field stays null until set.
 */
package com.huawei.ism.drm.system.info.sdk.model;

import java.io.Serializable;

public class SoftwareInfo implements Serializable {

    /**
     * A fixed serial version keeps serialized copies compatible while the fields stay the same.
     */
    private static final long serialVersionUID = -6079793440259018080L;

    private String            ipAddress;

    private String            sn;

    private String            productModel;

    private String            version;

    private String            hostOS;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getHostOS() {
        return hostOS;
    }

    public void setHostOS(String hostOS) {
        this.hostOS = hostOS;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

}
