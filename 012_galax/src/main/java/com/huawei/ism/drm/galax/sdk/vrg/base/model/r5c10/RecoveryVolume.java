/*
 * Extends RecoveryVolumeBase with one extra string, drExtParams, which is null until
 * setDrExtParams is called.
 */
package com.huawei.ism.drm.galax.sdk.vrg.base.model.r5c10;

import com.huawei.ism.drm.galax.sdk.vrg.base.model.RecoveryVolumeBase;

public class RecoveryVolume extends RecoveryVolumeBase {
    private String drExtParams;

    public String getDrExtParams() {
        return drExtParams;
    }

    public void setDrExtParams(String drExtParams) {
        this.drExtParams = drExtParams;
    }
}
