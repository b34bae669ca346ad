/*
 * Groups one VM's identifiers (uuid, id, name), two int option switches and a list of
 * RecoveryVolumeBase volume entries. Every field is set and read independently through plain
 * accessors, and toString renders all six fields on one bracketed line.
 */
package com.huawei.ism.drm.galax.sdk.vrg.base.model;

import java.util.List;

/**
 * 创建IoMirror配置输入信息
 * 
 */
public class IoMirrorConfig {
    private String vmUuid;
    private String vmId;
    private String vmName;
    /**
     * Primitive int, so an unset option reads as 0 and cannot be told apart from an explicit 0;
     * the encrypt option below behaves the same.
     */
    private int compressOption;
    private int encryptOption;
    /**
     * Null until setVolList is called; the setter keeps the caller's list by reference, so later
     * changes to that list show up here.
     */
    private List<RecoveryVolumeBase> volList;

    public int getCompressOption() {
        return compressOption;
    }

    public void setCompressOption(int compressOption) {
        this.compressOption = compressOption;
    }

    public int getEncryptOption() {
        return encryptOption;
    }

    public void setEncryptOption(int encryptOption) {
        this.encryptOption = encryptOption;
    }
    
    public String getVmUuid() {
        return vmUuid;
    }

    public void setVmUuid(String vmUuid) {
        this.vmUuid = vmUuid;
    }

    public String getVmId() {
        return vmId;
    }

    public void setVmId(String vmId) {
        this.vmId = vmId;
    }

    public String getVmName() {
        return vmName;
    }

    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    public List<RecoveryVolumeBase> getVolList() {
        return volList;
    }

    public void setVolList(List<RecoveryVolumeBase> volList) {
        this.volList = volList;
    }

    /**
     * volList is appended through its own toString, so each RecoveryVolumeBase prints in its own
     * bracketed form; null fields print as "null".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("IoMirrorConfig [vmUuid=");
        builder.append(vmUuid);
        builder.append(", vmId=");
        builder.append(vmId);
        builder.append(", vmName=");
        builder.append(vmName);
        builder.append(", compressOption=");
        builder.append(compressOption);
        builder.append(", encryptOption=");
        builder.append(encryptOption);
        builder.append(", volList=");
        builder.append(volList);
        builder.append("]");
        return builder.toString();
    }
}
