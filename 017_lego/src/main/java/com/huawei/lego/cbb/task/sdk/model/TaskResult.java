/*
 * Serializable record of one task run. It holds the owning Task, start and end times, a result
 * code, a link and free-text info. The field taskId holds the whole Task object, not a numeric id.
 */
package com.huawei.lego.cbb.task.sdk.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 任务的一次执行结果
 */
public class TaskResult implements Serializable {

    private static final long serialVersionUID = 6290318475502168934L;

    /**
     * 所属任务
     */
    private Task taskId;

    private Date startTime;

    private Date endTime;

    /**
     * 执行结果，取值见TaskResultState
     */
    private int result;

    /**
     * 结果链接，空表示失败
     */
    private String resultLink;

    private String resultInfo;

    public Task getTaskId() {
        return taskId;
    }

    public void setTaskId(Task taskId) {
        this.taskId = taskId;
    }

    /**
     * Start and end Dates are stored and returned as given, with no check that the end falls after
     * the start.
     */
    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getResultLink() {
        return resultLink;
    }

    public void setResultLink(String resultLink) {
        this.resultLink = resultLink;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    public void setResultInfo(String resultInfo) {
        this.resultInfo = resultInfo;
    }
}
