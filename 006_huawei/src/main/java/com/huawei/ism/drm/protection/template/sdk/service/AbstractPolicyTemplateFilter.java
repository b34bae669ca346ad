/*
 * Shared base for policy-template filters. Its helpers collect and deduplicate the storage
 * resources of protect objects, require that they come from a single source array, and turn array
 * serial numbers into site ids and ProtectLocationPath entries. The match step and the path step
 * share state through a per-thread filter context map keyed by the constants here, such as
 * PRODUCT_DEVSN and TARGET_DEVSN. getReplicationProtectLocationPaths relies on this order:
 * isMatchWithoutReplica runs first, then both serial numbers are read back from the context. The
 * base isMatch returns false and getProtectLocationPaths returns null until a subclass overrides
 * them.
 */
package com.huawei.ism.drm.protection.template.sdk.service;

import com.huawei.ism.cbb.util.StringUtil;
import com.huawei.ism.cbb.util.VerifyUtil;
import com.huawei.ism.drm.constant.DrmEnumDefine;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObjectStorageInfo;
import com.huawei.ism.drm.protection.template.sdk.model.PolicyTemplate;
import com.huawei.ism.drm.protection.template.sdk.model.ProtectLocationPath;
import com.huawei.ism.drm.site.sdk.model.DrResource;
import com.huawei.ism.drm.site.sdk.model.Site;
import com.huawei.ism.drm.site.sdk.service.ISiteService;
import com.huawei.lego.core.sdk.common.ServiceLocator;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 保护模板过滤器实现抽象类，用于实现公用的方法
 * 
 */
public abstract class AbstractPolicyTemplateFilter extends AbstractPolicyTemlate implements IPolicyTemplateFilter {

    /**
     * Keys for the filter context map; filters write and read values under these names on the
     * current thread.
     */
    public static final String CONCURRENT_3DC = "CONCURRENT_3DC";

    public static final String SITE_A_3DC = "SITE_A_3DC";

    public static final String SITE_B_3DC = "SITE_B_3DC";

    public static final String SITE_C_3DC = "SITE_C_3DC";

    public static final String PO_LIST = "PO_LIST";

    public static final String PRODUCT_DEVSN = "PRODUCT_DEVSN";

    public static final String TARGET_DEVSN = "TARGET_DEVSN";
    
    public static final String POLICY_TEMPLATE_CONTEXT = "temp_policy_template_context";

    /**
     * 校验匹配信息的线程变量
     */
    private ThreadLocal<Map<String, Object>> filterContext = new ThreadLocalMapContainer<String, Object>();

    private static final Log logger = LogFactory.getInstance(AbstractPolicyTemplateFilter.class);

    public Map<String, Object> getFilterContext()
    {
        return filterContext.get();
    }

    /**
     * Joins device and LUN ids with a colon, so "D1" and "7" give "D1:7"; AbstractReplicaBuilder
     * builds keys in the same format.
     */
    protected String getDevAndLun(String deviceId, String lunId)
    {
        return deviceId + ":" + lunId;
    }

    @Override
    public List<ProtectLocationPath> getProtectLocationPaths(List<ProtectObject> protectObjects)
    {
        // Base result for filters that do not build paths.
        return null;
    }

    @Override
    public boolean isMatch(List<ProtectObject> protectObjects, PolicyTemplate policyTemplate)
    {
        return false;
    }



    /**
     * 获取所有保护的保护对象的所有资源信息
     * 
     * @param protectObjects
     * @return
     */
    protected List<ProtectObjectStorageInfo> getAllStorageInfo(List<ProtectObject> protectObjects)
    {
        // Two objects that list the same storage info give one entry here. contains relies on
        // ProtectObjectStorageInfo equality and scans the whole list, so the cost grows with the
        // square of the entry count.
        List<ProtectObjectStorageInfo> allInfo = new ArrayList<ProtectObjectStorageInfo>();
        for (ProtectObject po : protectObjects)
        {

            // An object without used storage resources stops the whole collection with a checked
            // exception; it is not skipped.
            if (VerifyUtil.isEmpty(po.getUsedStorageResourceSet()))
            {
                logger.error("PolicyTemplate check protectObject storageInfo is empty, po is:" + po.getUuid()
                        + "-" + po.getName(), 90160758786897L);
                throw new LegoCheckedException(1073948453L);
            }
            for (ProtectObjectStorageInfo posi : po.getUsedStorageResourceSet())
            {

                // 比较同一个保护下的所有存储资源是否有重复的
                if (allInfo.contains(posi))
                {
                    continue;
                }

                allInfo.add(posi);
            }
        }
        return allInfo;
    }

    /**
     * 校验保护对象的源设备是否一致
     * 
     * @param protectObjectSet
     * @return
     */
    protected String checkSameSrcDevice(List<ProtectObject> protectObjectSet)
    {
        // Collecting into a set turns the check into a count of distinct serial numbers across
        // every storage info of every object.
        Set<String> providerSN = new HashSet<String>();
        String arraySn = "";
        for (ProtectObject po : protectObjectSet)
        {
            for (ProtectObjectStorageInfo info : po.getUsedStorageResourceSet())
            {
                arraySn = info.getResourceProviderSN();
                providerSN.add(arraySn);
            }
        }
        // When no storage info was found at all, a checked exception is raised.
        if (providerSN.isEmpty())
        {
            logger.error("System database not hava ProtectObject's storage resource message",
                    90160758786897L);
            throw new LegoCheckedException(1073947719L);
        }
        // Two or more distinct serials fail. For serials "S1" and "S1" the set is {"S1"}, and the
        // method returns "S1".
        if (providerSN.size() != 1)
        {
            logger.error("The ProtectObject's device not the same" + StringUtil.arrayToString(providerSN.toArray()),
                    90160758786897L);
            throw new LegoCheckedException(1073948192L);
        }
        
        // Exactly one distinct serial remains at this point, so the last value assigned in the
        // loop is that serial.
        return arraySn;

    }

    protected String getSetStr(Set<String> set)
    {
        StringBuilder sbBuilder = new StringBuilder();

        // A null or empty set gives an empty string.
        if (VerifyUtil.isEmpty(set))
        {
            return sbBuilder.toString();
        }

        for (String str : set)
        {
            sbBuilder.append(str).append(",");
        }

        // Drops the trailing comma: {"a","b"} builds "a,b," and returns "a,b"; element order
        // follows the set's iteration order.
        sbBuilder.replace(sbBuilder.length() - 1, sbBuilder.length(), "");

        return sbBuilder.toString();
    }

    /**
     * 获取容灾的保护路径
     * 默认的实现：生产站点A的路径和生产站点A到容灾站点B的路径
     * @return 保护路径列表
     */
    public  List<ProtectLocationPath> getReplicationProtectLocationPaths(List<ProtectObject> protectObjects)
    {
        // The boolean result is not used here. The next lines read PRODUCT_DEVSN and TARGET_DEVSN
        // from this thread's filter context, so the context must already hold them when this call
        // returns.
        isMatchWithoutReplica(protectObjects);

        //获取站点信息，生产站点A和容灾站点B
        String productDevSn = (String) getFilterContext().get(PRODUCT_DEVSN);
        String targetDevSn = (String) getFilterContext().get(TARGET_DEVSN);
        
    
        // A serial with no registered site gives a null site id, which is passed into the path
        // unchanged.
        String productSite = getSiteByArraySn(productDevSn);
        String targetSite = getSiteByArraySn(targetDevSn);
        
        List<ProtectLocationPath> path = new ArrayList<ProtectLocationPath>();
        // The A path has the production array and site on both ends; the A_B path runs from
        // production to target.
        path.add(constructSitePath(DrmEnumDefine.PROTECT_LOCATION.A.getValue(), productDevSn, productSite,
                productDevSn, productSite));
        path.add(constructSitePath(DrmEnumDefine.PROTECT_LOCATION.A_B.getValue(), productDevSn, productSite,
                targetDevSn, targetSite));

        return path;
    }
    
    
    /**
     * 根据阵列获取阵列对应的站点id
    * @param deviceSN
    * @return
     */
    protected String getSiteByArraySn(String deviceSN)
    {
        Site site = getSiteByDeviceSN(deviceSN);
        // Unlike getSiteFromSn, an unresolved site is logged and returned as null rather than
        // thrown.
        if(VerifyUtil.isEmpty(site))
        {
            logger.error("getSiteByArraySn error, site is null, deviceSN:" + deviceSN, 90160758787071L);
            return null;
        }
        return site.getSiteId();
    }
    
    protected Site getSiteByDeviceSN(String deviceSN)
    {
        // An empty serial number skips the lookup and returns null.
        if ( VerifyUtil.isEmpty(deviceSN) )
        {
            logger.error("deviceSN is empty!deviceSN:" + deviceSN);
            return null;
        }
        // The lookup is limited to the storage main device type.
        DrResource drResource = getResourceService().getDrResourceBySn(deviceSN, "ism.deviceType.storage.mainType");
        if(null != drResource)
        {
            return getSiteService().getSiteById(drResource.getSiteId());
            
        }
        
        return null;
    }

    /**
     * 构造保护策略中对应的站点和设备的关系
     */
    protected ProtectLocationPath constructSitePath(int location, String productDevSn, String productSite,
            String targetDevSn, String targetSite)
    {
        
        logger.debug("constructSitePath.location:" + location + ",productDevSn:" + productDevSn
                + ",productSite:" + productSite + ",targetDevSn:" + targetDevSn);
        // The site service comes from ServiceLocator here, not from the injected siteService
        // field, which this local variable hides.
        ISiteService siteService = ServiceLocator.getInstance().getService(ISiteService.class);

        ProtectLocationPath protectLocation = new ProtectLocationPath();
        protectLocation.setProtectLocation(location);
        protectLocation.setProtectedStorageSN(productDevSn);
        protectLocation.setRecoveryStorageSN(targetDevSn);
        protectLocation.setProtectedSiteId(productSite);
        protectLocation.setRecoverySiteId(targetSite);
        // A site name is left unset when its site id does not resolve to an existing site.
        Site protectedSite = siteService.getSiteById(productSite);
        Site recoverySite = siteService.getSiteById(targetSite);
        protectLocation.setProtectedSiteName(null == protectedSite ? null : protectedSite.getName());
        protectLocation.setRecoverySiteName(null == recoverySite ? null : recoverySite.getName());
        return protectLocation;
    }

}
