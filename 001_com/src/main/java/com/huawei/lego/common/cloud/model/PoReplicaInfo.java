/*
 * Collects the replication data for one protected object: its VM name and information, the primary
 * and DR region, project and cg ids, and one PoReplicaPairInfo per volume. setAllVolumeStatus
 * writes one status into every pair entry in the list. The class is Serializable, and its pair
 * entries are Serializable too.
 */
package com.huawei.lego.common.cloud.model;

import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PoReplicaInfo implements Serializable {
    /**
     * A fixed value, so stored or sent instances still read back after compatible edits to the
     * class.
     */
    private static final long serialVersionUID = 7149289103697197843L;

    /** protectobject UUID */
    private String moUuid;

    private String vmName;

    /** 主端可用区 */
    private String regionUuid;

    /** 容灾端可用区 */
    private String drRegionUuid;

    /** 主端虚拟数据中心 */
    private String projUuid;

    /** 容灾端虚拟数据中心 */
    private String drProjUuid;

    /** 主端cg */
    private String cgUuid;

    /** 容灾端cg */
    private String drCgUuid;

    /** 云主机信息 */
    private PhVmInfo phVmInfo;

    /**
     * Starts as an empty list, so getPairInfos and setAllVolumeStatus work before any setter call.
     * setPairInfos replaces this reference with the caller's list.
     */
    private List<PoReplicaPairInfo> pairInfos = new ArrayList<>();

    public PoReplicaInfo() {
    }

    /**
     * Sets the object, name, region and project ids. The cg ids and phVmInfo stay null, and
     * pairInfos stays empty.
     */
    public PoReplicaInfo(String moUuid, String vmName, String regionUuid, String drRegionUuid,
                         String projUuid, String drProjUuid) {
        this.moUuid = moUuid;
        this.vmName = vmName;
        this.regionUuid = regionUuid;
        this.drRegionUuid = drRegionUuid;
        this.projUuid = projUuid;
        this.drProjUuid = drProjUuid;
    }

    /**
     * An empty status, as judged by VerifyUtil.isEmpty, leaves every pair unchanged. Otherwise
     * each pair's status is overwritten. With no pairs nothing happens.
     */
    public void setAllVolumeStatus(String volumeStatus) {
        if (VerifyUtil.isEmpty(volumeStatus)) {
            return;
        }
        for(PoReplicaPairInfo pairInfo : pairInfos) {
            pairInfo.setVolumeStatus(volumeStatus);
        }
    }

    public String getCgUuid() {
        return cgUuid;
    }

    public String getDrCgUuid() {
        return drCgUuid;
    }

    /**
     * Returns the held list itself, so entries a caller adds or removes show up in this object.
     */
    public List<PoReplicaPairInfo> getPairInfos() {
        return pairInfos;
    }

    public void setCgUuid(String cgUuid) {
        this.cgUuid = cgUuid;
    }

    public void setDrCgUuid(String drCgUuid) {
        this.drCgUuid = drCgUuid;
    }

    public void setPairInfos(List<PoReplicaPairInfo> pairInfos) {
        this.pairInfos = pairInfos;
    }

    public String getRegionUuid() {
        return regionUuid;
    }

    public String getProjUuid() {
        return projUuid;
    }

    public void setRegionUuid(String regionUuid) {
        this.regionUuid = regionUuid;
    }

    public void setProjUuid(String projUuid) {
        this.projUuid = projUuid;
    }

    public String getDrRegionUuid() {
        return drRegionUuid;
    }

    public void setDrRegionUuid(String drRegionUuid) {
        this.drRegionUuid = drRegionUuid;
    }

    public String getMoUuid() {
        return moUuid;
    }

    public void setMoUuid(String moUuid) {
        this.moUuid = moUuid;
    }

    public String getDrProjUuid() {
        return drProjUuid;
    }

    public void setDrProjUuid(String drProjUuid) {
        this.drProjUuid = drProjUuid;
    }

    public String getVmName() {
        return vmName;
    }

    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    public PhVmInfo getPhVmInfo() {
        return phVmInfo;
    }

    public void setPhVmInfo(PhVmInfo phVmInfo) {
        this.phVmInfo = phVmInfo;
    }
}
