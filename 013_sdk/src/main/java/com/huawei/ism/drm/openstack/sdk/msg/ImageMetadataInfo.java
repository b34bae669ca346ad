/*
 * Image metadata of a volume: disk bus, firmware type and image id, mapped from the hw_disk_bus,
 * hw_firmware_type and image_id keys. All three are strings, stay null when absent and have no
 * defaults.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * ImageMetadataInfo
 */
public class ImageMetadataInfo {
    /**
     * hw_disk_bus
     */
    @JsonProperty("hw_disk_bus")
    private String hwDiskBus;

    /**
     * hw_firmware_type
     */
    @JsonProperty("hw_firmware_type")
    private String hwFirmwareType;

    /**
     * image_id
     */
    @JsonProperty("image_id")
    private String imageId;

    public String getHwDiskBus() {
        return hwDiskBus;
    }

    public void setHwDiskBus(String hwDiskBus) {
        this.hwDiskBus = hwDiskBus;
    }

    public String getHwFirmwareType() {
        return hwFirmwareType;
    }

    public void setHwFirmwareType(String hwFirmwareType) {
        this.hwFirmwareType = hwFirmwareType;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }
}
