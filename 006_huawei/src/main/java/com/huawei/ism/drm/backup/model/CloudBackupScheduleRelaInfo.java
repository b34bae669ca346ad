/*
 * Relates a backup plan to a cloud archive target, described by provider, region, site, container,
 * address and device serial, as a plain mutable bean. Equality and hash code cover all nine
 * fields, so two instances are equal only when every field matches, with a null matching a null.
 * Because every field has a setter, changing one after the object is placed in a hash-based set or
 * map changes its hash code.
 */
package com.huawei.ism.drm.backup.model;

import java.util.Objects;

public class CloudBackupScheduleRelaInfo {

    /**
     * Compared in equals like every other field, so two records with different ids are unequal
     * even when all target fields match.
     */
    private String id;

    /**
     * 云服务商类型
     */
    private int type;

    /**
     * 云服务商device sn
     */
    private String targetDevSN;


    /**
     * 云服务商
     */
    private String cloudServiceProvider;

    /**
     * 云服务商区域ID
     */
    private String regionId;

    /**
     * 云服务商站点ID
     */
    private String siteId;

    /**
     * 云归档容器名
     */
    private String containerName;

    /**
     * 云归档地址
     */
    private String address;

    /**
     * 备份计划Id
     */
    private String backupPlanId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTargetDevSN() {
        return targetDevSN;
    }

    public void setTargetDevSN(String targetDevSN) {
        this.targetDevSN = targetDevSN;
    }

    public String getCloudServiceProvider() {
        return cloudServiceProvider;
    }

    public void setCloudServiceProvider(String cloudServiceProvider) {
        this.cloudServiceProvider = cloudServiceProvider;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getContainerName() {
        return containerName;
    }

    public void setContainerName(String containerName) {
        this.containerName = containerName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBackupPlanId() {
        return backupPlanId;
    }

    public void setBackupPlanId(String backupPlanId) {
        this.backupPlanId = backupPlanId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
     * instance of this class, even when every field matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CloudBackupScheduleRelaInfo that = (CloudBackupScheduleRelaInfo) o;
        return type == that.type && Objects.equals(id, that.id)
                && Objects.equals(targetDevSN, that.targetDevSN)
                && Objects.equals(cloudServiceProvider, that.cloudServiceProvider) && Objects.equals(
                regionId, that.regionId) && Objects.equals(siteId, that.siteId) && Objects.equals(containerName, that.containerName) && Objects.equals(address, that.address) && Objects.equals(backupPlanId, that.backupPlanId);
    }

    /**
     * Hashes the same nine fields that equals compares, so equal objects always produce equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, type, targetDevSN, cloudServiceProvider, regionId, siteId, containerName, address, backupPlanId);
    }
}
