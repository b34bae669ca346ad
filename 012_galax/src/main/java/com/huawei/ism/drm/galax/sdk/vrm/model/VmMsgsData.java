/*
 * Read-only view of one virtual machine record: its identity (name, uri, urn, uuid), template and
 * clone flags, OS options, numeric type and status codes, DR drill uri and urn, configuration and
 * custom-property text, and placement urns for datastores, cluster and host. There are no setters
 * or constructors, and nothing in the class assigns a field, so each field is filled only by
 * direct field access and stays null when the source leaves it out.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

import java.util.List;

/**
 * VRM REST接口返回的虚拟机信息
 */
public class VmMsgsData {
    private String name;

    private String uri;

    private String urn;

    private String uuid;

    private String description;

    /**
     * Boolean wrapper, so getIsTemplate may return null; unboxing it in a condition then throws
     * NullPointerException. The same applies to isLinkClone and isMultiDiskSpeedup.
     */
    private Boolean isTemplate;

    private String confidentialityLevel;

    private Boolean isLinkClone;

    private OsOptionsType osOptions;

    /**
     * The numeric codes here and below are kept as raw Integer values and are not mapped to
     * meanings in this class.
     */
    private Integer vmType;

    private Integer vmCategory;

    private Integer rpoStatus;

    private Integer initSyncStatus;

    private String drDrillVmUri;

    private String drDrillVmUrn;

    private String customProperties;

    private String status;

    private Integer drStatus;

    private Boolean isMultiDiskSpeedup;

    private String group;

    /**
     * The configuration arrives as a single string, not as a parsed structure.
     */
    private String vmConfig;

    private List<String> dataStoreUrns;

    private String clusterUrn;

    private String hostUrn;

    public String getName() {
        return name;
    }

    public String getUri() {
        return uri;
    }

    public String getUrn() {
        return urn;
    }

    public String getUuid() {
        return uuid;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getIsTemplate() {
        return isTemplate;
    }

    public String getConfidentialityLevel() {
        return confidentialityLevel;
    }

    public Boolean getIsLinkClone() {
        return isLinkClone;
    }

    public OsOptionsType getOsOptions() {
        return osOptions;
    }

    public Integer getVmType() {
        return vmType;
    }

    public Integer getVmCategory() {
        return vmCategory;
    }

    public Integer getRpoStatus() {
        return rpoStatus;
    }

    public Integer getInitSyncStatus() {
        return initSyncStatus;
    }

    public String getDrDrillVmUri() {
        return drDrillVmUri;
    }

    public String getDrDrillVmUrn() {
        return drDrillVmUrn;
    }

    public String getCustomProperties() {
        return customProperties;
    }

    public String getStatus() {
        return status;
    }

    public Integer getDrStatus() {
        return drStatus;
    }

    public Boolean getIsMultiDiskSpeedup() {
        return isMultiDiskSpeedup;
    }

    public String getGroup() {
        return group;
    }

    public String getVmConfig() {
        return vmConfig;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object; it may be
     * null when no datastores were given.
     */
    public List<String> getDataStoreUrns() {
        return dataStoreUrns;
    }

    public String getClusterUrn() {
        return clusterUrn;
    }

    public String getHostUrn() {
        return hostUrn;
    }
}
