/*
 * Wraps a ResourceMapping with an extra integer status: the copy constructor takes over every
 * inherited field of an existing mapping, and status is then set separately.
 */
package com.huawei.ism.drm.galax.sdk.model;

/**
 * 
 * VRG的ResourceMapping
 * 
 */
public class VRGResourceMapping extends ResourceMapping
{

    private static final long serialVersionUID = 2749905122322809145L;

    /**
     * Neither constructor sets this, so it stays 0 until setStatus is called.
     */
    private int status;

    /**
     * 构造器.<br>
     */
    public VRGResourceMapping()
    {

    }

    /**
     * 构造器.<br>
     * @param rm 要复制的资源映射
     */
    public VRGResourceMapping(ResourceMapping rm)
    {
        super();
        // Fields are copied one by one through setters, so a field added to ResourceMapping stays
        // at its default here unless a line is added; a null rm throws NullPointerException at
        // this first getter.
        this.setMappingId(rm.getMappingId());
        this.setResourceType(rm.getResourceType());
        this.setProductSiteId(rm.getProductSiteId());
        this.setProductSiteName(rm.getProductSiteName());
        this.setProductResourceProviderId(rm.getProductResourceProviderId());
        this.setProductResourceProviderName(rm.getProductResourceProviderName());
        this.setRecoverySiteId(rm.getRecoverySiteId());
        this.setRecoverySiteName(rm.getRecoverySiteName());
        this.setRecoveryResourceProviderId(rm.getRecoveryResourceProviderId());
        this.setRecoveryResourceProviderName(rm.getRecoveryResourceProviderName());
        this.setProductResourceId(rm.getProductResourceId());
        this.setProductResourceName(rm.getProductResourceName());
        this.setRecoveryResourceId(rm.getRecoveryResourceId());
        this.setRecoveryResourceName(rm.getRecoveryResourceName());
        this.setProductVpcId(rm.getProductVpcId());
        this.setProductVpcName(rm.getProductVpcName());
        this.setRecoveryVpcId(rm.getRecoveryVpcId());
        this.setRecoveryVpcName(rm.getRecoveryVpcName());
        // Unlike getSwapResourceMapping, this copy keeps mappingId and role and leaves product and
        // recovery sides unswapped.
        this.setRole(rm.getRole());
    }

    /**
     * @param status The status to set.
     */
    public void setStatus(int status)
    {
        this.status = status;
    }

    /**
     * @return Returns the status.
     */
    public int getStatus()
    {
        return status;
    }
}
