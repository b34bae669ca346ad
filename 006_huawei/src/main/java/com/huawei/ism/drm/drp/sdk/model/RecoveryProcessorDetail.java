package com.huawei.ism.drm.drp.sdk.model;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * This class is used to abstract detailed DRP processor.
 */
public class RecoveryProcessorDetail implements Serializable {

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 8915557230153958102L;

    /**
     * detail ID.
     */
    private String detailId;

    /**
     * start time.
     */
    private String startTime;

    /**
     * end time.
     */
    private String endTime;

    /**
     * process name.
     */
    private String processName;

    /**
     * process name params.
     */
    private String processNameParams;

    /**
     * process detail info.
     */
    private String processDetail;

    /**
     * process detail params.
     */
    private String processDetailParams;

    /**
     * process status.
     */
    private int processStatus;

    /**
     * log instance ID.
     */
    private String logId;

    /**
     * DRP processor ID.
     */
    private String procId;

    /**
     * DRP processor details.
     */
    private Set<RecoveryProcessorDetail> processDetails;

    /**
     * child details
     */
    private List<RecoveryProcessorDetail> childDetails;

    /**
     * parent DetailID.
     */
    private String parentDetailId;

    /**
     * previous DRP process ID.
     */
    private String previousProcId;

    /**
     * next DRP process ID.
     */
    private String nextProcId;

    /**
     * is skipped?
     */
    private Boolean isSkipped = false;

    /**
     * get DetailId field.
     * 
     * @return detail ID.
     */
    public String getDetailId() {
        return detailId;
    }

    /**
     * set DetailId field.
     * 
     * @param detailId
     *            detail ID.
     */
    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    /**
     * set ProcId field.
     * 
     * @param procId
     *            DRP processor ID.
     */
    public void setProcId(String procId) {
        this.procId = procId;
    }

    /**
     * get ProcId field.
     * 
     * @return DRP processor ID.
     */
    public String getProcId() {
        return procId;
    }

    /**
     * get StartTime field.
     * 
     * @return start time.
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * set StartTime field.
     * 
     * @param startTime
     *            start time.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * get EndTime field.
     * 
     * @return end time.
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * set EndTime field.
     * 
     * @param endTime
     *            end time.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * get ProcessName field.
     * 
     * @return Processor name.
     */
    public String getProcessName() {
        return processName;
    }

    /**
     * set ProcessName field.
     * 
     * @param processName
     *            Processor name.
     */
    public void setProcessName(String processName) {
        this.processName = processName;
    }

    /**
     * get ProcessStatus field.
     * 
     * @return Processor status.
     */
    public int getProcessStatus() {
        return processStatus;
    }

    /**
     * set ProcessStatus field.
     * 
     * @param processStatus
     *            Processor status.
     */
    public void setProcessStatus(int processStatus) {
        this.processStatus = processStatus;
    }

    /**
     * set ProcessDetails field.
     * 
     * @param processDetails
     *            DRP processor details.
     */
    public void setProcessDetails(Set<RecoveryProcessorDetail> processDetails) {
        // processDetails and childDetails are two separate collections, a set and an ordered list;
        // setting one leaves the other unchanged.
        this.processDetails = processDetails;
    }

    /**
     * get ProcessDetails field.
     * 
     * @return DRP processor details.
     */
    public Set<RecoveryProcessorDetail> getProcessDetails() {
        // This may return null when nothing was set. Unlike getChildProc in RecoveryProcessor,
        // there is no empty-set fallback here.
        return processDetails;
    }

    /**
     * get the processNameParams field.
     * 
     * @return the processNameParams field.
     */
    public String getProcessNameParams() {
        return processNameParams;
    }

    /**
     * set the processNameParams field.
     * 
     * @param processNameParams
     *            the processNameParams field.
     */
    public void setProcessNameParams(String processNameParams) {
        this.processNameParams = processNameParams;
    }

    /**
     * get the processDetail field.
     * 
     * @return the processDetail field.
     */
    public String getProcessDetail() {
        return processDetail;
    }

    /**
     * set the processDetail field.
     * 
     * @param processDetail
     *            the processDetail field.
     */
    public void setProcessDetail(String processDetail) {
        this.processDetail = processDetail;
    }

    /**
     * get the processDetailParams field.
     * 
     * @return the processDetailParams field.
     */
    public String getProcessDetailParams() {
        // Here the detail parameters are held as a single string, whereas RecoveryProcessor keeps
        // them as a string array; any conversion between the two forms happens outside this class.
        return processDetailParams;
    }

    /**
     * set the processDetailParams field.
     * 
     * @param processDetailParams
     *            the processDetailParams field.
     */
    public void setProcessDetailParams(String processDetailParams) {
        this.processDetailParams = processDetailParams;
    }

    /**
     * set value of logId field.
     * 
     * @param logId
     *            log instance ID.
     */
    public void setLogId(String logId) {
        this.logId = logId;
    }

    /**
     * get value of logId field.
     * 
     * @return log instance ID.
     */
    public String getLogId() {
        return logId;
    }

    /**
     * set the parentDetailId field.
     * 
     * @param parentDetailId
     *            the parentDetailId
     */
    public void setParentDetailId(String parentDetailId) {
        this.parentDetailId = parentDetailId;
    }

    /**
     * get the parentDetailId field.
     * 
     * @return the parentDetailId field.
     */
    public String getParentDetailId() {
        return parentDetailId;
    }

    /**
     * get previousProcId field.
     * 
     * @return Previous DRP process ID
     */
    public String getPreviousProcId() {
        return previousProcId;
    }

    /**
     * set previousProcId field.
     * 
     * @param previousProcId
     *            Previous DRP process ID
     */
    public void setPreviousProcId(String previousProcId) {
        this.previousProcId = previousProcId;
    }

    /**
     * get nextProcId field.
     * 
     * @return Next DRP process ID
     */
    public String getNextProcId() {
        return nextProcId;
    }

    /**
     * set nextProcId field.
     * 
     * @param nextProcId
     *            Next DRP process ID
     */
    public void setNextProcId(String nextProcId) {
        this.nextProcId = nextProcId;
    }

    /**
     * set the isSkipped field.
     * 
     * @param isSkipped
     *            is this processor skipped?
     */
    public void setIsSkipped(Boolean isSkipped) {
        // The field defaults to false, but this setter accepts null, so callers reading it should
        // not unbox the result without a null check.
        this.isSkipped = isSkipped;
    }

    /**
     * get the isSkipped field.
     * 
     * @return is this processor skipped?
     */
    public Boolean getIsSkipped() {
        return isSkipped;
    }

    /**
     * set child-details.
     * 
     * @param detials
     *            child-details.
     */
    public void setChildDetails(List<RecoveryProcessorDetail> detials) {
        this.childDetails = detials;
    }

    /**
     * get child-details.
     * 
     * @return child-details.
     */
    public List<RecoveryProcessorDetail> getChildDetails() {
        // This may return null when nothing was set; the list keeps the order in which the child
        // details were added.
        return childDetails;
    }
}
