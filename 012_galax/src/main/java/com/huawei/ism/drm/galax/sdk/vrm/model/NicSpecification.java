/*
 * Bean that holds only a nullable Integer NIC sequence number, with a plain getter and setter.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 恢复计划中FC虚拟机的网卡配置
 */
public class NicSpecification {
    /**
     * 网卡序号
     */
    private Integer sequenceNum;

    public Integer getSequenceNum() {
        return sequenceNum;
    }

    public void setSequenceNum(Integer sequenceNum) {
        this.sequenceNum = sequenceNum;
    }
}
