/*
 * Serializable schedule definition holding the task's identity, period settings, execution mode,
 * status and its base, previous and next run times. All fields are bare bean properties, and no
 * setter checks its value. Code values for type, mode and status are plain ints, so a wrong code
 * is not caught here.
 */
package com.huawei.lego.cbb.task.sdk.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 定时任务，随Quartz触发器的JobDataMap传递
 */
public class Task implements Serializable {

    private static final long serialVersionUID = -3561937026482137517L;

    /**
     * Boxed, so an unsaved task can carry a null id.
     */
    private Long taskId;

    private String taskName;

    /**
     * 周期类型，取值见TaskPeriodType
     */
    private int periodType;

    /**
     * 周期间隔
     */
    private Integer period;

    /**
     * 执行次数，-1表示不限
     */
    private int periodtimes;

    /**
     * 执行方式，取值见TaskExecuteType
     */
    private int executeType;

    /**
     * 任务状态，取值见TaskStatus
     */
    private int taskStatus;

    /**
     * 基准时间，取其时分秒
     */
    private Date baseTime;

    /**
     * 上次执行时间
     */
    private Date preTime;

    /**
     * 下次执行时间
     */
    private Date nextTime;

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public int getPeriodType() {
        return periodType;
    }

    public void setPeriodType(int periodType) {
        this.periodType = periodType;
    }

    public Integer getPeriod() {
        return period;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public int getPeriodtimes() {
        return periodtimes;
    }

    public void setPeriodtimes(int periodtimes) {
        this.periodtimes = periodtimes;
    }

    public int getExecuteType() {
        return executeType;
    }

    public void setExecuteType(int executeType) {
        this.executeType = executeType;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    /**
     * The Date getters and setters pass references without copying, so changing a returned Date
     * also changes the task's stored value.
     */
    public Date getBaseTime() {
        return baseTime;
    }

    public void setBaseTime(Date baseTime) {
        this.baseTime = baseTime;
    }

    public Date getPreTime() {
        return preTime;
    }

    public void setPreTime(Date preTime) {
        this.preTime = preTime;
    }

    public Date getNextTime() {
        return nextTime;
    }

    public void setNextTime(Date nextTime) {
        this.nextTime = nextTime;
    }
}
