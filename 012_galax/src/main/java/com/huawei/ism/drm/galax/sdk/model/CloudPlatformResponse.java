/*
 * Pairs a task key with the raw response object of a cloud platform command. Both are set once in
 * the constructor.
 */
package com.huawei.ism.drm.galax.sdk.model;

/**
 * 云平台命令的响应：任务标识与响应内容
 */
public class CloudPlatformResponse {
    private String taskKey;

    private Object result;

    public CloudPlatformResponse(String taskKey, Object result) {
        this.taskKey = taskKey;
        this.result = result;
    }

    public String getTaskKey() {
        return taskKey;
    }

    public Object getResult() {
        return result;
    }
}
