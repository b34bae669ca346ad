/*
 * Adds five string attributes to ManagedObject: IP address, netmask, location, main type and sub
 * type. Each is a plain getter and setter pair with no parsing or validation, so the stored format
 * is whatever callers supply.
 */
package com.huawei.lego.cbb.resource.sdk.model;

/**
 * 拓扑对象：带IP地址、掩码、位置及主/子类型的被管对象，是节点和网络的基类
 */
public class TopoObject extends ManagedObject {

    private static final long serialVersionUID = 7302946181572130684L;

    private String ipAddress;

    private String netMask;

    private String location;

    /**
     * Main and sub type are set independently; nothing here checks that the sub type fits the main
     * type.
     */
    private String mainType;

    private String subType;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getNetMask() {
        return netMask;
    }

    public void setNetMask(String netMask) {
        this.netMask = netMask;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMainType() {
        return mainType;
    }

    public void setMainType(String mainType) {
        this.mainType = mainType;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }
}
