package com.huawei.ism.drm.common.sdk.model;

/**
 * ServiceInstance
 */
public class ServiceInstance extends DRMObject {

    private static final long serialVersionUID = 8385293072894747817L;

    private String status;

    private String type;

    private String protectGroupId;

    private String recoveryPlanId;

    private String projectId;


    /**
     * Boxed, so the value is null until it is set.
     */
    private Long createTime;

    private int startPriority;

    /**
     * extendInfo
     */
    private String extendInfo;

    private String protectType;

    /**
     * getStatus
     *
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * setStatus
     *
     * @param status the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * getProtectGroupId
     *
     * @return the protectGroupId
     */
    public String getProtectGroupId() {
        return protectGroupId;
    }

    /**
     * setProtectGroupId
     *
     * @param protectGroupId the protectGroupId to set
     */
    public void setProtectGroupId(String protectGroupId) {
        this.protectGroupId = protectGroupId;
    }

    /**
     * getRecoveryPlanId
     *
     * @return the recoveryPlanId
     */
    public String getRecoveryPlanId() {
        return recoveryPlanId;
    }

    /**
     * setRecoveryPlanId
     *
     * @param recoveryPlanId the recoveryPlanId to set
     */
    public void setRecoveryPlanId(String recoveryPlanId) {
        this.recoveryPlanId = recoveryPlanId;
    }

    /**
     * getProjectId
     *
     * @return the projectId
     */
    public String getProjectId() {
        return projectId;
    }

    /**
     * setProjectId
     *
     * @param projectId the projectId to set
     */
    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * getExtendInfo
     */
    public String getExtendInfo() {
        return extendInfo;
    }

    /**
     * setExtendInfo
     */
    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    /**
     * getId, which is the uuid of this instance
     */
    public String getId() {
        // Alias for the inherited uuid; there is no separate id field.
        return this.getUuid();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStartPriority() {
        return startPriority;
    }

    public void setStartPriority(int startPriority) {
        this.startPriority = startPriority;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * @return the protectType
     */
    public String getProtectType() {
        return protectType;
    }

    /**
     * @param protectType the protectType to set
     */
    public void setProtectType(String protectType) {
        this.protectType = protectType;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

}
