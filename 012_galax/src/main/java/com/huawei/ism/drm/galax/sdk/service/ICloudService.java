package com.huawei.ism.drm.galax.sdk.service;

import com.huawei.ism.cbb.base.sdk.bo.Page;

/**
 * Define the ICloudService interface.
 */
public interface ICloudService {
    /**
     * refresh cloud resource by cloud info
     *
     * @param cloudId   cloud id
     * @param siteId    site id
     */
    void refreshCloud(String cloudId, String siteId);

    /**
     * Get cloud list by site id.
     *
     * @param siteId     site id
     * @param nameFilter name filter
     * @param pageSize   pageSize
     * @param pageNum    pageNum
     * @param isAsc      isAsc
     * @param sortField  sortField
     * @return page
     */
    Page pageQueryRegistedCloudsBySiteId(String siteId, String nameFilter, int pageSize, int pageNum, boolean isAsc,
        Long sortField);
}
