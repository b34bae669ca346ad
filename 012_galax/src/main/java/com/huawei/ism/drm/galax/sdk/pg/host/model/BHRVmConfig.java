/*
 * Holds one VM's replication settings as a plain mutable bean: two ints, replicateSpeed and
 * status, plus nested IoMirrorConfig and WriteAgentConfig objects. Each field has its own getter
 * and setter with no validation. Until a setter runs, the ints read as 0 and the objects as null.
 */
package com.huawei.ism.drm.galax.sdk.pg.host.model;

import com.huawei.ism.drm.galax.sdk.vrg.base.model.IoMirrorConfig;
import com.huawei.ism.drm.galax.sdk.vrg.base.model.r5c00.WriteAgentConfig;

public class BHRVmConfig {
    private int replicateSpeed;

    private int status;

    /**
     * Stays null until setIoMirrorConfig is called, so callers of the getter must handle null.
     */
    private IoMirrorConfig ioMirrorConfig;

    private WriteAgentConfig writeAgentConfig;

    public int getReplicateSpeed() {
        return replicateSpeed;
    }

    public void setReplicateSpeed(int replicateSpeed) {
        this.replicateSpeed = replicateSpeed;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public IoMirrorConfig getIoMirrorConfig() {
        return ioMirrorConfig;
    }

    public void setIoMirrorConfig(IoMirrorConfig ioMirrorConfig) {
        this.ioMirrorConfig = ioMirrorConfig;
    }

    public WriteAgentConfig getWriteAgentConfig() {
        return writeAgentConfig;
    }

    public void setWriteAgentConfig(WriteAgentConfig writeAgentConfig) {
        this.writeAgentConfig = writeAgentConfig;
    }
}
