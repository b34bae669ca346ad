/*
 * Builds a new CloudInfo by copying the name, serial number, address, status, version and sub-type
 * of a registered resource.
 */
package com.huawei.ism.drm.galax.util.cloud;

import com.huawei.ism.drm.galax.sdk.model.CloudInfo;
import com.huawei.ism.drm.site.sdk.model.DrResource;
import com.huawei.ism.drm.site.sdk.model.Site;

/**
 * 云平台资源转换工具
 */
public final class FmUtils {
    private FmUtils() {
    }

    /**
     * 把站点上注册的云平台资源转换为云平台信息
     *
     * @param res 注册的资源
     * @param site 资源所在站点，为null时取资源记录的站点
     * @return 云平台信息
     */
    public static CloudInfo translateCloudInfo(DrResource res, Site site) {
        CloudInfo info = new CloudInfo();
        info.setName(res.getName());
        info.setDeviceSn(res.getDeviceSn());
        info.setIpAddress(res.getIpAddress());
        info.setStatus(res.getStatus());
        info.setVersion(res.getVersion());
        info.setSubType(res.getSubType());
        // A given site's ID takes precedence. Example: a resource recorded on site S1, translated
        // with site S2, gets siteId S2.
        info.setSiteId(null == site ? res.getSiteId() : site.getSiteId());
        return info;
    }
}
