/*
 * Declares one check on whether a site, given by its ID, may be deleted; the annotation names
 * siteService and onBind.
 */
package com.huawei.ism.drm.site.sdk.service;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

@ServiceBoundInfo(targetBeanName = "siteService", methodName = "onBind")
public interface ISiteCheckService {

    /**
     * 是否可以删除站点，校验方法
     *
     * @param siteId 站点编号
     */
    void checkCanDeleteSite(String siteId);

}
