/*
 * Extends XveLun with clone attributes: split speed, clone source ID and source type, a
 * description and a workload type, each a plain field behind a getter and setter with no checks or
 * derived values.
 */
package com.huawei.ism.drm.storage.sdk.model;

import com.huawei.ism.array.sdk.model.XveLun;

/**
 * 5.X版本的特化属性
 */
public class DoradoHyperClone extends XveLun {
    private static final long serialVersionUID = 9056592037700434297L;

    /**
     * 克隆分离速度
     */
    private Integer splitSpeed;

    /**
     * 克隆源
     */
    private String sourceId;

    /**
     * 克隆源类型
     */
    private Integer sourceType;

    /**
     * 克隆描述信息
     */
    private String cloneDescription;

    /**
     * 负载类型
     */
    private String workLoadType;

    /**
     * Static, so it reads the class constant without an instance and returns the same value as the
     * field.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * The Integer fields are boxed and read null until set, so unboxing them without a check
     * throws.
     */
    public Integer getSplitSpeed() {
        return splitSpeed;
    }

    public void setSplitSpeed(Integer splitSpeed) {
        this.splitSpeed = splitSpeed;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public String getCloneDescription() {
        return cloneDescription;
    }

    public void setCloneDescription(String cloneDescription) {
        this.cloneDescription = cloneDescription;
    }

    public String getWorkLoadType() {
        return workLoadType;
    }

    public void setWorkLoadType(String workLoadType) {
        this.workLoadType = workLoadType;
    }
}
