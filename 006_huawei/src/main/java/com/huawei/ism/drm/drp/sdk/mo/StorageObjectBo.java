/*
 * Serializable holder for a storage device's serial number, name and priority station type, each
 * kept in a field with a plain getter and setter.
 */
package com.huawei.ism.drm.drp.sdk.mo;

import java.io.Serializable;

public class StorageObjectBo implements Serializable {

    private static final long serialVersionUID = 556213739389393816L;


    private String devSn;

    private String name;

    /**
     * Reads as 0 until setPriorityStationType is called.
     */
    private int priorityStationType;

    public String getDevSn() {
        return devSn;
    }

    public void setDevSn(String devSn) {
        this.devSn = devSn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPriorityStationType() {
        return priorityStationType;
    }

    public void setPriorityStationType(int priorityStationType) {
        this.priorityStationType = priorityStationType;
    }

}
