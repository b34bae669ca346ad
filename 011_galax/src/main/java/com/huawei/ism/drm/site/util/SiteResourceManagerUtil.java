/*
 * Site resource lookups. One keeps the serial numbers that an HQL query finds among registered
 * resources. The other fetches a site by ID from the site service.
 */
package com.huawei.ism.drm.site.util;

import com.huawei.ism.cbb.base.util.CommonDAOLocator;
import com.huawei.ism.drm.site.sdk.model.Site;
import com.huawei.ism.drm.site.sdk.service.ISiteService;
import com.huawei.lego.core.sdk.common.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

/**
 * 站点资源管理工具
 */
public final class SiteResourceManagerUtil {
    private SiteResourceManagerUtil() {
    }

    /**
     * 过滤出已在站点上注册为容灾资源的序列号（资源对所有用户可见）
     *
     * @param sns 序列号
     * @param userId 用户ID
     * @return 已注册的序列号，保持原顺序
     */
    public static List<String> filterDrResourceSN(List<String> sns, Long userId) {
        List<String> result = new ArrayList<String>();
        // Null or empty input returns early, so the IN query never runs with an empty list.
        if (null == sns || sns.isEmpty()) {
            return result;
        }
        List<?> registered = CommonDAOLocator.getBaseDao().getHibernateTemplate()
            .findByNamedParam("select dr.deviceSn from DrResource as dr where dr.deviceSn in (:sns)", "sns", sns);
        // Looping over the input, not the query result, keeps the caller's order, and each
        // duplicate appears only once. Example: [B, A, B, C] with B and C registered gives [B, C].
        for (String sn : sns) {
            if (registered.contains(sn) && !result.contains(sn)) {
                result.add(sn);
            }
        }
        return result;
    }

    /**
     * 取站点
     *
     * @param siteId 站点ID
     * @return 站点，不存在时返回null
     */
    public static Site isSiteExisted(String siteId) {
        return ServiceLocator.getInstance().getService(ISiteService.class).getSiteById(siteId);
    }
}
