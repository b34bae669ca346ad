package com.huawei.ism.drm.galax.sdk.service;

import com.huawei.ism.base.sdk.model.NetworkEntity;
import com.huawei.ism.drm.site.sdk.model.DrResource;
import com.huawei.ism.drm.site.sdk.model.Site;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.List;

/**
 * Bound through the annotation to the named bean's onBind method. The two getDrResourceBySite
 * overloads differ only by parameter type, so a null argument must be cast to pick one.
 */
@ServiceBoundInfo(targetBeanName = "fsSiteResourceServiceImpl", methodName = "onBind")
public interface IGalaxSiteResService {
    /**
     * Verify that the disaster recovery site can be deleted.
     *
     * @param resourceId resourceId
     * @param userId     userId
     */
    void checkDrResouceUsed(String resourceId, String userId);

    /**
     * Disaster recovery site is registered.
     *
     * @param site    site
     * @param userIds userIds
     */
    void registerResource(Site site, String[] userIds);

    /**
     * Synchronizes the disaster recovery site resources.
     *
     * @param site site
     */
    void refreshResouce(Site site);

    /**
     * Obtain the disaster recovery site resource based on the managed object.
     *
     * @param mo mo
     * @return DrResource drResource
     */
    DrResource getDrResourceByMo(NetworkEntity mo);

    /**
     * Obtain the disaster recovery site resource based on the SN.
     *
     * @param sn sn
     * @return DrResource drResource
     */
    DrResource getDrResourceBySn(String sn);

    /**
     * Obtaining the List of Disaster Recovery Site Resources Based on the Disaster Recovery Site Code
     *
     * @param siteId siteId
     * @return List<DrResource> list<drResource>
     */
    List<DrResource> getDrResourceBySite(String siteId);

    /**
     * Obtaining the List of Disaster Recovery Site Resources Based on the Disaster Recovery Site Id
     *
     * @param siteId 站点Id
     * @return List<DrResource> 站点管理资源列表
     */
    List<DrResource> getDrResourceBySite(Integer siteId);

    /**
     * Obtains the FS disaster recovery resource subtype.
     *
     * @return FS disaster recovery resource subtype
     */
    String getResourceSubType();
}
