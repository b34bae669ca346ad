/*
 * Per-region switches read from JSON: whether the network is switched and whether shared volumes
 * are supported, both false when absent.
 */
package com.huawei.ism.drm.openstack.sdk.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * RegionConfig
 */
public class RegionConfig {

    /**
     * Pins the JSON key to isSwitchNetwork, so the is-prefixed field and its
     * getIsSwitchNetwork/setIsSwitchNetwork pair map to one property.
     */
    @JsonProperty("isSwitchNetwork")
    private boolean isSwitchNetwork = false;

    private boolean supportSharedVolumes = false;

    public boolean getIsSwitchNetwork() {
        return isSwitchNetwork;
    }

    public void setIsSwitchNetwork(boolean switchNetwork) {
        isSwitchNetwork = switchNetwork;
    }

    public boolean getSupportSharedVolumes() {
        return supportSharedVolumes;
    }

    public void setSupportSharedVolumes(boolean supportSharedVolumes) {
        this.supportSharedVolumes = supportSharedVolumes;
    }
}
