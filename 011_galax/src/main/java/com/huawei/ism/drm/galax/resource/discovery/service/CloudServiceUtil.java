/*
 * Static helpers for cloud discovery. They query DrResource subtypes by site and device serial,
 * check whether a cloud platform is used by a protect group, persist new address data onto a
 * NetworkEntity and its registered DrResource row, and validate discovery parameters.
 * findDrResources is the shared query builder behind findDrFms, findDrVrms, updateRegistedCloud
 * and CloudServiceImpl. It hands the HQL text and positional values to queryDrResourceFromDB,
 * which turns DataAccessException into LegoCheckedException. updateRegistedCloud finds the
 * registered row by the entity's serial, which updateNetworkEntity sets from the FM URI.
 */
package com.huawei.ism.drm.galax.resource.discovery.service;

import com.huawei.ism.base.sdk.model.NetworkEntity;
import com.huawei.ism.cbb.base.util.CommonDAOLocator;
import com.huawei.ism.cbb.util.DiscParamValidator;
import com.huawei.ism.drm.galax.sdk.dao.IDaoAdapter;
import com.huawei.ism.drm.galax.sdk.model.DrFm;
import com.huawei.ism.drm.galax.sdk.model.DrVrm;
import com.huawei.ism.drm.galax.sdk.model.VrmCommInfo;
import com.huawei.ism.drm.galax.util.GalaxValidator;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.service.IProtectGroupService;
import com.huawei.ism.drm.site.sdk.model.DrResource;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;
import com.huawei.lego.core.sdk.common.ServiceLocator;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.dao.DataAccessException;

public class CloudServiceUtil
{
    private static Log LOGGER = LogFactory.getInstance(CloudServiceUtil.class);
    private static String debug = "debug";
    /**
     * Private so the class holds only static helpers.
     */
    private CloudServiceUtil()
    {
        
    }

    /**
     * Returns the FM rows at a site, optionally narrowed to one serial; a null argument drops that
     * filter.
     */
    public static List<DrFm> findDrFms(String siteId, String fmSn)
    {
        final String methodName = "findDrFms ";
        LOGGER.debug(debug + methodName + "enter", 90160758786816L);
        return findDrResources(DrFm.class, siteId, fmSn, "", false);
    }

    /**
     * Same as findDrFms for VRM rows, with no ordering requested.
     */
    public static List<DrVrm> findDrVrms(String siteId, String vrmSn)
    {
        final String methodName = "findDrVrms ";
        LOGGER.debug(debug + methodName + "enter", 90160758786816L);
        return findDrResources(DrVrm.class, siteId, vrmSn, null, false);
    }
    /**
     * Builds HQL from the entity's simple class name, adding a filter for each non-null argument.
     * Example: DrVrm.class, siteId "s1", resSn null, orderBy "name", isAsc true gives "from DrVrm
     * as dh where dh.siteId = ? order by name ASC" with values ["s1"]. With both ids null it
     * selects every row of the type.
     */
    static <T extends DrResource> List<T> findDrResources(Class<T> classType, String siteId, String resSn, String orderBy, boolean isAsc)
    {
        final String methodName = "findDrResources ";
        LOGGER.debug(debug + methodName + "enter", 90160758786816L);
        StringBuilder siteSql = new StringBuilder();
        siteSql.append("from ");
        siteSql.append(classType.getSimpleName());
        
        //获取hql语句中参数值封装在String[]数组对象中
        //将参数顺序于hql中问号的顺序一致
        String[] conditions;
        // When both filters apply, the serial comes before the site id in both the text and the
        // array, because the placeholders are positional.
        if (null == siteId && null == resSn)
        {
            conditions = new String[]{};
        } else if(null == siteId){
            siteSql.append(" as dh where dh.deviceSn = ?");
            conditions = new String[]{resSn};
        } else if(null == resSn){
            siteSql.append(" as dh where dh.siteId = ?");
            conditions = new String[]{siteId};
        } else{
            siteSql.append(" as dh where dh.deviceSn = ? and dh.siteId = ?");
            conditions = new String[]{resSn,siteId};
        }
        GalaxValidator.canOrderBy(orderBy);
        if(!VerifyUtil.isEmpty(orderBy))
        {   
            // An order-by value containing a space adds no clause at all, so "name desc" is
            // ignored; the direction comes only from isAsc.
            if(orderBy.indexOf(" ") ==-1)
            {
                siteSql.append(" order by ").append(orderBy).append(isAsc?" ASC":" DESC");
            } 
        }  
        
        // The rows are trusted to be of type classType because the
        // entity name comes from it.
        return CloudServiceUtil.<T>queryDrResourceFromDB(siteSql.toString(), conditions);
    }

    /**
     * The cast is unchecked, so the element type rests on the entity named in the HQL.
     */
    private static <T> List<T> queryDrResourceFromDB(String siteSql,
            String[] conditions)
    {
        final String methodName = "queryDrResourceFromDB ";
        LOGGER.debug(debug + methodName + "enter", 90160758786816L);
        try
        {
            List<T> vrms = (List<T>) CommonDAOLocator.getBaseDao()
                    .getHibernateTemplate().find(siteSql, conditions);
            return vrms;
        }
        catch(DataAccessException ex)
        {
            LOGGER.error("unable to get vrm by vrmSn:",ex, 90160758787071L);
            // Wraps the cause so callers see one exception type for database failures.
            throw new LegoCheckedException(-1L,ex);
        }
    }

    /**
     * Throws when sn is the provider serial of any protect group that isInLocalProtectGroup
     * examines.
     */
    static void checkCloudPlatformIsUsed(String siteId, String sn)
    {
        final String methodName = "checkCloudPlatformIsUsed ";
        LOGGER.debug(debug + methodName + "enter", 90160758786816L);
        if(isInLocalProtectGroup(sn)){
            LOGGER.error("the DrVrm has been used in protectGroup:"+ sn, 90160758787071L);
            throw new LegoCheckedException(1073947664L);
        }
    }

    /**
     * Scans protect groups for one whose provider serial equals sn. sn must be non-null because
     * equals is called on it.
     */
    static boolean isInLocalProtectGroup(String sn)
    {
        final String methodName = "isInLocalProtectGroup ";
        LOGGER.debug(debug + methodName + "enter", 90160758786816L);
        IProtectGroupService protectGroupService = (IProtectGroupService) ServiceLocator
                .getInstance().getService(IProtectGroupService.class);
        // Only the groups returned for these fixed arguments are examined.
        List<ProtectGroup> listPg = protectGroupService
                .getProtectGroupByType(12, 1L);
        
        if(null == listPg || listPg.isEmpty()){
            return false;
        }
        
        for(ProtectGroup pg: listPg){
            if(sn.equals((pg.getPoProviderSN()))){
                return true;
            }
        }
        return false;
    }
    
    static void updateNetworkEntity(VrmCommInfo commInfo, String fmUri,
            NetworkEntity cloudPlatform)
    {
        final String methodName = "updateNetworkEntity ";
        LOGGER.debug(debug + methodName + "enter", 90160758786816L);
        // The link address and the IP address are both set from the same communication info.
        cloudPlatform.setLinkIp(commInfo.getIp());
        cloudPlatform.setIpAddress(commInfo.getIp());
        cloudPlatform.setUuid(fmUri);
        // Copies the URI into the serial, so after this the entity's sn equals fmUri.
        cloudPlatform.setSn(cloudPlatform.getUuid());
        
        LOGGER.info("Cloud Platform(" + cloudPlatform.getSn() + ") load ok." , 90160758786816L);
        ((IDaoAdapter)ServiceLocator.getInstance().getService(IDaoAdapter.class)).saveOrUpdate(cloudPlatform);
        LOGGER.info("Cloud Platform(" + cloudPlatform.getSn() + ") has been update." , 90160758786816L);
    }

    /**
     * Looks up the registered row of classType by the entity's serial across all sites. It updates
     * only the first match, and does nothing when none exists.
     */
    static <T extends DrResource>void updateRegistedCloud(VrmCommInfo commInfo,
            NetworkEntity cloudPlatform, Class<T> classType)
    {
        final String methodName = "updateRegistedCloud ";
        LOGGER.debug(debug + methodName + "enter", 90160758786816L);
        List<T> list = (List<T>)findDrResources(classType, null, cloudPlatform.getSn(), null, false);
        if(!VerifyUtil.isEmpty(list))
        {
            DrResource drFm = list.get(0);
            drFm.setIpAddress(commInfo.getIp());
            // Only DrFm and DrVrm rows receive the port; other subtypes keep their stored value.
            if (drFm instanceof DrFm)
            {
                ((DrFm)drFm).setPort(commInfo.getPort());
            }
            else if (drFm instanceof DrVrm)
            {
                ((DrVrm)drFm).setPort(commInfo.getPort());
            }
            
            // Sets the same serial that was used as the query key.
            drFm.setDeviceSn(cloudPlatform.getSn());
            ((IDaoAdapter)ServiceLocator.getInstance().getService(IDaoAdapter.class)).saveOrUpdate(drFm);
            LOGGER.info("sucess to save drfm("+cloudPlatform.getSn()+").", 90160758786816L);
        }
    }
    
    static <T extends ManagedObject>List<T> getAllLocalMos(Class<T> classType)
    {
        final String methodName = "getAllLocalMos ";
        LOGGER.debug(debug + methodName + "enter", 90160758786816L);
        try
        {
            // Returns every stored managed object of the class, with database failures rethrown as
            // LegoCheckedException.
            List<T> fms = CommonDAOLocator.getMoDao().getAllMo(classType);
            return fms;
        }
        catch(DataAccessException ex)
        {
            LOGGER.error("failed to get all local Mos:",ex, 90160758787071L);
            throw new LegoCheckedException(-1L,ex);
        }
    }
    
    static <T extends NetworkEntity, F extends DrResource> List<F> getUnregisteredDrResource(
            List<T> clouds, List<F> listRegisted, List<String> sns)
    {
        final String methodName = "getUnregisteredDrResource ";
        LOGGER.debug(debug + methodName + "enter", 90160758786816L);
        List<F> unregisterd = new ArrayList<F>();
        return unregisterd;
    }

    /**
     * Matches by device serial against the entity's sn. A null list means not registered, and each
     * listed row must have a non-null deviceSn.
     */
    static <T extends DrResource> boolean isCloudRegisted(NetworkEntity fm,
            List<T> listRegisted)
    {
        final String methodName = "isCloudRegisted ";
        LOGGER.debug(debug + methodName + "enter", 90160758786816L);
        if (listRegisted == null)
        {
            return false;
        }
        for (DrResource existed : listRegisted)
        {
            if (existed.getDeviceSn().equals(fm.getSn()))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the keys "username", "password", "port" and "devicetype". The user name must be
     * non-empty and at most 20 characters, so a 21-character name fails. The device type must be
     * FusionManager or FusionCompute, in any letter case. Both accepted types then require a valid
     * port, and any other type, including a missing one, is rejected.
     */
    public static void checkParamIsValid(Map<String, String> paramMap)
    {
        final String methodName = "checkParamIsValid ";
        LOGGER.debug(debug + methodName + "enter", 90160758786816L);
        if (VerifyUtil.isEmpty(paramMap))
        {
            LOGGER.error("parameter paramMap is null.", 90160758787071L);
            throw new LegoCheckedException(1073947393L);
        }

        String userName = paramMap.get("username");
        String userInfo = paramMap.get("password");
        
        if (VerifyUtil.isEmpty(userName) || userName.length() > 20 || VerifyUtil.isEmpty(userInfo))
        {
            LOGGER.error("@@username or pssword is null,and discovering cloud is failed.", 90160758787071L);
            throw new LegoCheckedException(1073948931L);
        }
        
        String port = paramMap.get("port");
        
        String deviceType = paramMap.get("devicetype");
        if("FusionManager".equalsIgnoreCase(deviceType))
        {
            checkCloudPort(port);
        }
        else if("FusionCompute".equalsIgnoreCase(deviceType))
        {
            checkCloudPort(port);
        }
        else
        {
            LOGGER.error("Does't support devicetype : "+deviceType, 90160758786880L);
            throw new LegoCheckedException(1073947393L);
        }
       
    }

    /**
     * Rejects an empty value, a non-numeric value such as "abc" (the parse error is kept as
     * cause), and any number that DiscParamValidator.isPort does not accept.
     */
    private static void checkCloudPort(String port)
    {
        final String methodName = "checkCloudPort ";
        LOGGER.debug(debug + methodName + "enter", 90160758786816L);
        if(VerifyUtil.isEmpty(port))
        {
            LOGGER.error("param: port is empty.");
            throw new LegoCheckedException(1073947393L);
        }
        int intPort;
        try
        {
            intPort = Integer.parseInt(port);
        }
        catch (NumberFormatException e)
        {
            LOGGER.error("The parameter of Cloud Port is error, port=" + port , 90160758787071L);
            throw new LegoCheckedException(1073947393L, e);
        }
        if( !DiscParamValidator.isPort(intPort))
        {
            LOGGER.error("The parameter of Cloud Port is invalid, intPort=" + intPort , 90160758787071L);
            throw new LegoCheckedException(1073947393L);
        }
    }
}
