/*
 * Holds the update status and detail text of a certificate update task, and
 * CertificateUpdateTaskStatus embeds one as its data.
 */
package com.huawei.ism.drm.cert.sdk.model;

import java.io.Serializable;

public class CertificateUpdateTaskData implements Serializable {
    private static final long serialVersionUID = 4236080407537099518L;

    private String updateStatus;
    private String detail;

    public String getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(String updateStatus) {
        this.updateStatus = updateStatus;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
