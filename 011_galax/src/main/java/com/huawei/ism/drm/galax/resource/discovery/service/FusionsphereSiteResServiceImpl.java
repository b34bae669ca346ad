/*
 * Routes site-resource operations for the resource type named in the ServiceBoundInfo properties
 * to IGalaxSiteResService implementations, which are registered by subtype. onBind and onUnbind
 * keep galaxServiceMap keyed by each service's getResourceSubType. The two private
 * getGalaxSiteResService overloads pick one service from the class of a DrResource or
 * NetworkEntity, falling back to the object's own subtype. Usage checks, registration and lookup
 * by MO each go to that single chosen service. Site-wide queries, lookup by SN and refresh loop
 * over every bound service and either merge the results or return the first hit.
 */
package com.huawei.ism.drm.galax.resource.discovery.service;

import com.huawei.ism.base.sdk.model.NetworkEntity;
import com.huawei.ism.cbb.base.util.CommonDAOLocator;
import com.huawei.ism.drm.galax.constant.LockFactory;
import com.huawei.ism.drm.galax.sdk.model.DrFm;
import com.huawei.ism.drm.galax.sdk.model.DrVRG;
import com.huawei.ism.drm.galax.sdk.model.DrVrm;
import com.huawei.ism.drm.galax.sdk.model.FusionManager;
import com.huawei.ism.drm.galax.sdk.model.VRG;
import com.huawei.ism.drm.galax.sdk.model.VRM;
import com.huawei.ism.drm.galax.sdk.service.ICloudService;
import com.huawei.ism.drm.galax.sdk.service.IGalaxSiteResService;
import com.huawei.ism.drm.site.sdk.model.DrResource;
import com.huawei.ism.drm.site.sdk.model.Site;
import com.huawei.ism.drm.site.sdk.service.ISiteResourceService;
import com.huawei.ism.drm.site.sdk.service.ISiteService;
import com.huawei.ism.drm.site.util.SiteResourceManagerUtil;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;
import com.huawei.lego.core.sdk.common.ServiceLocator;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.dao.DataAccessException;

/**
 * fusionSphere
 */
@ServiceBoundInfo(methodName = "onBind", targetBeanName = "siteResourceServiceProxy", properties = {"resType:ism.drm.deviceType.fusionsphere.mainType"})
public class FusionsphereSiteResServiceImpl implements ISiteResourceService // NOPMD
{
    
    private Log logger = LogFactory.getInstance(FusionsphereSiteResServiceImpl.class);
    
    // Prefix joined into every trace message in this class.
    private String trace = "trace";
    
    // Subtype to bound service; filled by onBind and emptied by onUnbind, and read by every
    // dispatching method, so a subtype with no bound service simply drops out of the loops.
    private Map<String, IGalaxSiteResService> galaxServiceMap = new HashMap<String, IGalaxSiteResService>();
    
    private ICloudService cloudService;
    
    private ISiteService siteService;
    
    /**
     * get site service
     * 
     * @return site service
     */
    public ISiteService getSiteService()
    {
        return siteService;
    }
    
    /**
     * set site service
     * 
     * @param siteService site service
     */
    public void setSiteService(ISiteService siteService)
    {
        this.siteService = siteService;
    }
    
    /**
     * get cloud service
     * 
     * @return cloud service
     */
    public ICloudService getCloudService()
    {
        return cloudService;
    }
    
    /**
     * set cloud Service
     * 
     * @param cloudService cloud service
     */
    public void setCloudService(ICloudService cloudService)
    {
        this.cloudService = cloudService;
    }
    
    // Callback named in ServiceBoundInfo; HashMap.put means a later service with the same subtype
    // replaces the earlier one.
    public void onBind(IGalaxSiteResService mgrSerivce, Map<?, ?> properties)
    {
        logger.trace(trace + " trace message");
        galaxServiceMap.put(mgrSerivce.getResourceSubType(), mgrSerivce);
    }
    
    // Removal goes by subtype alone, so it drops whatever service currently holds that key, even
    // if it is a different instance from the one passed in.
    public void onUnbind(IGalaxSiteResService mgrSerivce, Map<?, ?> properties)
    {
        logger.trace(trace + " trace message");
        galaxServiceMap.remove(mgrSerivce.getResourceSubType());
    }
    
    // DrVrm and DrFm look up the cloud subtype key and DrVRG the vrg key; when that key is
    // unbound, or for any other class, the resource's own subtype is tried. Example: a DrFm with
    // the cloud key unbound and subtype "x" resolves to the service bound under "x", or throws
    // when none is.
    private IGalaxSiteResService getGalaxSiteResService(DrResource res)
    {
        IGalaxSiteResService service = null;
        
        if (res instanceof DrVrm || res instanceof DrFm)
        {
            service = (IGalaxSiteResService)galaxServiceMap.get("ism.drm.deviceType.cloud.subType");
        }
        else if (res instanceof DrVRG)
        {
            service = (IGalaxSiteResService)galaxServiceMap.get("ism.drm.deviceType.vrg.subType");
        }
        
        if (null == service)
        {
            String subType = res.getSubType();
            service = (IGalaxSiteResService)galaxServiceMap.get(subType);
        }
        
        if (null == service)
        {
            logger.error("can not find the service. sn=" + res.getDeviceSn());
            throw new LegoCheckedException(1073947393L);
        }
        
        return service;
    }
    
    // Unlike the DrResource overload, after the entity's own subtype misses it falls back to the
    // cloud service again. So an entity of any class gets the cloud service whenever one is bound,
    // and this throws only when neither key is bound.
    private IGalaxSiteResService getGalaxSiteResService(NetworkEntity entity)
    {
        IGalaxSiteResService service = null;
        
        if (entity instanceof FusionManager || entity instanceof VRM)
        {
            service = (IGalaxSiteResService)galaxServiceMap.get("ism.drm.deviceType.cloud.subType");
        }
        else if (entity instanceof VRG)
        {
            service = (IGalaxSiteResService)galaxServiceMap.get("ism.drm.deviceType.vrg.subType");
        }
        
        if (null == service)
        {
            service = galaxServiceMap.get(entity.getSubType());
            service = null != service ? service : (IGalaxSiteResService)galaxServiceMap.get("ism.drm.deviceType.cloud.subType");
        }
        
        if (null == service)
        {
            logger.error("entity is not in Fusionsphere. sn=" + entity.getSn(), 90160758787071L);
            throw new LegoCheckedException(1073947393L);
        }
        
        return service;
    }
    
    // Finds every DrResource whose deviceSn equals the MO's uuid and checks each one through
    // checkDrResouceUsed. A null id and a missing MO throw different error codes. No matching rows
    // returns quietly, and a DataAccessException is rethrown with code -1.
    @Override
    public void isResourceUsed(Long moId)
    {
        logger.trace(trace + " trace message");
        
        if (null == moId)
        {
            logger.error("parameter moid is null.", 90160758787071L);
            throw new LegoCheckedException(1073947393L);
        }
        
        ManagedObject ob = (ManagedObject)CommonDAOLocator.getMoDao().get(moId);
        if (null == ob)
        {
            logger.error("delete Host error because mo is null", 90160758787071L);
            throw new LegoCheckedException(1073947394L);
        }
        
        String siteHql = "from DrResource as dh where dh.deviceSn = ? ";
        // Bound to the single positional parameter of siteHql.
        String[] condition = {ob.getUuid()};
        try
        {
            List<DrResource> fms = CommonDAOLocator.getBaseDao().getHibernateTemplate().find(siteHql, condition);
            if (VerifyUtil.isEmpty(fms))
            {
                return;
            }
            
            // The whole loop runs under the shared cloud-platform lock, so these checks serialize
            // with other code that synchronizes on the same object.
            synchronized (LockFactory.CLOUD_PLATFORM_LOCK)
            {
                for (DrResource res : fms)
                {
                    checkDrResouceUsed(res);
                }
            }
        }
        catch (DataAccessException ex)
        {
            logger.error("check resorce used failed" + ExceptionUtil.getErrorMessage(ex),
                90160758787071L);
            throw new LegoCheckedException(-1L, ex);
        }
        
    }
    
    // Only resources whose site has site type 0 are delegated; resources on any other site type
    // are skipped. siteService must be injected through its setter before this runs.
    private void checkDrResouceUsed(DrResource res)
    {
        Site site = siteService.getSiteById(res.getSiteId());
        if (site.getSiteType() != 0)
        {
            return;
        }
        getGalaxSiteResService(res).checkDrResouceUsed(res.getSiteId(), res.getDeviceSn());
    }
    
    // Only the first SN picks the entity and therefore the service, and then the whole array goes
    // to that one service; the other SNs play no part in the choice.
    @Override
    public void registerResource(Site site, String[] resSns)
    {
        logger.trace(trace + " trace message");
        if (VerifyUtil.isEmpty(resSns))
        {
            logger.error("parameter resSns is empty.", 90160758787071L);
            throw new LegoCheckedException(1073947393L);
        }
        
        NetworkEntity entity = (NetworkEntity)CommonDAOLocator.getMoDao().getMo(NetworkEntity.class, "sn", resSns[0]);
        if (null == entity)
        {
            logger.error("entity is not discovery. sn=" + resSns[0], 90160758787071L);
            throw new LegoCheckedException(1073947393L);
        }
        
        getGalaxSiteResService(entity).registerResource(site, resSns);
    }
    
    @Override
    public void refreshResouce(Site site)
    {
        logger.trace(trace + " trace message");
        // Runs only for a non-null site of site type 1, and then broadcasts the refresh to every
        // bound service.
        if (site == null || 1 != site.getSiteType())
        {
            return;
        }
        for (IGalaxSiteResService siteResService : galaxServiceMap.values())
        {
            siteResService.refreshResouce(site);
        }
        
    }
    
    // Counts the device SNs from all services for the site. For a site of type 0 the list is first
    // filtered by user. Example: 3 SNs of which the filter keeps 1 for this user gives 1. The site
    // comes from ServiceLocator, not from the injected siteService.
    @Override
    public int sum(String siteId, Long userId)
    {
        logger.trace(trace + " trace message");
        List<String> sns = getDrResourceSnsBySiteId(siteId);
        if (VerifyUtil.isEmpty(sns))
        {
            return 0;
        }
        Site site = ServiceLocator.getInstance().getService(ISiteService.class).getSiteById(siteId);
        if (!VerifyUtil.isEmpty(site) && site.getSiteType() == 0)
        {
            sns = SiteResourceManagerUtil.filterDrResourceSN(sns, userId);
        }
        return VerifyUtil.isEmpty(sns) ? 0 : sns.size();
    }
    
    /**
     * get dr_resource by mo
     * 
     * @param mo mo
     * @return dr_resource
     */
    @Override
    public DrResource getDrResourceByMo(ManagedObject mo)
    {
        // Anything other than a NetworkEntity yields null instead of an error.
        if (!(mo instanceof NetworkEntity))
        {
            return null;
        }
        
        return getGalaxSiteResService((NetworkEntity)mo).getDrResourceByMo((NetworkEntity)mo);
    }
    
    /**
     * get drresource by cloud sn
     * 
     * @param cloudSn cloud sn
     * @return dr_resource
     */
    @Override
    public DrResource getDrResourceBySn(String cloudSn)
    {
        // Returns the first non-null answer in HashMap iteration order, which is unspecified, so
        // if two services know the same SN either one may answer.
        for (IGalaxSiteResService siteResService : galaxServiceMap.values())
        {
            DrResource dr = siteResService.getDrResourceBySn(cloudSn);
            if (null != dr)
            {
                return dr;
            }
        }
        
        return null;
    }
    
    @Override
    public List<DrResource> getDrResourceBySite(Integer siteType)
    {
        // Plain concatenation across services; duplicates are not removed.
        List<DrResource> result = new ArrayList<DrResource>();
        for (IGalaxSiteResService siteResService : galaxServiceMap.values())
        {
            result.addAll(siteResService.getDrResourceBySite(siteType));
        }
        return result;
    }
    
    @Override
    public List<DrResource> getDrResourceBySite(String siteId)
    {
        List<DrResource> result = new ArrayList<DrResource>();
        for (IGalaxSiteResService siteResService : galaxServiceMap.values())
        {
            result.addAll(siteResService.getDrResourceBySite(siteId));
            
        }
        return result;
    }
    
    /**
     * get the device sns of the dr resources in a site
     * 
     * @param siteId siteId
     * @return device sn list
     */
    private List<String> getDrResourceSnsBySiteId(String siteId)
    {
        // Keeps the order and any duplicates from getDrResourceBySite, so sum counts a device that
        // appears twice twice.
        List<String> sns = new ArrayList<String>();
        
        List<DrResource> resList = getDrResourceBySite(siteId);
        for (DrResource res : resList)
        {
            sns.add(res.getDeviceSn());
        }
        
        return sns;
    }
    
}
