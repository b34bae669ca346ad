/*
 * Refreshes a cloud by its serial number and pages the clouds registered at a site. A refresh
 * finds the cloud type from the first DrResource row with that device serial, then passes the call
 * to the protect-object cloud provider for that type. The type is the row's simple class name, and
 * only rows that implement ICloudResource yield one. The paged query first checks the user id and
 * the site. It then loads the site's DrResource rows through CloudServiceUtil, keeps only the
 * user's serials on type-0 sites, converts cloud rows to CloudInfo and slices the result into a
 * Page.
 */
package com.huawei.ism.drm.galax.resource.discovery.service;

import com.huawei.ism.cbb.base.sdk.bo.Page;
import com.huawei.ism.cbb.base.util.CommonDAOLocator;
import com.huawei.ism.cbb.discover.sdk.service.INeMgrProtocolExtendService;
import com.huawei.ism.drm.galax.protection.adapter.GalaxProtectObjectCloudProviderAdapter;
import com.huawei.ism.drm.galax.sdk.dao.IDaoAdapter;
import com.huawei.ism.drm.galax.sdk.model.CloudInfo;
import com.huawei.ism.drm.galax.sdk.model.ICloudResource;
import com.huawei.ism.drm.galax.sdk.pg.service.IGalaxProtectObjectCloudProvider;
import com.huawei.ism.drm.galax.sdk.service.ICloudService;
import com.huawei.ism.drm.galax.util.cloud.FmUtils;
import com.huawei.ism.drm.site.sdk.model.DrResource;
import com.huawei.ism.drm.site.sdk.model.Site;
import com.huawei.ism.drm.site.util.SiteResourceManagerUtil;
import com.huawei.lego.core.sdk.base.BaseService;
import com.huawei.lego.core.sdk.base.annotation.Service;
import com.huawei.lego.core.sdk.common.ServiceLocator;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Service(Name = CloudServiceImpl.NAME, 
           Desc = "", 
           Interface = ICloudService.class)
public class CloudServiceImpl extends BaseService implements ICloudService
{
    static final String NAME = "com.huawei.ism.drm.galax.sdk.service.ICloudService";
    
    private static Log LOGGER = LogFactory.getInstance(CloudServiceImpl.class);
    
    private INeMgrProtocolExtendService neMgr; 
    
    /**
     * Prepended to every debug log message in this class.
     */
    private String debug = "debug";
    
    public INeMgrProtocolExtendService getNeMgr()
    {
        return neMgr;
    }
    
    public void setNeMgr(INeMgrProtocolExtendService neMgr)
    {
        this.neMgr = neMgr;
    }
   
    @Override
    public void refreshCloud(String cloudSn,String userName)
    {
        // A null type makes the private overload look the type up from the database, and this
        // entry always cascades.
        this.refreshCloud(cloudSn, null, userName, true);
    }
    
    /**
     * Returns the simple class name of the first DrResource row whose deviceSn equals cloudSn. For
     * a row of class X that implements ICloudResource the result is "X". It returns null when the
     * row is not a cloud resource, when no row matches, or when any exception is raised.
     */
    private String getCloudType(String cloudSn)
    {
        try
        {
            String hql = "from DrResource as dh where dh.deviceSn = ? ";
            String[] condition = new String[] { cloudSn };
            List<DrResource> resources = CommonDAOLocator.getBaseDao()
                    .getHibernateTemplate().find(hql, condition);
            
            if ((resources == null) || resources.isEmpty())
            {
                LOGGER.error("resources is null or empty.");
                // This throw is caught by the catch below, so callers receive null rather than
                // this exception.
                throw new LegoCheckedException(1073947393L);
            }
            
            DrResource resource = resources.get(0);
            if (!(resource instanceof ICloudResource))
            {
                return null;
            }
            
            return resource.getClass()
                    .getSimpleName();
        }
        catch (Exception e)
        {
            LOGGER.error("Failed to refreshCloud because param is invalid");
            return null;
        }
    }

    /**
     * The cascade flag is handed unchanged to the provider's refreshCloud.
     */
    private void refreshCloud(String cloudSn, String type, String userName, boolean cascade)
    {
        final String methodName = "refreshCloud ";
        // A caller-supplied type skips the database lookup entirely.
        type = (null == type) ? getCloudType(cloudSn) : type;
        LOGGER.info(methodName + "enter. cloudSn=" + cloudSn + ",type=" + type
                + ",userName=" + userName, 90160758786816L);
        IGalaxProtectObjectCloudProvider provider = GalaxProtectObjectCloudProviderAdapter.getInstance()
                .getGalaxPoProviderByCloud(type);
        // The adapter found no provider for the resolved type, which may itself be null when the
        // lookup failed.
        if (null == provider)
        {
            LOGGER.error("Failed to refreshCloud because type is invalid", 90160758786816L);
            throw new LegoCheckedException(1073947393L);
        }
        
        provider.refreshCloud(cloudSn, userName, cascade);
    }
    @Override
    public Page pageQueryRegistedCloudsBySiteId(String siteId, String orderBy,
            int pageNo, int pageSize, boolean isAsc, Long userId)
    {
        final String methodName = "pageQueryRegistedCloudsBySiteId ";
        LOGGER.debug(debug + methodName + "enter", 90160758786816L);
        
        // An empty user id yields an empty Page instead of an exception.
        if (VerifyUtil.isEmpty(userId))
        {
            LOGGER.error("UserId is empty," , 90160758787071L);
            return new Page();
        }
        
        // Throws when the site is unknown, so site is non-null below.
        Site site = getSiteByIdObjectNotExist(siteId);
        
        List<CloudInfo> registedCloud = null;
        // Querying the DrResource superclass returns rows of every mapped subtype at the site.
        // Non-cloud rows are dropped later during conversion.
        List<DrResource> drVrms = CloudServiceUtil.findDrResources(DrResource.class, site.getSiteId(), null, orderBy, isAsc);
        if (null != drVrms)
        {
            registedCloud = fillRegistedCloudInfos(userId, site, drVrms);
        }
        // Normalises a null query result, and a null conversion result, to an empty list so
        // Page.createPage always gets a list.
        if (null == registedCloud)
        {
            registedCloud = Collections.emptyList();
        }
        return Page.createPage(pageNo, pageSize, registedCloud);
        
    }

    /**
     * Either returns an existing site or throws; it never returns null.
     */
    public static Site getSiteByIdObjectNotExist(String siteId)
    {
        Site site = SiteResourceManagerUtil.isSiteExisted(siteId);
        if (null == site)
        {
            LOGGER.error("unable to get site,obj is not existed." , 90160758787071L);
            throw new LegoCheckedException(1073947394L);
        }
        return site;
    }
        
    private List<CloudInfo> fillRegistedCloudInfos(Long userId, Site site,
            List<? extends DrResource> registedClouds)
    {
        final String methodName = "fillRegistedCloudInfos ";
        LOGGER.debug(debug + methodName + "enter", 90160758786816L);
        List<CloudInfo> registedCloud = filterRegistedCloudsByUser(userId, site,
                registedClouds);
        return registedCloud;
    }

    private List<CloudInfo> filterRegistedCloudsByUser(Long userId,
            Site site, List<? extends DrResource> registedClouds)
    {
        final String methodName = "fillRegistedCloudInfos ";
        LOGGER.debug(debug + methodName + "enter", 90160758786816L);
        // Collects every row's device serial first so the type-0 filter below can run once over
        // the whole set.
        List<CloudInfo> registedCloud = new ArrayList<CloudInfo>();
        List<String> sns = new ArrayList<String>();
        for (DrResource res : registedClouds)
        {
            sns.add(res.getDeviceSn());
        }
        // site type 0: only the user's own resources are kept
        if (0 == site.getSiteType())
        {
            IDaoAdapter daoAdapter = (IDaoAdapter) ServiceLocator.getInstance().getService(
                    IDaoAdapter.class);
            // Replaces the serial list with whatever the adapter returns for this user. Rows whose
            // serial is not in that list are skipped below.
            sns = daoAdapter.filterDrResourceSN(sns, userId);
        }
        
        for (DrResource res : registedClouds)
        {
            
            // Uses a List lookup, so each check is linear in the number of kept serials.
            if (!sns.contains(res.getDeviceSn()))
            {
                continue;
            }
            // Only ICloudResource rows are converted, so the result can be shorter than the input
            // even on sites of other types.
            if (res instanceof ICloudResource)
            {
                CloudInfo cinfo = FmUtils.translateCloudInfo(res,null);
                registedCloud.add(cinfo);
            }
            
        }
        return registedCloud;
    }

}
