/*
 * Serializable bean reporting the outcome of a certificate update task: the task id, an update
 * status string and a detail text.
 */
package com.huawei.ism.drm.cert.sdk.model;

import java.io.Serializable;

/**
 * Carries the same status and detail as CertificateUpdateTaskData, plus the task id.
 */
public class CertificateUpdateNotice implements Serializable {
    private static final long serialVersionUID = 5531278111288772309L;
    private String taskId;
    private String updateStatus;
    private String detail;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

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
