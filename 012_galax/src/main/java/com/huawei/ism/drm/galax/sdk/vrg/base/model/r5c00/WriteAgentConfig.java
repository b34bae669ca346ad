/*
 * Extends the base write-agent configuration with a list of r5c00 RecoveryVolume entries, which is
 * stored and returned as is by plain accessors.
 */
package com.huawei.ism.drm.galax.sdk.vrg.base.model.r5c00;

import com.huawei.ism.drm.galax.sdk.vrg.base.model.WriteAgentConfigBase;

import java.util.List;

public class WriteAgentConfig extends WriteAgentConfigBase {
    private List<RecoveryVolume> volList;
    public WriteAgentConfig(){}

    /**
     * Hands the given base config to the superclass constructor; volList stays null until
     * setVolList is called.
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
