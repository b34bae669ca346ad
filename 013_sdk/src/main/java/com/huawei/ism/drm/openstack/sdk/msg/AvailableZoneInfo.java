/*
 * Pairs an availability zone's name with its state object. Both start null and change only through
 * the setters.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

/**
 * AvailableZoneInfo
 */
public class AvailableZoneInfo {
    private ZoneState zoneState;
    private String zoneName;

    public ZoneState getZoneState() {
        return zoneState;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneState(ZoneState zoneState) {
        this.zoneState = zoneState;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }
}
