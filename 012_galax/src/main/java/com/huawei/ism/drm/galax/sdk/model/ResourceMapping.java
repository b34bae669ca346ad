package com.huawei.ism.drm.galax.sdk.model;

import com.huawei.ism.drm.galax.constant.cloudenum.ResTypeEnum;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;
import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.io.Serializable;

/**
 * Plain data holder pairing a resource on the production side with its counterpart on the recovery
 * side, together with the site, resource provider and VPC of each side.
 */
public class ResourceMapping implements Serializable
{
    /**
     * Changing this value breaks deserialization of instances already serialized under the current
     * one.
     */
    private static final long serialVersionUID = 8446628791374195800L;

    /** resource mapping id */
    private String mappingId;

    /** resource type */
    private int resourceType;

    /** product site */
    private String productSiteId;

    /** product site name */
    private String productSiteName;

    /** product side resource provider */
    private String productResourceProviderId;

    /** product side resource provider name */
    private String productResourceProviderName;

    /** recovery site */
    private String recoverySiteId;

    /** recovery site name */
    private String recoverySiteName;

    /** recovery side resource provider */
    private String recoveryResourceProviderId;

    /** recovery side resource provider name */
    private String recoveryResourceProviderName;

    /** product side resource */
    private String productResourceId;

    /** product side resource name */
    private String productResourceName;

    /** recovery side resource */
    private String recoveryResourceId;

    /** recovery side resource name */
    private String recoveryResourceName;

    /**
     * VPC fields are only printed by toString for NETWORK and SECURITY_GROUP mappings, and only
     * updated by updateResourceMappingVpcInfo for FM mappings.
     */
    private String productVpcId;

    private String productVpcName;

    private String recoveryVpcId;

    private String recoveryVpcName;

    /**
     * Not touched by swap or getSwapResourceMapping, so a swapped mapping keeps the same role
     * value.
     */
    private int role;

    /**
     * @return Returns the mappingId.
     */
    public String getMappingId()
    {
        return mappingId;
    }

    /**
     * @param mappingId The mappingId to set.
     */
    public void setMappingId(String mappingId)
    {
        this.mappingId = mappingId;
    }

    /**
     * @return Returns the resourceType.
     */
    public int getResourceType()
    {
        return resourceType;
    }

    /**
     * @param resourceType The resourceType to set.
     */
    public void setResourceType(int resourceType)
    {
        this.resourceType = resourceType;
    }

    /**
     * @return Returns the productSiteId.
     */
    public String getProductSiteId()
    {
        return productSiteId;
    }

    /**
     * @param productSiteId The productSiteId to set.
     */
    public void setProductSiteId(String productSiteId)
    {
        this.productSiteId = productSiteId;
    }

    /**
     * @return Returns the productSiteName.
     */
    public String getProductSiteName()
    {
        return productSiteName;
    }

    /**
     * @param productSiteName The productSiteName to set.
     */
    public void setProductSiteName(String productSiteName)
    {
        this.productSiteName = productSiteName;
    }

    /**
     * @return Returns the productResourceProviderId.
     */
    public String getProductResourceProviderId()
    {
        return productResourceProviderId;
    }

    /**
     * @param productResourceProviderId The productResourceProviderId to set.
     */
    public void setProductResourceProviderId(String productResourceProviderId)
    {
        this.productResourceProviderId = productResourceProviderId;
    }

    /**
     * @return Returns the productResourceProviderName.
     */
    public String getProductResourceProviderName()
    {
        return productResourceProviderName;
    }

    /**
     * @param productResourceProviderName The productResourceProviderName to
     *            set.
     */
    public void setProductResourceProviderName(String productResourceProviderName)
    {
        this.productResourceProviderName = productResourceProviderName;
    }

    /**
     * @return Returns the recoverySiteId.
     */
    public String getRecoverySiteId()
    {
        return recoverySiteId;
    }

    /**
     * @param recoverySiteId The recoverySiteId to set.
     */
    public void setRecoverySiteId(String recoverySiteId)
    {
        this.recoverySiteId = recoverySiteId;
    }

    /**
     * @return Returns the recoverySiteName.
     */
    public String getRecoverySiteName()
    {
        return recoverySiteName;
    }

    /**
     * @param recoverySiteName The recoverySiteName to set.
     */
    public void setRecoverySiteName(String recoverySiteName)
    {
        this.recoverySiteName = recoverySiteName;
    }

    /**
     * @return Returns the recoveryResourceProviderId.
     */
    public String getRecoveryResourceProviderId()
    {
        return recoveryResourceProviderId;
    }

    /**
     * @param recoveryResourceProviderId The recoveryResourceProviderId to set.
     */
    public void setRecoveryResourceProviderId(String recoveryResourceProviderId)
    {
        this.recoveryResourceProviderId = recoveryResourceProviderId;
    }

    /**
     * @return Returns the recoveryResourceProviderName.
     */
    public String getRecoveryResourceProviderName()
    {
        return recoveryResourceProviderName;
    }

    /**
     * @param recoveryResourceProviderName The recoveryResourceProviderName to
     *            set.
     */
    public void setRecoveryResourceProviderName(String recoveryResourceProviderName)
    {
        this.recoveryResourceProviderName = recoveryResourceProviderName;
    }

    /**
     * @return Returns the productResourceId.
     */
    public String getProductResourceId()
    {
        return productResourceId;
    }

    /**
     * @param productResourceId The productResourceId to set.
     */
    public void setProductResourceId(String productResourceId)
    {
        this.productResourceId = productResourceId;
    }

    /**
     * @return Returns the productResourceName.
     */
    public String getProductResourceName()
    {
        return productResourceName;
    }

    /**
     * @param productResourceName The productResourceName to set.
     */
    public void setProductResourceName(String productResourceName)
    {
        this.productResourceName = productResourceName;
    }

    /**
     * @return Returns the recoveryResourceId.
     */
    public String getRecoveryResourceId()
    {
        return recoveryResourceId;
    }

    /**
     * @param recoveryResourceId The recoveryResourceId to set.
     */
    public void setRecoveryResourceId(String recoveryResourceId)
    {
        this.recoveryResourceId = recoveryResourceId;
    }

    /**
     * @return Returns the recoveryResourceName.
     */
    public String getRecoveryResourceName()
    {
        return recoveryResourceName;
    }

    /**
     * @param recoveryResourceName The recoveryResourceName to set.
     */
    public void setRecoveryResourceName(String recoveryResourceName)
    {
        this.recoveryResourceName = recoveryResourceName;
    }

    /**
     * @return Returns the role.
     */
    public int getRole()
    {
        return role;
    }

    /**
     * @param role The role to set.
     */
    public void setRole(int role)
    {
        this.role = role;
    }

    /**
     * @return String productVpcId
     */
    public String getProductVpcId()
    {
        return productVpcId;
    }

    public void setProductVpcId(String productVpcId)
    {
        this.productVpcId = productVpcId;
    }

    /**
     * @return String productVpcName
     */
    public String getProductVpcName()
    {
        return productVpcName;
    }

    public void setProductVpcName(String productVpcName)
    {
        this.productVpcName = productVpcName;
    }

    /**
     * @return String recoveryVpcId
     */
    public String getRecoveryVpcId()
    {
        return recoveryVpcId;
    }

    public void setRecoveryVpcId(String recoveryVpcId)
    {
        this.recoveryVpcId = recoveryVpcId;
    }

    /**
     * @return String recoveryVpcName
     */
    public String getRecoveryVpcName()
    {
        return recoveryVpcName;
    }

    public void setRecoveryVpcName(String recoveryVpcName)
    {
        this.recoveryVpcName = recoveryVpcName;
    }

    @Override
    public String toString()
    {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("ResourceMapping ProductSiteName is [" + this.getProductSiteName() + "]");
        strBuilder.append("RecoverySiteName is [" + this.getRecoverySiteName() + "]");
        strBuilder.append("ProductResourceProviderName is [" + this.getProductResourceProviderName()
            + "]");
        strBuilder.append("RecoveryResourceProviderName is ["
            + this.getRecoveryResourceProviderName() + "]");
        strBuilder.append("ProductResourceName is [" + this.getProductResourceName() + "]");
        strBuilder.append("RecoveryResourceName is [" + this.getRecoveryResourceName() + "]");

        // VPC names are appended only for network and security group mappings; a VDC mapping
        // counts as FM but its VPC names are left out here.
        if (ResTypeEnum.NETWORK.getResType() == this.resourceType
            || ResTypeEnum.SECURITY_GROUP.getResType() == this.resourceType)
        {
            strBuilder.append("ProductVpcName is [" + this.getProductVpcName() + "]");
            strBuilder.append("RecoveryVpcName is [" + this.getRecoveryVpcName() + "]");
        }
        return strBuilder.toString();
    }

    /**
     * 
     * 判断资源映射对象是否为FM资源映射<br>
     * 类型为VDC、Network、Security group的资源映射为FM对象 <br>
     * @return true:是 false:否
     */
    public boolean isFmResourceMapping()
    {
        // VDC counts as FM here even though toString prints VPC names only for the other two
        // types.
        return this.resourceType == ResTypeEnum.NETWORK.getResType()
            || this.resourceType == ResTypeEnum.SECURITY_GROUP.getResType()
            || this.resourceType == ResTypeEnum.VDC.getResType();
    }

    /**
     * 
     * 根据输入条件判断当前资源映射是否使用了该资源<br>
     * Check if the input resource is used in the resource mapping<br>
     * @param resourceId 输入的待检查资源ID
     * @return 当前资源映射是否使用了该资源
     */
    @Deprecated
    public boolean isResourceUsed(String resourceId)
    {
        if (VerifyUtil.isEmpty(resourceId))
        {
            return false;
        }

        // Matches either side; a null resourceId never reaches this point because the empty check
        // returns first.
        if (!resourceId.equals(this.productResourceId)
            && !resourceId.equals(this.recoveryResourceId))
        {
            return false;
        }
        return true;
    }

    /**
     * 
     * 从子系统更新当前资源映射的FM资源提供方信息<br>
     * Update the FM resource provider information for the resource mapping from
     * the system
     * @param mo FM资源提供方资源对象
     * @return 资源提供方资源对象是否更新
     */
    public boolean updateResourceMappingFmInfo(ManagedObject mo)
    {
        if (VerifyUtil.isEmpty(mo))
        {
            return false;
        }

        // A null uuid or name on a non-empty object throws NullPointerException here or below,
        // since equals is called on them.
        if (!mo.getUuid().equals(this.productResourceProviderId)
            && !mo.getUuid().equals(this.recoveryResourceProviderId))
        {
            return false;
        }

        // The production side is checked first and the method returns after one update, so if both
        // provider ids equal the uuid only the production name changes.
        if (mo.getUuid().equals(this.productResourceProviderId)
            && !mo.getName().equals(this.productResourceProviderName))
        {
            this.setProductResourceProviderName(mo.getName());
            return true;
        }

        // Reached only when the production side did not change, so at most one name is updated per
        // call.
        if (mo.getUuid().equals(this.recoveryResourceProviderId)
            && !mo.getName().equals(this.recoveryResourceProviderName))
        {
            this.setRecoveryResourceProviderName(mo.getName());
            return true;
        }

        // Returns false both when the uuid matches but the name is already current.
        return false;
    }

    /**
     * 
     * 从子系统更新当前资源映射的FM资源信息<br>
     * Update FM resource for the resource mapping from the system<br>
     * @param mo FM资源对象
     * @return 资源对象是否被更新
     */
    public boolean updateResourceMappingResourceInfo(ManagedObject mo)
    {
        if (VerifyUtil.isEmpty(mo))
        {
            return false;
        }

        if (!mo.getUuid().equals(this.productResourceId)
            && !mo.getUuid().equals(this.recoveryResourceId))
        {
            return false;
        }

        // As in the provider update, only the first changed side is renamed per call.
        if (mo.getUuid().equals(this.productResourceId) && !mo.getName().equals(
            this.productResourceName))
        {
            this.setProductResourceName(mo.getName());
            return true;
        }

        if (mo.getUuid().equals(this.recoveryResourceId) && !mo.getName().equals(
            this.recoveryResourceName))
        {
            this.setRecoveryResourceName(mo.getName());
            return true;
        }

        return false;
    }

    /**
     * Updates the VPC name from the given object; only FM resource mappings
     * carry VPC information.
     * 
     * @param mo VPC object
     * @return whether a VPC name was updated
     */
    public boolean updateResourceMappingVpcInfo(ManagedObject mo)
    {
        // The type check comes before the null check, so non-FM mappings return false even for a
        // valid object.
        if (!this.isFmResourceMapping())
        {
            return false;
        }

        if (VerifyUtil.isEmpty(mo))
        {
            return false;
        }

        if (!mo.getUuid().equals(this.productVpcId) && !mo.getUuid().equals(this.recoveryVpcId))
        {
            return false;
        }

        // Production VPC takes precedence; a mapping whose two VPC ids are equal only gets its
        // production name refreshed.
        if (mo.getUuid().equals(this.productVpcId) && !mo.getName().equals(this.productVpcName))
        {
            this.setProductVpcName(mo.getName());
            return true;
        }

        if (mo.getUuid().equals(this.recoveryVpcId) && !mo.getName().equals(this.recoveryVpcName))
        {
            this.setRecoveryVpcName(mo.getName());
            return true;
        }

        return false;
    }

    /**
     * A mapping id is valid when it is not empty and not "-1".
     * 
     * @return boolean
     */
    public boolean isResourceMappingIDValid()
    {
        // "-1" is treated as an unassigned id, just like null or empty.
        if (VerifyUtil.isEmpty(this.mappingId) || "-1".equals(this.mappingId))
        {
            return false;
        }
        return true;
    }

    /**
     * 
     * 转换字符串展示用<br>
     * @return 字符串数组
     */
    public String[] toStringArray()
    {
        // The order is fixed for display: resource names, type, then the production site, provider
        // and VPC, then the same three for recovery. Callers index into this array, so do not
        // reorder it.
        return new String[] {this.getProductResourceName(), this.getRecoveryResourceName(),
            String.valueOf(this.getResourceType()), this.getProductSiteName(),
            this.getProductResourceProviderName(), this.getProductVpcName(),
            this.getRecoverySiteName(), this.getRecoveryResourceProviderName(),
            this.getRecoveryVpcName()};
    }

    /**
     * Returns a new mapping with production and recovery sides exchanged; this object is left
     * untouched. mappingId and role are not copied, so the copy has a null id (invalid per
     * isResourceMappingIDValid) and role 0.
     */
    public ResourceMapping getSwapResourceMapping()
    {
        ResourceMapping copyRm = new ResourceMapping();

        copyRm.setResourceType(this.getResourceType());
        copyRm.setProductResourceId(this.getRecoveryResourceId());
        copyRm.setRecoveryResourceId(this.getProductResourceId());

        copyRm.setProductResourceName(this.getRecoveryResourceName());
        copyRm.setRecoveryResourceName(this.getProductResourceName());

        copyRm.setProductResourceProviderId(this.getRecoveryResourceProviderId());
        copyRm.setRecoveryResourceProviderId(this.getProductResourceProviderId());

        copyRm.setProductResourceProviderName(this.getRecoveryResourceProviderName());
        copyRm.setRecoveryResourceProviderName(this.getProductResourceProviderName());

        copyRm.setProductSiteId(this.getRecoverySiteId());
        copyRm.setRecoverySiteId(this.getProductSiteId());

        copyRm.setProductSiteName(this.getRecoverySiteName());
        copyRm.setRecoverySiteName(this.getProductSiteName());

        copyRm.setProductVpcId(this.getRecoveryVpcId());
        copyRm.setRecoveryVpcId(this.getProductVpcId());

        copyRm.setProductVpcName(this.getRecoveryVpcName());
        copyRm.setRecoveryVpcName(this.getProductVpcName());

        return copyRm;
    }

    /**
     * Exchanges production and recovery fields in place; mappingId, resourceType and role stay
     * unchanged. Calling it twice restores the original state.
     */
    public void swap()
    {
        String temp = productResourceId;
        productResourceId = recoveryResourceId;
        recoveryResourceId = temp;

        temp = productResourceName;
        productResourceName = recoveryResourceName;
        recoveryResourceName = temp;

        temp = productResourceProviderId;
        productResourceProviderId = recoveryResourceProviderId;
        recoveryResourceProviderId = temp;

        temp = productResourceProviderName;
        productResourceProviderName = recoveryResourceProviderName;
        recoveryResourceProviderName = temp;

        temp = productSiteId;
        productSiteId = recoverySiteId;
        recoverySiteId = temp;

        temp = productSiteName;
        productSiteName = recoverySiteName;
        recoverySiteName = temp;

        temp = productVpcId;
        productVpcId = recoveryVpcId;
        recoveryVpcId = temp;

        temp = productVpcName;
        productVpcName = recoveryVpcName;
        recoveryVpcName = temp;
    }
}
