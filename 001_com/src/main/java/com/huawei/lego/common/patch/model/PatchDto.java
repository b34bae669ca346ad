/*
 * Mutable holder for one patch: its zip file name, English and Chinese descriptions, version,
 * three PatchFile lists (rp, add and del), install and uninstall SqlFile lists, and a set of patch
 * file names. Every field starts non-null, as an empty string or an empty collection, so callers
 * can iterate without null checks unless a setter is given null. Getters hand out the live
 * collections, so adding to a returned list changes this object. Setters store the given reference
 * as it is.
 */
package com.huawei.lego.common.patch.model;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * patch 信息封装.
 * 
 */
public class PatchDto {

    private String patchZipFileName = "";
    
    /**
     * Read and written through getPatchEnStatus and setPatchEnStatus; the Status accessors and
     * this Desc field are the same value.
     */
    private String patchEnDesc = "";

    /**
     * Read and written through getPatchCnStatus and setPatchCnStatus.
     */
    private String patchCnDesc = "";

    private String patchVersion = "";

    private List<PatchFile> rpFiles = new ArrayList<>();

    private List<PatchFile> addFiles = new ArrayList<>();

    private List<PatchFile> delFiles = new ArrayList<>();

    private List<SqlFile> installSqlFiles = new ArrayList<>();

    private List<SqlFile> uninstallSqlFiles = new ArrayList<>();
    
    /**
     * A HashSet, so a repeated name is kept once and the iteration order is not fixed.
     */
    private Set<String> patchFileNames = new HashSet<>();

    /**
     * 获取补丁信息
     * @return String
     */
    public String getPatchEnStatus() {
        return patchEnDesc;
    }

    /**
     * 设置补丁信息
     * @param patchEnDesc 补丁信息
     */
    public void setPatchEnStatus(String patchEnDesc) {

        this.patchEnDesc = patchEnDesc;
    }

    /**
     * 获取补丁信息
     * @return String
     */
    public String getPatchCnStatus() {
        return patchCnDesc;
    }

    /**
     * 设置补丁信息
     * @param patchCnDesc 补丁信息
     */
    public void setPatchCnStatus(String patchCnDesc) {
        this.patchCnDesc = patchCnDesc;
    }

    /**
     * 获取补丁信息
     * @return String
     */
    public String getPatchVersion() {
        return patchVersion;
    }

    /**
     * 设置补丁信息
     * @param patchVersion 补丁信息
     */
    public void setPatchVersion(String patchVersion) {
        this.patchVersion = patchVersion;
    }

    public Set<String> getPatchFileNames() {
        // Returns the set itself, so a caller that adds to it changes this object's contents.
        return patchFileNames;
    }

    public void setPatchFileNames(Set<String> patchFileNames) {
        // Replaces the reference; passing null makes the getter return null from then on.
        this.patchFileNames = patchFileNames;
    }

    public List<PatchFile> getRpFiles() {
        // Returns the list itself, so edits through it change this object.
        return rpFiles;
    }

    public void setRpFiles(List<PatchFile> rpFiles) {
        this.rpFiles = rpFiles;
    }

    public List<PatchFile> getAddFiles() {
        return addFiles;
    }

    public void setAddFiles(List<PatchFile> addFiles) {
        this.addFiles = addFiles;
    }

    public List<PatchFile> getDelFiles() {
        return delFiles;
    }

    public void setDelFiles(List<PatchFile> delFiles) {
        this.delFiles = delFiles;
    }

    public String getPatchZipFileName() {
        return patchZipFileName;
    }

    public void setPatchZipFileName(String patchZipFileName) {
        this.patchZipFileName = patchZipFileName;
    }

    public List<SqlFile> getInstallSqlFiles() {
        return installSqlFiles;
    }

    public void setInstallSqlFiles(List<SqlFile> installSqlFiles) {
        this.installSqlFiles = installSqlFiles;
    }

    public List<SqlFile> getUninstallSqlFiles() {
        return uninstallSqlFiles;
    }

    public void setUninstallSqlFiles(List<SqlFile> uninstallSqlFiles) {
        this.uninstallSqlFiles = uninstallSqlFiles;
    }
    
    
}
