/*
 * Holds the site, resource and storage-resource services that policy-template filters and replica
 * builders share, set through setters, and maps an array serial number to its site.
 * ThreadLocalMapContainer gives each thread its own map, which subclasses use as working context.
 */
package com.huawei.ism.drm.protection.template.sdk.service;

import com.huawei.ism.cbb.util.VerifyUtil;
import com.huawei.ism.drm.site.resource.sdk.service.IResourceService;
import com.huawei.ism.drm.site.sdk.model.DrResource;
import com.huawei.ism.drm.site.sdk.model.Site;
import com.huawei.ism.drm.site.sdk.service.ISiteService;
import com.huawei.ism.drm.storage.sdk.service.IStorageResourceService;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 抽象模板实例，只维护实例变量，需要注入
 * 
 */
public class AbstractPolicyTemlate
{
    /**
     * Only getSiteFromSn logs through this logger; subclasses declare their own.
     */
    private static final Log logger = LogFactory.getInstance(AbstractPolicyTemlate.class);

    
    /**
     * 站点服务，需要注入
     */  
    protected ISiteService siteService;
    
    
    /**
     * Set through setResourceService; getSiteFromSn reaches it through the getter, so a subclass
     * that overrides getResourceService changes that lookup too.
     */
    private IResourceService resourceService;

    private IStorageResourceService storageResourceService;
    
     public IStorageResourceService getStorageResourceService()
    {
        return storageResourceService;
    }
    
    
     public void setStorageResourceService(IStorageResourceService storageResourceService)
    {
        this.storageResourceService = storageResourceService;
    }


    /**
     * 获取resourceService
     * 
     * @return resourceService
     */
    public IResourceService getResourceService()
    {
        return resourceService;
    }

    
    public void setResourceService(IResourceService resourceService)
    {
        this.resourceService = resourceService;
    }

    
    /**
     * 获取siteService
     * 
     * @return siteService
     */
    public ISiteService getSiteService()
    {
        return siteService;
    }

    
    public void setSiteService(ISiteService siteService)
    {
        this.siteService = siteService;
    }
    
    
    /**
     * 基于线程传递参数处理的工具类
     * 
     */
    public static class ThreadLocalMapContainer<T, K> extends ThreadLocal<Map<T, K>>
    {
        @Override
        protected Map<T, K> initialValue()
        {
            return new HashMap<T, K>();
        }
    }

    /**
     * 根据阵列的sn获取到阵列物理上所属的站点
     * 
     * @param arraySn 阵列sn
     * @return 站点
     */
    protected Site getSiteFromSn(String arraySn)
    {
        Site site = null;
        // Two-step lookup: serial number to registered DR resource, then the resource's site id to
        // the Site; unlike getSiteByDeviceSN, this lookup passes no device type.
        DrResource drResource = getResourceService().getDrResourceBySn(arraySn);
        if (null != drResource)
        {
            site = getSiteService().getSiteById(drResource.getSiteId());
        }

        // A missing resource and a missing site both leave site null and raise the same checked
        // exception, so callers never get null back.
        if(VerifyUtil.isEmpty(site))
        {
            logger.error("The array didn't register in the site:" + arraySn, 90160758786897L);
            throw new LegoCheckedException(1073948449L);
        }
        
        return site;
    }

}
