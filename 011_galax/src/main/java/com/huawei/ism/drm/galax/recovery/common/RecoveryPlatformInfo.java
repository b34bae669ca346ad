/*
 * Holds the production-side and recovery-side provider and site identifiers as four mutable
 * strings. They are filled either from a ResourceMapping or through the setters.
 */
package com.huawei.ism.drm.galax.recovery.common;

import com.huawei.ism.drm.galax.sdk.model.ResourceMapping;

/**
 *负责保存灾备所需要的虚机信息
 *
 *
 */
public class RecoveryPlatformInfo {
    private String cloudSn;//资源提供商ID 生产
    private String siteId;
    private String recCloudSn;//离线资源提供商ID 灾备
    private String recSiteId;
    /**
     * <默认构造函数>
     */
    public RecoveryPlatformInfo() {
        super();
    }
    /**
     * 根据资源映射初始化生产端和灾备端信息，rm为空时不做处理
     */
    public RecoveryPlatformInfo(ResourceMapping rm) {
        super();
        // A null mapping leaves all four fields null instead of throwing, so callers must
        // null-check every getter.
        if(null == rm){
            return;
        }
        // Each field takes the getter of the matching side: product values go to siteId and
        // cloudSn, and recovery values go to recSiteId and recCloudSn.
        this.siteId = rm.getProductSiteId();
        this.cloudSn = rm.getProductResourceProviderId();
        this.recSiteId = rm.getRecoverySiteId();
        this.recCloudSn = rm.getRecoveryResourceProviderId();
    }
    /**
     * @return recCloudSn
     */
    public String getRecCloudSn() {
        return recCloudSn;
    }
    /**
     * @param recCloudSn 要设置的 recCloudSn
     */
    public void setRecCloudSn(String recCloudSn) {
        this.recCloudSn = recCloudSn;
    }
    /**
     * @return recSiteId
     */
    public String getRecSiteId() {
        return recSiteId;
    }
    /**
     * @param recSiteId 要设置的 recSiteId
     */
    public void setRecSiteId(String recSiteId) {
        this.recSiteId = recSiteId;
    }
    
    public String getSiteId() {
        return siteId;
    }
    /**
     * @return cloudSn
     */
    public String getCloudSn() {
        return cloudSn;
    }
    /**
     * @param cloudSn 要设置的 cloudSn
     */
    public void setCloudSn(String cloudSn) {
        this.cloudSn = cloudSn;
    }
    /**
     * @param siteId 要设置的 siteId
     */
    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }
    


}
