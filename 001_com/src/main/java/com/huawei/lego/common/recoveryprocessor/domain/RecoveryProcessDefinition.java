package com.huawei.lego.common.recoveryprocessor.domain;

import java.util.List;

/**
 * 用于记录恢复Plan的处理器定义信息 包括了所有与计划相关的固定处理器信息
 *
 *
 */
public class RecoveryProcessDefinition {
    /**
     * planId
     */
    private String planId;

    /**
     * 处理器类型
     */
    private int procType;

    /**
     * 处理器模板类型
     */
    private int templateType;

    /**
     * 模板的Id
     */
    private String processId;

    /**
     * 处理器的版本号
     */
    private String version;

    /**
     * 处理器列表的定义
     */
    private java.util.List<com.huawei.lego.common.recoveryprocessor.domain.RecoveryProcessor>
        processorList;

    /**
     * perform-getter of planId
     *
     * @return 返回 planId
     */
    public String getPlanId() {
        // Groups the fixed processors of one plan. Nothing here ties planId to the planIds held by
        // the processors in the list.
        return planId;
    }

    /**
     * perform-setter of planId
     *
     * @param planId
     *            planId
     */
    public void setPlanId(String planId) {
        this.planId = planId;
    }

    /**
     * perform-getter of procType
     *
     * @return 返回 procType
     */
    public int getProcType() {
        return procType;
    }

    /**
     * perform-setter of procType
     *
     * @param procType
     *            procType
     */
    public void setProcType(int procType) {
        this.procType = procType;
    }

    /**
     * perform-getter of processorList
     *
     * @return 返回 processorList
     */
    public List<RecoveryProcessor> getProcessorList() {
        // Returns the stored list itself, or null until set, so changes made by callers are
        // visible in this definition.
        return processorList;
    }

    /**
     * perform-setter of processorList
     *
     * @param processorList
     *            processorList
     */
    public void setProcessorList(List<RecoveryProcessor> processorList) {
        // Stores the given reference without copying it; null is accepted.
        this.processorList = processorList;
    }

    /**
     * perform-getter of templateType
     *
     * @return 返回 templateType
     */
    public int getTemplateType() {
        return templateType;
    }

    /**
     * perform-setter of templateType
     *
     * @param templateType
     *            templateType
     */
    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    /**
     * perform-getter of processId
     *
     * @return 返回 processId
     */
    public String getProcessId() {
        return processId;
    }

    /**
     * perform-setter of processId
     *
     * @param processId
     *            processId
     */
    public void setProcessId(String processId) {
        this.processId = processId;
    }

    /**
     * perform-getter of version
     *
     * @return 返回 version
     */
    public String getVersion() {
        return version;
    }

    /**
     * perform-setter of version
     *
     * @param version
     *            version
     */
    public void setVersion(String version) {
        this.version = version;
    }
}
