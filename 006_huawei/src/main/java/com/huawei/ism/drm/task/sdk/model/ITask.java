/*
 * Read-only view of a task: id, time stamps as strings, status, job class name, group, and its
 * schedule typed as the ISchedule subtype T.
 */
package com.huawei.ism.drm.task.sdk.model;

public abstract interface ITask<T extends ISchedule> {
    public abstract Integer getTaskId();

    public abstract String getCreateTime();

    public abstract String getLastExecTime();

    public abstract String getNextExecTime();

    public abstract int getStatus();

    public abstract String getJobClassName();

    public abstract T getSchedule();

    public abstract String getTaskGroup();
}
