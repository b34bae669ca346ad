/*
 * Describes one table space as a managed object with a status string, total and used capacity as
 * doubles, and a containDbFiles string.
 */
package com.huawei.ism.database.oracle.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

public class OracleTableSpace extends ManagedObject {

    private static final long serialVersionUID = 3475601492991867955L;

    private String tabSpaceStatus;

    private double totalCapacity;

    private double usedCapacity;

    /**
     * A single string rather than a list of DBFile objects, so any structure inside it is left to
     * whatever code fills and reads it.
     */
    private String containDbFiles;

    public String getContainDbFiles() {
        return containDbFiles;
    }

    public void setContainDbFiles(String containDbFiles) {
        this.containDbFiles = containDbFiles;
    }

    public String getTabSpaceStatus() {
        return tabSpaceStatus;
    }

    public double getTotalCapacity() {
        return totalCapacity;
    }

    public double getUsedCapacity() {
        return usedCapacity;
    }

    public void setTabSpaceStatus(String tabSpaceStatus) {
        this.tabSpaceStatus = tabSpaceStatus;
    }

    public void setTotalCapacity(double totalCapacity) {
        this.totalCapacity = totalCapacity;
    }

    public void setUsedCapacity(double usedCapacity) {
        this.usedCapacity = usedCapacity;
    }

}
