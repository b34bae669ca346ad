package com.huawei.lego.common.recoveryprocessor.domain;

import com.huawei.lego.core.sdk.util.UUIDGenerator;

import java.util.HashMap;
import java.util.Map;

/**
 * 用于描述恢复流水线的数据模型 使用方式的说明
 *
 *
 */
public class RecoveryProcessor {
    /**
     * Leaves procId null, procstatus 0, protectionType null and props empty, unlike the other
     * constructor, which assigns an id and status -1.
     */
    public RecoveryProcessor() {
    }

    /**
     * 构造方法，可以快速设置处理器类型，名称以及逻辑标识
     *
     * @param procTye
     *            处理器类型
     * @param procName
     *            处理器名称
     * @param discriminator
     *            处理器逻辑标识
     */
    public RecoveryProcessor(int procTye, String procName, String discriminator,
        Integer protectionType) {
        // Each call gets a fresh UUID as procId, so two processors built with the same arguments
        // are never equal by id.
        this.setProcType(procTye);
        this.setProcName(procName);
        this.setDiscriminator(discriminator);
        this.setProcId(UUIDGenerator.getUUID());
        // Status -1 is what this constructor sets; the no-arg constructor leaves the int default
        // of 0.
        this.setProcstatus(- 1);
        this.setProtectionType(protectionType);
    }

    /**
     * 当前处理器的Id
     */
    private String procId;

    /**
     * 当前处理器指向的可执行类定义Id 这个Id是通过注册在应用容器上的
     */
    private String processorId;

    /**
     * 当前处理器所属的计划Id 通过此计划Id来构造一整个流水
     */
    private String planId;

    /**
     * 当前处理器的逻辑标识
     */
    private String discriminator;

    /**
     * 指向当前处理器的上一个处理器的Id 如果使用为null，则为开始节点
     */
    private String privProcessorId;

    /**
     * 指向当前处理器的下一个处理器的Id 如果使用为null，则为结束节点
     */
    private String nextProcessorId;

    /**
     * 用于描述当前Node的父节点Id的Key
     */
    private String parentProcessorId;

    /**
     * 当前处理器的类型
     */
    private int procType;

    /**
     * 当前处理器的可编辑状态
     */
    private boolean isEditable;

    /**
     * 当前处理器的可启用状态
     */
    private boolean isEnable;

    /**
     * 用于描述当前Node的执行状态
     */
    private int procstatus;

    /**
     * 处理器对外展示的名称
     */
    private String procName;

    /**
     * 记录一条与当前Processor相关的具体信息 包括：Storage_Id dataStore的类型 IP地址等等
     */
    private Map<String, String> props = new HashMap<>();

    /**
     * 保护类型
     */
    private Integer protectionType;

    /**
     * 当前处理器的版本信息
     */
    private String version;

    /**
     * perform-getter of procId
     *
     * @return 返回 procId
     */
    public String getProcId() {
        return procId;
    }

    /**
     * perform-setter of procId
     *
     * @param procId
     *            procId
     */
    public void setProcId(String procId) {
        this.procId = procId;
    }

    /**
     * perform-getter of processorId
     *
     * @return 返回 processorId
     */
    public String getProcessorId() {
        return processorId;
    }

    /**
     * perform-setter of processorId
     *
     * @param processorId
     *            processorId
     */
    public void setProcessorId(String processorId) {
        this.processorId = processorId;
    }

    /**
     * perform-getter of planId
     *
     * @return 返回 planId
     */
    public String getPlanId() {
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
     * perform-getter of discriminator
     *
     * @return 返回 discriminator
     */
    public String getDiscriminator() {
        return discriminator;
    }

    /**
     * perform-setter of discriminator
     *
     * @param discriminator
     *            discriminator
     */
    public void setDiscriminator(String discriminator) {
        this.discriminator = discriminator;
    }

    /**
     * perform-getter of privProcessorId
     *
     * @return 返回 privProcessorId
     */
    public String getPrivProcessorId() {
        // Per the field comment, null marks the start node of the chain.
        return privProcessorId;
    }

    /**
     * perform-setter of privProcessorId
     *
     * @param privProcessorId
     *            privProcessorId
     */
    public void setPrivProcessorId(String privProcessorId) {
        this.privProcessorId = privProcessorId;
    }

    /**
     * perform-getter of nextProcessorId
     *
     * @return 返回 nextProcessorId
     */
    public String getNextProcessorId() {
        // Per the field comment, null marks the end node of the chain.
        return nextProcessorId;
    }

    /**
     * perform-setter of nextProcessorId
     *
     * @param nextProcessorId
     *            nextProcessorId
     */
    public void setNextProcessorId(String nextProcessorId) {
        this.nextProcessorId = nextProcessorId;
    }

    /**
     * perform-getter of parentProcessorId
     *
     * @return 返回 parentProcessorId
     */
    public String getParentProcessorId() {
        return parentProcessorId;
    }

    /**
     * perform-setter of parentProcessorId
     *
     * @param parentProcessorId
     *            parentProcessorId
     */
    public void setParentProcessorId(String parentProcessorId) {
        this.parentProcessorId = parentProcessorId;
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
     * perform-getter of isEditable
     *
     * @return 返回 isEditable
     */
    public boolean isEditable() {
        // Defaults to false for either constructor until it is set.
        return isEditable;
    }

    /**
     * perform-setter of isEditable
     *
     * @param editable
     *            isEditable
     */
    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    /**
     * perform-getter of procstatus
     *
     * @return 返回 procstatus
     */
    public int getProcstatus() {
        return procstatus;
    }

    /**
     * perform-setter of procstatus
     *
     * @param procstatus
     *            procstatus
     */
    public void setProcstatus(int procstatus) {
        this.procstatus = procstatus;
    }

    /**
     * perform-getter of procName
     *
     * @return 返回 procName
     */
    public String getProcName() {
        return procName;
    }

    /**
     * perform-setter of procName
     *
     * @param procName
     *            procName
     */
    public void setProcName(String procName) {
        this.procName = procName;
    }

    /**
     * perform-getter of props
     *
     * @return 返回 props
     */
    public Map<String, String> getProps() {
        // Returns the live map, so callers add entries by mutating it directly.
        return props;
    }

    /**
     * perform-setter of props
     *
     * @param props
     *            props
     */
    public void setProps(Map<String, String> props) {
        // Replaces the default empty map. Passing null makes later getProps calls return null.
        this.props = props;
    }

    /**
     * perform-getter of protectionType
     *
     * @return 返回 protectionType
     */
    public Integer getProtectionType() {
        return protectionType;
    }

    /**
     * perform-setter of protectionType
     *
     * @param protectionType
     *            protectionType
     */
    public void setProtectionType(Integer protectionType) {
        this.protectionType = protectionType;
    }

    /**
     * perform-getter of isEnable
     *
     * @return 返回 isEnable
     */
    public boolean isEnable() {
        // Defaults to false for either constructor until it is set.
        return isEnable;
    }

    /**
     * perform-setter of isEnable
     *
     * @param enable
     *            isEnable
     */
    public void setEnable(boolean enable) {
        isEnable = enable;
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
