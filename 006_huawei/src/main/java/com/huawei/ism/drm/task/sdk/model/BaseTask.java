/*
 * Abstract base for scheduled tasks that stores the values ITask exposes: the id, the creation and
 * next-run times as text, the status and the name of the job class, with subclasses supplying the
 * schedule type S.
 */
package com.huawei.ism.drm.task.sdk.model;

/**
 * 调度任务的基类：任务标识、时间、状态和执行的作业类
 *
 * @param <S> 调度类型
 */
public abstract class BaseTask<S extends ISchedule> implements ITask<S> {
    /**
     * Boxed, so it stays null until an id is assigned.
     */
    private Integer taskId;

    private String createTime;

    private String nextExecTime;

    /**
     * A primitive int, so it reads 0 until set.
     */
    private int status;

    private String jobClassName;

    @Override
    public Integer getTaskId() {
        return taskId;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    @Override
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public String getNextExecTime() {
        return nextExecTime;
    }

    public void setNextExecTime(String nextExecTime) {
        this.nextExecTime = nextExecTime;
    }

    @Override
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String getJobClassName() {
        return jobClassName;
    }

    public void setJobClassName(String jobClassName) {
        this.jobClassName = jobClassName;
    }
}
