/*
 * Holds one delete flag that defaults to 1 when a caller never sets it.
 */
package com.huawei.ism.drm.galax.sdk.vrg.base.model;

/**
 * delete VmConfig parameters.
 * 
 */
public class DeleteVmConfig {
    // 0:移除VM双活链接,不删除远端VM
    // 1:移除VM双活链接,删除远端VM及VM磁盘
    private Integer delFlag = 1;

    /**
     * No range check is made: values other than 0 and 1, or null, are stored unchanged.
     */
    public void setDelFlag(Integer delFlag) {
        this.delFlag = delFlag;
    }

    public Integer getDelFlag() {
        return delFlag;
    }
}
