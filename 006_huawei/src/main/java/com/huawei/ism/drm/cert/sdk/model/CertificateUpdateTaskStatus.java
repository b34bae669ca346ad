/*
 * Extends the operation status with a data payload for a certificate update task. The payload
 * starts as an empty CertificateUpdateTaskData, so getData is non-null unless setData passes null.
 */
package com.huawei.ism.drm.cert.sdk.model;

public class CertificateUpdateTaskStatus extends CertificateOperateStatus {
    private static final long serialVersionUID = 3825163135433907465L;
    private CertificateUpdateTaskData data = new CertificateUpdateTaskData();

    public CertificateUpdateTaskData getData() {
        return data;
    }

    public void setData(CertificateUpdateTaskData data) {
        this.data = data;
    }
}
