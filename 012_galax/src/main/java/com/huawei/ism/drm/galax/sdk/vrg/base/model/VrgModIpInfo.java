/*
 * Carries a new IP address, mask and gateway as three independent strings; nothing checks their
 * format or that they are set together.
 */
package com.huawei.ism.drm.galax.sdk.vrg.base.model;

public class VrgModIpInfo {
    private String newIp;
    private String newMask;
    private String newGateway;

    public String getNewIp() {
        return newIp;
    }

    public void setNewIp(String newIp) {
        this.newIp = newIp;
    }

    public String getNewMask() {
        return newMask;
    }

    public void setNewMask(String newMask) {
        this.newMask = newMask;
    }

    public String getNewGateway() {
        return newGateway;
    }

    public void setNewGateway(String newGateway) {
        this.newGateway = newGateway;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("VrgModIpInfo [newIp=");
        builder.append(newIp);
        builder.append(", newMask=");
        builder.append(newMask);
        builder.append(", newGateway=");
        builder.append(newGateway);
        builder.append("]");
        return builder.toString();
    }
}
