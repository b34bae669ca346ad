/*
 * Holds file system capacity figures with units, several counts, a usage value and engine and node
 * details for a NAS storage unit on top of StorageUnit. Only the total and used file system
 * capacity take part in equals, hashCode and toString. Every other field is a plain holder, so two
 * units that differ only in those fields still compare equal. equals runs the same guard sequence
 * as the pool model and then compares the two capacities null-safely.
 */
package com.huawei.ism.unistor.sdk.model;

import com.huawei.ism.base.sdk.model.StorageUnit;

public class NasUnit extends StorageUnit {

    /** serialVersionUID
     */
    private static final long serialVersionUID = -8190254966766471691L;

    private Double totalFileSystemCap; //文件系统总容量

    private Double usedFileSystemCap; //文件系统已用容量

    /**
     * The unit strings are stored beside the capacities but are not compared, hashed or printed.
     */
    private String totalFileSystemCapUnit;

    private String usedFileSystemCapUnit;

    private String engineVersion;

    private String engineSN;

    private String nodeIpAddress;

    private Integer nasFilesystemNum; //文件系统数量

    private Integer storagepoolNum; //存储池数量

    private Integer logicaldiskNum; //逻辑盘数量

    /**
     * Stored as given; nothing in this class derives it from the used and total capacities.
     */
    private Double filesystemUsage; //文件系统使用率


    public Integer getNasFilesystemNum() {
        return nasFilesystemNum;
    }


    public void setNasFilesystemNum(Integer nasFilesystemNum) {
        this.nasFilesystemNum = nasFilesystemNum;
    }


    public Integer getStoragepoolNum() {
        return storagepoolNum;
    }


    public void setStoragepoolNum(Integer storagepoolNum) {
        this.storagepoolNum = storagepoolNum;
    }


    public Integer getLogicaldiskNum() {
        return logicaldiskNum;
    }


    public void setLogicaldiskNum(Integer logicaldiskNum) {
        this.logicaldiskNum = logicaldiskNum;
    }


    public Double getFilesystemUsage() {
        return filesystemUsage;
    }


    public void setFilesystemUsage(Double filesystemUsage) {
        this.filesystemUsage = filesystemUsage;
    }


    public String getNodeIpAddress() {
        return nodeIpAddress;
    }


    public void setNodeIpAddress(String nodeIpAddress) {
        this.nodeIpAddress = nodeIpAddress;
    }


    public Double getTotalFileSystemCap() {
        return totalFileSystemCap;
    }


    public void setTotalFileSystemCap(Double totalFileSystemCap) {
        this.totalFileSystemCap = totalFileSystemCap;
    }


    public Double getUsedFileSystemCap() {
        return usedFileSystemCap;
    }


    public void setUsedFileSystemCap(Double usedFileSystemCap) {
        this.usedFileSystemCap = usedFileSystemCap;
    }


    public String getTotalFileSystemCapUnit() {
        return totalFileSystemCapUnit;
    }


    public void setTotalFileSystemCapUnit(String totalFileSystemCapUnit) {
        this.totalFileSystemCapUnit = totalFileSystemCapUnit;
    }


    public String getUsedFileSystemCapUnit() {
        return usedFileSystemCapUnit;
    }


    public void setUsedFileSystemCapUnit(String usedFileSystemCapUnit) {
        this.usedFileSystemCapUnit = usedFileSystemCapUnit;
    }


    public String getEngineVersion() {
        return engineVersion;
    }


    public void setEngineVersion(String engineVersion) {
        this.engineVersion = engineVersion;
    }


    public String getEngineSN() {
        return engineSN;
    }


    public void setEngineSN(String engineSN) {
        this.engineSN = engineSN;
    }


    /**
     * Prints only the two capacity fields, not units, counts, engine details or any superclass
     * state.
     */
    @Override
    public String toString() {
        return "NasUnit [totalFileSystemCap=" + totalFileSystemCap
            + ", usedFileSystemCap=" + usedFileSystemCap + "]";
    }


    /**
     * Combines the superclass hash with total and then used capacity, the same two fields equals
     * compares, so equal units hash alike.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((totalFileSystemCap == null) ? 0 : totalFileSystemCap.hashCode());
        result = prime * result + ((usedFileSystemCap == null) ? 0 : usedFileSystemCap.hashCode());
        return result;
    }


    /**
     * Needs the superclass to agree and the runtime class to be exactly NasUnit before the
     * capacities are compared, so a subclass instance never equals a NasUnit.
     */
    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        NasUnit other = (NasUnit) obj;
        return checkProp(other);
    }


    /**
     * Two nulls match, and otherwise Double.equals decides, which tells 0.0 from -0.0. The used
     * capacity is checked only after the total matches.
     */
    private boolean checkProp(NasUnit other) {
        if (this.totalFileSystemCap == null) {
            if (other.totalFileSystemCap != null) {
                return false;
            }
        } else if (!this.totalFileSystemCap.equals(other.totalFileSystemCap)) {
            return false;
        }
        if (!checkUsedFileSystemCap(other)) {
            return false;
        }
        return true;
    }


    private boolean checkUsedFileSystemCap(NasUnit other) {
        if (this.usedFileSystemCap == null) {
            if (other.usedFileSystemCap != null) {
                return false;
            }
        } else if (!this.usedFileSystemCap.equals(other.usedFileSystemCap)) {
            return false;
        }
        return true;
    }


}
