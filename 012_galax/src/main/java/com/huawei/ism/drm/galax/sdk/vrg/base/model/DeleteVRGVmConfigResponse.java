/*
 * Carries one nullable Integer, drStatus, through a plain getter and setter, with no default or
 * validation.
 */
package com.huawei.ism.drm.galax.sdk.vrg.base.model;

public class DeleteVRGVmConfigResponse {
    private Integer drStatus;

    public Integer getDrStatus() {
        return drStatus;
    }

    public void setDrStatus(Integer drStatus) {
        this.drStatus = drStatus;
    }
}
