/*
 * Serializable record of a subscription order's state: subscription and project IDs, status and
 * result strings, and a retry count. retryTimes starts at 0, and only its setter changes it, so
 * callers keep count of retries themselves.
 */
package com.huawei.ism.drm.system.thirdservice.sdk.model;

import java.io.Serializable;

public class InstanceOrder implements Serializable {

    private static final long serialVersionUID = 116532189636265004L;

    private String            subscriptionId;

    private String            status;

    private String            orderResult;

    private String            projectId;

    private int               retryTimes;

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrderResult() {
        return orderResult;
    }

    public void setOrderResult(String orderResult) {
        this.orderResult = orderResult;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public int getRetryTimes() {
        return retryTimes;
    }

    /**
     * Accepts any int, including negative values, without checks.
     */
    public void setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
    }
}
