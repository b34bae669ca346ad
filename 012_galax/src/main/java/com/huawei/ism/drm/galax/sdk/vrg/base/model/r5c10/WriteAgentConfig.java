/*
 * Has the same shape as the r5c00 WriteAgentConfig, but its volList holds r5c10 RecoveryVolume
 * entries that carry drExtParams.
 */
package com.huawei.ism.drm.galax.sdk.vrg.base.model.r5c10;

import com.huawei.ism.drm.galax.sdk.vrg.base.model.WriteAgentConfigBase;

import java.util.List;

public class WriteAgentConfig extends WriteAgentConfigBase {
    private List<RecoveryVolume> volList;

    public WriteAgentConfig(){}

    /**
     * Only the inherited base fields come from bwa; volList stays null until setVolList is called.
     */
    public WriteAgentConfig(WriteAgentConfigBase bwa) {
        super(bwa);
    }

    public List<RecoveryVolume> getVolList() {
        return volList;
    }

    public void setVolList(List<RecoveryVolume> volList) {
        this.volList = volList;
    }
}
