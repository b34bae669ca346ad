/*
 * Serializable record of one recovery log: ids linking it to its plan, process and the production
 * and recovery sites, plus status, type, operator, start and end times as strings, and a set of
 * process details. Every method is a getter or setter that stores or returns its field unchanged,
 * and no method checks its input.
 */
package com.huawei.ism.drm.drp.sdk.model;

import java.io.Serializable;
import java.util.Set;

/**
 * 恢复日志
 */
public class RecoveryLog implements Serializable {
    /**
     * Java serialization uses this fixed value to accept streams of this class, so changing it
     * stops earlier serialized logs from being read back.
     */
    private static final long serialVersionUID = -7870432478166269180L;

    /**
     * 恢复日志ID
     */
    private String logId;

    /**
     * 恢复日志名称
     */
    private String logName;

    /**
     * 恢复计划ID
     */
    private String planId;

    /**
     * Set and read only through setProcessId and getProcessId; the class itself does nothing else
     * with it.
     */
    private String processId;

    /**
     * 是否同步至对端 true已经同步 false 未同步
     */
    private Boolean isSynchronized = false;

    /**
     * Plain strings with no format check; they are null until set.
     */
    private String recoverySiteId;

    private String productionSiteId;

    /**
     * 恢复日志状态
     */
    private int logStatus;

    /**
     * 恢复日志类型
     */
    private int logType;

    /**
     * 操作人
     */
    private String operator;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 恢复日志的定义
     */
    private Set<RecoveryProcessorDetail> recoveryProcessDetails;

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    /**
     * Status and type are plain ints, 0 until set, and are not checked against any range here.
     */
    public int getLogStatus() {
        return logStatus;
    }

    public void setLogStatus(int logStatus) {
        this.logStatus = logStatus;
    }

    public int getLogType() {
        return logType;
    }

    public void setLogType(int logType) {
        this.logType = logType;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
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
     * The set is kept by reference, so later changes to it by the caller show through
     * getRecoveryProcessDetails; it stays null until this is called.
     */
    public void setRecoveryProcessDetails(Set<RecoveryProcessorDetail> recoveryProcessDetails) {
        this.recoveryProcessDetails = recoveryProcessDetails;
    }

    public Set<RecoveryProcessorDetail> getRecoveryProcessDetails() {
        return this.recoveryProcessDetails;
    }

    public void setLogName(String logName) {
        this.logName = logName;
    }

    public String getLogName() {
        return logName;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getProcessId() {
        return processId;
    }

    /**
     * Because the field is a boxed Boolean, passing null replaces the false default and
     * getIsSynchronized then returns null.
     */
    public void setIsSynchronized(Boolean isSynchronized) {
        this.isSynchronized = isSynchronized;
    }

    public Boolean getIsSynchronized() {
        return isSynchronized;
    }

    public void setRecoverySiteId(String recoverySiteId) {
        this.recoverySiteId = recoverySiteId;
    }

    public String getRecoverySiteId() {
        return recoverySiteId;
    }

    public void setProductionSiteId(String productionSiteId) {
        this.productionSiteId = productionSiteId;
    }

    public String getProductionSiteId() {
        return productionSiteId;
    }
}
