/*
 * Reports one backup task: its ID, start and end times, progress, details, linked image ID, engine
 * ID, a status enum and an optional nested error record holding a code plus message parameters.
 * STATUS maps int codes 0 to 9 to named states and back, and isFinished combines status with
 * progress to decide whether the task is done.
 */
package com.huawei.ism.drm.storage.sdk.model;

import java.io.Serializable;

public class BackupTask implements Serializable {
    private static final long serialVersionUID = -3041695218687641700L;

    /**
     * 任务Id
     */
    private String id;

    /**
     * 备份任务的开始时间
     */
    private String startTime;

    /**
     * 备份任务的结束时间
     */
    private String endTime;

    /**
     * 备份任务的运行进度
     */
    private int progress;

    /**
     * 5T备份任务执行信息
     */
    private String taskDetails;

    /**
     * 任务执行失败返回的错误码
     */
    private TaskErrorInfo taskErrorInfo;

    /**
     * 备份镜像id
     */
    private String associateImageID;

    private String engineId;

    /**
     * Null until set; isFinished then returns false.
     */
    private STATUS status;

    /**
     * Error record for a failed task: code is a primitive long that reads 0 until set, and params
     * holds the message arguments.
     */
    public static class TaskErrorInfo implements Serializable {
        private static final long serialVersionUID = 5985438348173071290L;

        /**
         * 错误码
         */
        private long code;

        /**
         * 错误信息
         */
        private String[] params;

        public long getCode() {
            return code;
        }

        public void setCode(long code) {
            this.code = code;
        }

        /**
         * Returns the array itself, so a caller that changes its elements changes this record.
         */
        public String[] getParams() {
            return params;
        }

        public void setParams(String[] params) {
            this.params = params;
        }
    }

    /**
     * Codes equal the declaration order, but getStatus matches the value field rather than
     * ordinal(), so lookups survive reordering.
     */
    public enum STATUS {
        /* 0：备份任务状态，任意 */
        ANY(0),
        /* 1：备份任务状态，PENDING */
        PENDING(1),
        /* 2：备份任务状态，IN_PROGRESS */
        IN_PROGRESS(2),
        /* 3：备份任务状态，COMPLETED */
        COMPLETED(3),
        /* 4：备份任务状态，ABORTED */
        ABORTED(4),
        /* 5：备份任务状态，ABORTING */
        ABORTING(5),
        /* 6：备份任务状态，FAILED */
        FAILED(6),
        /* 7：备份任务状态，UNABLE_ACCESS */
        UNABLE_ACCESS(7),
        /* 8：备份任务状态，WAIT_RETRY */
        WAIT_RETRY(8),
        /* 9：备份任务状态，LAST_JOB_STATUS */
        LAST_JOB_STATUS(9);

        private int value;

        STATUS(int value) {
            this.value = value;
        }

        /**
         * Linear lookup by code: getStatus(3) gives COMPLETED, and a code outside 0 to 9, such as
         * 10, gives null.
         */
        public static STATUS getStatus(int value) {
            for (STATUS statu : values()) {
                if (statu.getValue() == value) {
                    return statu;
                }
            }
            return null;
        }

        public int getValue() {
            return value;
        }
    }

    public BackupTask() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Primitive int, 0 until set; isFinished treats 100 or more as complete progress.
     */
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getTaskDetails() {
        return taskDetails;
    }

    public void setTaskDetails(String taskDetails) {
        this.taskDetails = taskDetails;
    }

    public TaskErrorInfo getTaskErrorInfo() {
        return taskErrorInfo;
    }

    public void setTaskErrorInfo(TaskErrorInfo taskErrorInfo) {
        this.taskErrorInfo = taskErrorInfo;
    }

    public String getAssociateImageID() {
        return associateImageID;
    }

    public void setAssociateImageID(String associateImageID) {
        this.associateImageID = associateImageID;
    }

    public String getEngineId() {
        return engineId;
    }

    public void setEngineId(String engineId) {
        this.engineId = engineId;
    }

    public STATUS getStatus() {
        return status;
    }

    public void setStatus(STATUS status) {
        this.status = status;
    }

    /**
     * Requires both conditions: COMPLETED with progress 100 is finished, COMPLETED with 99 is not,
     * and IN_PROGRESS with 100 is not. Calling equals on the constant keeps a null status from
     * throwing.
     */
    public boolean isFinished() {
        return (STATUS.COMPLETED.equals(this.getStatus())) && (100 <= this.getProgress());
    }
}
