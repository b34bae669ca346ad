/*
 * One block-device mapping in a create-server request. The defaults describe booting from an
 * existing volume: source and destination type "volume" and boot index "0". In that case only
 * sourceId, written as uuid, must be set.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 创建虚拟机时磁盘设备信息
 */
public class DevMappingOfCreateServer {
    @JsonProperty("source_type")
    private String sourceType = "volume";

    @JsonProperty("destination_type")
    private String desType = "volume";

    @JsonProperty("uuid")
    private String sourceId;

    /**
     * Kept as a string, so it is written as the JSON string "0" rather than a number.
     */
    @JsonProperty("boot_index")
    private String bootIndex = "0";

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getDesType() {
        return desType;
    }

    public void setDesType(String desType) {
        this.desType = desType;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getBootIndex() {
        return bootIndex;
    }

    public void setBootIndex(String bootIndex) {
        this.bootIndex = bootIndex;
    }
}
