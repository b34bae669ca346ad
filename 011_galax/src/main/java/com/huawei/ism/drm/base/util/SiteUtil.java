/*
 * Builds a REST client for a site from the URL configured for it.
 */
package com.huawei.ism.drm.base.util;

import com.huawei.ism.drm.rest.client.RestClient;
import com.huawei.ism.drm.site.sdk.model.Site;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.util.LegoConfig;

/**
 * 站点工具
 */
public final class SiteUtil {
    private SiteUtil() {
    }

    /**
     * 建立访问站点的REST客户端，站点地址取配置项 drm.site.&lt;siteId&gt;.url
     *
     * @param site 站点
     * @return REST客户端
     */
    public static RestClient initClient(Site site) {
        // The key is built from the site ID; for example, site 3 reads drm.site.3.url.
        String url = LegoConfig.getInstance().getKeyValue("drm.site." + site.getSiteId() + ".url");
        if (null == url) {
            // A missing entry throws LegoCheckedException; an empty value is passed on to
            // RestClient.
            throw new LegoCheckedException(1073947394L, "no address for site " + site.getSiteId());
        }
        return new RestClient(url);
    }
}
