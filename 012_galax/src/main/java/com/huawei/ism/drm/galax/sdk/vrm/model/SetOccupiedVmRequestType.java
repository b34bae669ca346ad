/*
 * Carries one nullable recovery-point count for a request. The getter and setter pass the Integer
 * through unchanged, and toString wraps it in a bracketed label, printing "null" when it is unset.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 设置vrm归属vm model
 */
public class SetOccupiedVmRequestType {
    /**
     * 恢复点个数
     */
    private Integer recoverPointNum;

    public Integer getRecoverPointNum() {
        return recoverPointNum;
    }

    public void setRecoverPointNum(Integer recoverPointNum) {
        this.recoverPointNum = recoverPointNum;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SetOccupiedVmRequestType [recoverPointNum=");
        sb.append(this.recoverPointNum);
        sb.append("]");
        return sb.toString();
    }
}
