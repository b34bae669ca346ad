/*
 * Blocks deletion of a site while any resource mapping still uses it. checkCanDeleteSite runs two
 * HQL queries: one for mappings whose productSiteId is the given site, and one for mappings whose
 * recoverySiteId is that site. It returns normally only when both result lists are empty.
 * Otherwise it throws a LegoCheckedException with a fixed error code, so one mapping on either
 * side is enough to refuse the delete.
 */
package com.huawei.ism.drm.galax.resource.mapping;

import com.huawei.ism.cbb.base.util.CommonDAOLocator;
import com.huawei.ism.drm.galax.sdk.model.ResourceMapping;
import com.huawei.ism.drm.site.sdk.service.ISiteCheckService;
import com.huawei.lego.core.sdk.base.annotation.Service;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import java.util.List;

@Service(Name = "com.huawei.ism.drm.site.sdk.service.IDeleteSiteService",
    Desc = "",
    Interface = ISiteCheckService.class)
public class ResourceMappingDeleteSiteServiceImpl implements ISiteCheckService {

    @Override
    public void checkCanDeleteSite(String siteId) {
        // The site id is bound positionally to the single '?' parameter. Production-side and
        // recovery-side references are queried separately and then combined.
        String hql1 = "from ResourceMapping rm where rm.productSiteId = ?";
        List<ResourceMapping> resourceMappingListByProduct = CommonDAOLocator.getBaseDao().getHibernateTemplate()
            .find(hql1, new Object[] {siteId});
        String hql2 = "from ResourceMapping rm where rm.recoverySiteId = ?";
        List<ResourceMapping> resourceMappingListByRecovery = CommonDAOLocator.getBaseDao().getHibernateTemplate()
            .find(hql2, new Object[] {siteId});
        if (resourceMappingListByProduct.isEmpty() && resourceMappingListByRecovery.isEmpty()) {
            return;
        }
        throw new LegoCheckedException(1073947667L);
    }
}
