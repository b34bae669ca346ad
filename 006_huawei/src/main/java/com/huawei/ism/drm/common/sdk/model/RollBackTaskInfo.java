/*
 * Serializable record of one rollback task: ids, target and executor names, an alarm id and
 * parameters, execution parameters, source identity and detail, an Integer status and an execution
 * count. The status starts at 0, which equals READY_STATUS, and the count also starts at 0.
 * getExecutedCount turns a null count into 0; other getters return fields as stored.
 */
package com.huawei.ism.drm.common.sdk.model;

import java.io.Serializable;

public class RollBackTaskInfo implements Serializable {
    /**
     * Status codes stored in taskStatus. A new object reads as READY_STATUS because taskStatus
     * starts at the same value, 0.
     */
    public static final int READY_STATUS = 0;

    public static final int FAILED_STATUS = -1;

    /**
     * The running code is 2. No constant here uses 1.
     */
    public static final int RUNNIG_STATUS = 2;

    private static final long serialVersionUID = 1643595262626984125L;

    private String taskId;

    private String targetName;

    private Long alarmId;

    private String alarmParam;

    private String executeParam;

    private String executor;

    /**
     * Starts at 0 (READY_STATUS). setTaskStatus accepts null or any integer, so readers must
     * handle values outside the three constants.
     */
    private Integer taskStatus = 0;

    private String sourceUuid;

    private String sourceType;

    private String sourceDetail;

    /**
     * Starts at 0, but it can become null through setExecutedCount(null).
     */
    private Integer executedCount = 0;

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceUuid() {
        return sourceUuid;
    }

    public void setSourceUuid(String sourceUuid) {
        this.sourceUuid = sourceUuid;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getExecuteParam() {
        return executeParam;
    }

    public void setExecuteParam(String executeParam) {
        this.executeParam = executeParam;
    }

    public String getExecutor() {
        return executor;
    }

    public void setExecutor(String executor) {
        this.executor = executor;
    }

    public Integer getTaskStatus() {
        return taskStatus;
    }

    /**
     * No range check: any Integer, including null, is stored as given.
     */
    public void setTaskStatus(Integer taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getAlarmParam() {
        return alarmParam;
    }

    public void setAlarmParam(String alarmParam) {
        this.alarmParam = alarmParam;
    }

    public Long getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(Long alarmId) {
        this.alarmId = alarmId;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getSourceDetail() {
        return sourceDetail;
    }

    public void setSourceDetail(String sourceDetail) {
        this.sourceDetail = sourceDetail;
    }

    /**
     * @return the executedCount
     */
    public Integer getExecutedCount() {
        // Maps a null count to 0, so callers can unbox the result safely. For example, after
        // setExecutedCount(null) this returns 0, and getExecutedCount() + 1 gives 1.
        if (null == executedCount) {
            return 0;
        }
        return executedCount;
    }

    /**
     * @param executedCount the executedCount to set
     */
    public void setExecutedCount(Integer executedCount) {
        // Null is stored as is. getExecutedCount still reports it as 0.
        this.executedCount = executedCount;
    }

}
