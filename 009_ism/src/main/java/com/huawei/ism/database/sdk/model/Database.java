/*
 * Models one database as a managed object with a name, a status string and a list of DBFile
 * entries.
 */
package com.huawei.ism.database.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

import java.util.ArrayList;
import java.util.List;

public class Database extends ManagedObject {

    private static final long serialVersionUID = 1459461290587556394L;

    private String name;

    private String dbStatus;

    private List<DBFile> dbFile;

    /**
     * Builds the list on first call, so it never returns null; edits made through the returned
     * list change this object.
     */
    public List<DBFile> getDbFile() {
        if (null == dbFile) {
            dbFile = new ArrayList<DBFile>();
        }

        return dbFile;
    }

    // Appends to the current list instead of replacing it
    public void setDbFile(List<DBFile> dbFile) {
        // A null argument becomes an empty list, so nothing is added; a list given twice has its
        // entries added twice.
        if (null == dbFile) {
            dbFile = new ArrayList<DBFile>();
        }
        getDbFile().addAll(dbFile);
    }

    public String getDbStatus() {
        return dbStatus;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setDbStatus(String dbStatus) {
        this.dbStatus = dbStatus;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

}
