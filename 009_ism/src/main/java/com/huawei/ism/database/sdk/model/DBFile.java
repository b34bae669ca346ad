/*
 * Describes one database file as a managed object: its type and name, the disk or file system it
 * sits on by name and by uuid, whether that is a file system, and the table space it is attached
 * to. All values are stored and returned exactly as passed in.
 */
package com.huawei.ism.database.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

public class DBFile extends ManagedObject {

    private static final long serialVersionUID = 4368699015406868136L;

    private String dbFileType;

    private String fileName;

    private String attachDiskOrFS;

    private String diskOrFsUuid;

    /**
     * Stays null until set, and isUsedFS returns this Boolean as is, so a caller must check for
     * null before using it in a condition.
     */
    private Boolean usedFS;

    private String attachTablespace;

    public String getAttachDiskOrFS() {
        return attachDiskOrFS;
    }

    public void setAttachDiskOrFS(String attachDiskOrFS) {
        this.attachDiskOrFS = attachDiskOrFS;
    }

    public String getDiskOrFsUuid() {
        return diskOrFsUuid;
    }

    public void setDiskOrFsUuid(String diskOrFsUuid) {
        this.diskOrFsUuid = diskOrFsUuid;
    }

    public Boolean isUsedFS() {
        return usedFS;
    }

    public void setUsedFS(Boolean usedFS) {
        this.usedFS = usedFS;
    }

    public String getDbFileType() {
        return dbFileType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setDbFileType(String dbFileType) {
        this.dbFileType = dbFileType;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getAttachTablespace() {
        return attachTablespace;
    }

    public void setAttachTablespace(String attachTablespace) {
        this.attachTablespace = attachTablespace;
    }

}
