/*
 * Describes one table space as a managed object with a name, a status string, and total and used
 * capacity held as doubles.
 */
package com.huawei.ism.database.db2.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

public class DB2TableSpace extends ManagedObject {

    private static final long serialVersionUID = 6912347844487179292L;

    private String name;

    private String tableSpaceStatus;

    /**
     * Both capacities read 0.0 until set, and nothing here fixes a unit or checks that used stays
     * within total.
     */
    private double totalCapacity;

    private double usedCapacity;

    /**
     * Reads this class's own name field, so it returns what setName below stored.
     */
    @Override
    public String getName() {
        return this.name;
    }

    public String getTableSpaceStatus() {
        return tableSpaceStatus;
    }

    public double getTotalCapacity() {
        return totalCapacity;
    }

    public double getUsedCapacity() {
        return usedCapacity;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public void setTableSpaceStatus(String tableSpaceStatus) {
        this.tableSpaceStatus = tableSpaceStatus;
    }

    public void setTotalCapacity(double totalCapacity) {
        this.totalCapacity = totalCapacity;
    }

    public void setUsedCapacity(double usedCapacity) {
        this.usedCapacity = usedCapacity;
    }

}
