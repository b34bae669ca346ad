/*
 * Holds one VM record: placement URNs, template and clone flags, OS details, disaster-recovery and
 * sync states, drill VM links and free-form properties. It extends GalaxObject and adds getters
 * and setters with no validation. The nested VMProviderType enum turns the stored providerID
 * string into one of three provider kinds, defaulting to FC. getVMProviderType recomputes this on
 * every call, so changing providerID changes the result at once. Equality and hashing come from
 * GalaxObject, and toString prints only part of the fields.
 */
package com.huawei.ism.drm.galax.sdk.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.huawei.lego.core.sdk.util.VerifyUtil;

/**
 * GalaxVm
 * 
 */
public class GalaxVM extends GalaxObject
{
    
    private static final long serialVersionUID = -8998034218344584470L;
    
    private String vmConfig;
    
    private String hostUrn;
    
    /**
     * A single URN string; the datastore URNs are kept together in one String field, not a list.
     */
    private String clusterUrn;
    
    /**
     * dataStoreUrns
     */
    private String dataStoreUrns;
    
    /**
     * isTemplate
     */
    private Boolean template;
    
    /**
     * linkClone
     */
    private Boolean linkClone;
    
    /**
     * osType
     */
    private String osType;
    
    /**
     * osVersion
     */
    private String osVersion;
    
    /**
     * 其他选项（Json格式字符串）
     * 
     */
    private String osOptions;
    
    /**
     * 来源
     */
    private String providerID;
    
    /**
     * 虚拟机类型
     */
    private Integer vmType;
    
    /**
     * 虚拟机类别
     */
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    private Integer vmCategory;
    
    /**
     * 容灾状态
     */
    private Integer drStatus;

    /**
     * 绑定主机状态
     */
    private Boolean bindingHost;
    
    /**
     * Wrapper Integer, so it is null until set. The codes are not interpreted in this class.
     */
    private Integer initSyncStatus;
    
    /**
     * Wrapper Integer, null until set. Only stored and printed here.
     */
    private Integer rpoStatus;

    /**
     * The drill VM is tracked by both a URI and a URN. The two setters are independent, so nothing
     * keeps them in step.
     */
    private String drDrillVmUri;
    
    private String drDrillVmUrn;
    
    /**
     * Its getter is named getIsMultiDiskSpeedup, not isMultiDiskSpeedup like the other flags.
     * Bean-style tools therefore see a property named "isMultiDiskSpeedup".
     */
    private Boolean isMultiDiskSpeedup;
    
    /**
     * 机密度级别
     * 
     */
    private String confidentialityLevel;
    
    /**
     * 自定义属性
     */
    private String customProperties;
    
    public Integer getInitSyncStatus()
    {
        return initSyncStatus;
    }
    
    public void setInitSyncStatus(Integer initSyncStatus)
    {
        this.initSyncStatus = initSyncStatus;
    }
    
    public Integer getRpoStatus()
    {
        return rpoStatus;
    }
    
    public void setRpoStatus(Integer rpoStatus)
    {
        this.rpoStatus = rpoStatus;
    }
        
    public String getVmConfig()
    {
        return vmConfig;
    }
    
    public void setVmConfig(String vmConfig)
    {
        this.vmConfig = vmConfig;
    }
    
    public String getHostUrn()
    {
        return hostUrn;
    }
    
    public void setHostUrn(String hostUrn)
    {
        this.hostUrn = hostUrn;
    }
    
    public String getClusterUrn()
    {
        return clusterUrn;
    }
    
    public void setClusterUrn(String clusterUrn)
    {
        this.clusterUrn = clusterUrn;
    }
    
    public String getDataStoreUrns()
    {
        return dataStoreUrns;
    }
    
    public void setDataStoreUrns(String dataStoreUrns)
    {
        this.dataStoreUrns = dataStoreUrns;
    }
    
    /**
     * Returns the wrapper, so the result is null when the flag was never set; check for null
     * before unboxing.
     */
    public Boolean isTemplate()
    {
        return template;
    }
    
    public void setTemplate(Boolean isTemplate)
    {
        this.template = isTemplate;
    }
    
    /**
     * Same null rule as isTemplate: null until setLinkClone is called.
     */
    public Boolean isLinkClone()
    {
        return linkClone;
    }
    
    public void setLinkClone(Boolean isLinkClone)
    {
        this.linkClone = isLinkClone;
    }
    
    public String getOsType()
    {
        return osType;
    }
    
    public void setOsType(String osType)
    {
        this.osType = osType;
    }

    public String getOsVersion()
    {
        return osVersion;
    }
    
    public void setOsVersion(String osVersion)
    {
        this.osVersion = osVersion;
    }
    
    public String getOsOptions()
    {
        return osOptions;
    }
    
    public void setOsOptions(String osOptions)
    {
        this.osOptions = osOptions;
    }
    
    public void setProviderID(String pid)
    {
        this.providerID = pid;
    }
    
    public String getProviderID()
    {
        return this.providerID;
    }
    
    /**
     * Not a stored field. The kind is looked up from providerID on each call, so "ff01" gives FM,
     * while null or an unknown id gives FC.
     */
    public VMProviderType getVMProviderType()
    {
        return VMProviderType.getVMSourceType(providerID);
    }
    
    public Integer getVmType()
    {
        return vmType;
    }
    
    public void setVmType(Integer vmType)
    {
        this.vmType = vmType;
    }
    
    public Integer getDrStatus()
    {
        return this.drStatus;
    }
    
    public void setDrStatus(Integer drStatus)
    {
        this.drStatus = drStatus;
    }
    
    public void setDrDrillVmUri(String drDrillVmUri)
    {
        this.drDrillVmUri = drDrillVmUri;
    }
    
    public String getDrDrillVmUri()
    {
        return this.drDrillVmUri;
    }
    
    public void setDrDrillVmUrn(String drDrillVmUrn)
    {
        this.drDrillVmUrn = drDrillVmUrn;
    }
    
    public String getDrDrillVmUrn()
    {
        return this.drDrillVmUrn;
    }
    
    public String getConfidentialityLevel()
    {
        return confidentialityLevel;
    }
    
    public void setConfidentialityLevel(String confidentialityLevel)
    {
        this.confidentialityLevel = confidentialityLevel;
    }
    
    public String getCustomProperties()
    {
        return customProperties;
    }
    
    public void setCustomProperties(String customProperties)
    {
        this.customProperties = customProperties;
    }
    
    /**
     * Jackson leaves this property out of serialized output when it is null, because of NON_EMPTY
     * on the field.
     */
    public Integer getVmCategory()
    {
        return vmCategory;
    }
    
    public void setVmCategory(Integer vmCategory)
    {
        this.vmCategory = vmCategory;
    }

    /**
     * Maps the three provider id strings to named kinds. FC doubles as the fallback for empty or
     * unknown ids.
     */
    public static enum VMProviderType
    {
        /**
         * FC
         */
        FC("FF00"),
        
        /**
         * FM
         */
        FM("FF01"),
        
        /**
         * VDI
         */
        VDI("FF02");
        
        /**
         * The constructor always replaces the empty initial value, so every constant holds a
         * non-empty id.
         */
        private String sourceID = "";
        
        VMProviderType(String id)
        {
            this.sourceID = id;
        }
        
        /**
         * Returns FC straight away when VerifyUtil.isEmpty reports the id empty. Otherwise it
         * compares the id against each constant's value ignoring case. For example "FF02" and
         * "ff02" both give VDI, and "FF09" matches nothing and stays FC.
         */
        public static VMProviderType getVMSourceType(String id)
        {
            VMProviderType retVal = FC;
            if (VerifyUtil.isEmpty(id))
            {
                return retVal;
            }
            else
            {
                for (VMProviderType vmt : values())
                {
                    if (vmt.getValue().equalsIgnoreCase(id))
                    {
                        retVal = vmt;
                        // The ids are distinct, so at most one constant can match. Stopping at the
                        // first match does not change the result.
                        break;
                    }
                }
                return retVal;
            }
        }
        
        public String getValue()
        {
            return sourceID;
        }
    }
    
    /**
     * Hashing and equality both go only to GalaxObject, so the fields declared here add nothing to
     * them.
     */
    @Override
    public int hashCode()
    {
        return super.hashCode();
    }
    
    @Override
    public boolean equals(Object obj)
    {
        return super.equals(obj);
    }
    
    public void setBindingHost(Boolean bindingHost)
    {
        this.bindingHost = bindingHost;
    }
    
    /**
     * Wrapper Boolean, null until setBindingHost is called.
     */
    public Boolean isBindingHost()
    {
        return bindingHost;
    }
    
    public Boolean getIsMultiDiskSpeedup()
    {
        return isMultiDiskSpeedup;
    }
    
    public void setIsMultiDiskSpeedup(Boolean isMultiDiskSpeedup)
    {
        this.isMultiDiskSpeedup = isMultiDiskSpeedup;
    }
    
    /**
     * Leaves out vmConfig, osVersion, osOptions, vmCategory, isMultiDiskSpeedup,
     * confidentialityLevel and customProperties, and appends the base text last.
     */
    @Override
    public String toString()
    {
        final StringBuilder builder = new StringBuilder();
        builder.append("GalaxVM [hostUrn=");
        builder.append(hostUrn);
        builder.append(", clusterUrn=");
        builder.append(clusterUrn);
        builder.append(", dataStoreUrns=");
        builder.append(dataStoreUrns);
        builder.append(", template=");
        builder.append(template);
        builder.append(", linkClone=");
        builder.append(linkClone);
        builder.append(", osType=");
        builder.append(osType);
        builder.append(", providerID=");
        builder.append(providerID);
        builder.append(", vmType=");
        builder.append(vmType);
        builder.append(", drStatus=");
        builder.append(drStatus);
        builder.append(", bindingHost=");
        builder.append(bindingHost);
        builder.append(", initSyncStatus=");
        builder.append(initSyncStatus);
        builder.append(", rpoStatus=");
        builder.append(rpoStatus);
        builder.append(", drDrillVmUri=");
        builder.append(drDrillVmUri);
        builder.append(", drDrillVmUrn=");
        builder.append(drDrillVmUrn);
        builder.append(", super=");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
        
    }
}
