/*
 * Answers two site questions about a recovery plan by combining the local sites from the site
 * service with the recovery sites named in the replicas of the plan's protect groups. The
 * privilege check accepts three cases and throws otherwise: a null site, any local site, or any of
 * the plan's recovery sites. The remote-site lookup starts from the recovery site IDs, removes the
 * local ones, then resolves the rest to Site objects. getRecoverySiteIds builds a new set on each
 * call, so removing IDs from it leaves the plan untouched.
 */
package com.huawei.ism.drm.drp.util;

import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.replica.sdk.model.ProtectGroupReplica;
import com.huawei.ism.drm.site.sdk.model.Site;
import com.huawei.ism.drm.site.sdk.service.ISiteService;
import com.huawei.lego.core.sdk.common.ServiceLocator;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 恢复计划服务工具
 */
public final class RecoveryServiceUtil {
    private RecoveryServiceUtil() {
    }

    /**
     * 校验在站点上操作恢复计划的权限：站点须为本端站点或计划的恢复站点，站点为null表示本端操作
     *
     * @param plan 恢复计划
     * @param siteId 操作所在站点ID
     */
    public static void checkRecoveryOperationPrivilegeBySite(RecoveryPlan plan, String siteId) {
        if (null == siteId) {
            return;
        }
        // Local sites pass before the plan is read, so a local site may operate even a plan with
        // no protect groups.
        for (Site site : getSiteService().getAllLocalSites()) {
            if (siteId.equals(site.getSiteId())) {
                return;
            }
        }
        // Example: the plan's replicas recover to sites A and B and the local site is L. A siteId
        // of C reaches this line and throws, while A returns quietly.
        if (!getRecoverySiteIds(plan).contains(siteId)) {
            throw new LegoCheckedException(1073947393L, "site " + siteId + " can not operate the plan");
        }
    }

    /**
     * 取恢复计划的对端站点：计划各保护组复制的恢复站点中不属于本端的站点
     *
     * @param plan 恢复计划
     * @return 对端站点
     */
    public static List<Site> getRemoteSites(RecoveryPlan plan) {
        ISiteService siteService = getSiteService();
        Set<String> ids = getRecoverySiteIds(plan);
        for (Site site : siteService.getAllLocalSites()) {
            // Removing the local IDs leaves only remote ones. Set.remove ignores an ID that is not
            // in the set.
            ids.remove(site.getSiteId());
        }
        List<Site> sites = new ArrayList<Site>();
        for (String id : ids) {
            Site site = siteService.getSiteById(id);
            // IDs the site service cannot resolve are dropped, so the list can be shorter than the
            // set of remote IDs.
            if (null != site) {
                sites.add(site);
            }
        }
        return sites;
    }

    private static Set<String> getRecoverySiteIds(RecoveryPlan plan) {
        Set<String> ids = new HashSet<String>();
        for (ProtectGroup pg : plan.getProtectGroups()) {
            for (ProtectGroupReplica replica : pg.getReplicaList()) {
                ids.add(replica.getRecoverySite());
            }
        }
        return ids;
    }

    private static ISiteService getSiteService() {
        return ServiceLocator.getInstance().getService(ISiteService.class);
    }
}
