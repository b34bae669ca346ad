/*
 * Wraps the base DAO and managed-object DAO obtained from CommonDAOLocator, and turns many Spring
 * DataAccessExceptions into LegoCheckedException after logging them. Writes go through the
 * Hibernate template, and saveOrUpdate falls back to a merge-based retry. Managed objects are read
 * by URN, by parent id or by condition lists. Plain resources are read through criteria built from
 * QueryCondition or through a short-lived session of their own. Resource mappings are searched in
 * both the production and recovery directions. Datastores are found by first loading VMs by UUID
 * and then collecting their datastore URNs.
 */
package com.huawei.ism.drm.galax.support.dao;

import com.huawei.ism.cbb.base.sdk.bo.QueryCondition;
import com.huawei.ism.cbb.base.util.CommonDAOLocator;
import com.huawei.ism.drm.base.util.DBOperationUtil;
import com.huawei.ism.drm.galax.sdk.dao.IDaoAdapter;
import com.huawei.ism.drm.galax.sdk.model.DataStore;
import com.huawei.ism.drm.galax.sdk.model.GalaxVM;
import com.huawei.ism.drm.galax.sdk.model.ResourceMapping;
import com.huawei.ism.drm.site.util.SiteResourceManagerUtil;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;
import org.springframework.dao.DataAccessException;

/**
 * dao适配器类
 */
public class DaoAdapter implements IDaoAdapter
{
    private static final Log LOGGER = LogFactory.getInstance(DaoAdapter.class);
    

    /**
     * A plain saveOrUpdate is tried first. If it throws a DataAccessException, the exception is
     * logged without its cause and not propagated; the object goes to savrOrUpdateMerge instead.
     * The caller therefore sees a failure only when the second attempt fails too.
     */
    @Override
    public void saveOrUpdate(Object obj)
    {
        try
        {
            CommonDAOLocator.getBaseDao().getHibernateTemplate().saveOrUpdate(obj);
        }
        catch (DataAccessException ex)
        {
            LOGGER.error("failed to save or update obj", 90160758787071L);
            savrOrUpdateMerge(obj);
        }
    }
    
    /**
     * Second attempt: Hibernate's merge copies the object's state onto a persistent instance and
     * returns that instance. The returned instance, not obj, is then saved. A failure here is
     * logged with its cause and thrown wrapped.
     */
    private void savrOrUpdateMerge(Object obj)
    {
        try
        {
            CommonDAOLocator.getBaseDao().getHibernateTemplate()
                    .saveOrUpdate(CommonDAOLocator.getBaseDao().getHibernateTemplate().merge(obj));
        }
        catch (DataAccessException ex)
        {
            LOGGER.error("failed to save or update obj(merge)",
                    ex,
                    90160758787071L);
            throw new LegoCheckedException(-1L, ex);
        }
    }
    
    /**
     * 在数据库中更新对象
     * @param obj 被更新的对象
     */
    public void update(Object obj)
    {
        // Unlike saveOrUpdate, there is no merge fallback here: a failed update is logged and
        // rethrown at once.
        try
        {
            CommonDAOLocator.getBaseDao().getHibernateTemplate().update(obj);
        }
        catch (DataAccessException e)
        {
            LOGGER.error("failed to update obj", e, 90160758787071L);
            throw new LegoCheckedException(-1L, e);
        }
    }
    
    /**
     * Filtering is delegated to SiteResourceManagerUtil for the given user. Because sns is
     * reassigned only on success, the error log shows the unfiltered input.
     */
    @Override
    public List<String> filterDrResourceSN(List<String> sns, Long userId)
    {
        try
        {
            sns = SiteResourceManagerUtil.filterDrResourceSN(sns, userId);
        }
        catch (DataAccessException ex)
        {
            LOGGER.error("failed to get sn:" + sns, ex, 90160758787071L);
            throw new LegoCheckedException(-1L, ex);
        }
        return sns;
    }
    
    @Override
    public <T extends ManagedObject> T getMo(Class<T> cl, String moURN, Object value)
    {
        try
        {
            // The DAO result is cast to T without a check, so a type mismatch would show up where
            // the caller uses the object, not here.
            T obj = (T) CommonDAOLocator.getMoDao().getMo(cl, moURN, value);
            return obj;
        }
        catch (DataAccessException ex)
        {
            LOGGER.error("unable to get mo by type:" + moURN, ex, 90160758787071L);
            throw new LegoCheckedException(-1L, ex);
        }
    }
    
    /**
     * Same lookup as getMo, but it returns every managed object of type cl that matches the URN
     * key and value.
     */
    public List<? extends ManagedObject> getListMo(
            Class<? extends ManagedObject> cl, String moURN, Object value)
    {
        try
        {
            List<? extends ManagedObject> listMo = CommonDAOLocator.getMoDao()
                    .getMoList(cl, moURN, value);
            return listMo;
        }
        catch (DataAccessException ex)
        {
            LOGGER.error("unable to get mo by type:" + moURN, ex, 90160758787071L);
            throw new LegoCheckedException(-1L, ex);
        }
    }
    
    /**
     * Finds the child managed objects of class cl under the parent moid, narrowed by the given
     * conditions.
     */
    public List<? extends ManagedObject> getSubListMo(
            Class<? extends ManagedObject> cl, Long parrentMoid, List<QueryCondition> listCondition)
    {
        try
        {
            List<? extends ManagedObject> listMo = CommonDAOLocator.getMoDao().findSubMoBy(parrentMoid, cl,
                    listCondition);
            return listMo;
        }
        catch (DataAccessException ex)
        {
            LOGGER.error("unable to get sub mo by moid:" + parrentMoid,
                    ex,
                    90160758787071L);
            throw new LegoCheckedException(-1L, ex);
        }
    }
    
    @Override
    public void deleteMoById(Long moid)
    {
        try
        {
            CommonDAOLocator.getMoDao().deleteMo(moid);
        }
        catch (DataAccessException ex)
        {
            LOGGER.error("failed to delete VRG moid:" + moid,
                    ex,
                    90160758787071L);
            throw new LegoCheckedException(-1L, ex);
        }
    }
    
    @Override
    public <T extends Serializable> List<T> getResourceList(
            List<String> sns, Class<T> clazz, String snKey)
    {
        // A null sns list returns null rather than an empty list, so callers must check for it.
        // Otherwise all sns go into one condition on snKey, and the base DAO turns that condition
        // into Hibernate criteria for clazz.
        if (null == sns)
        {
            return null;
        }
        List<QueryCondition> queryCondition = new ArrayList<QueryCondition>();
        QueryCondition condition = new QueryCondition(snKey, sns.toArray());
        condition.setWholeWorld(true);
        queryCondition.add(condition);
        try
        {
            List<Criterion> criterionList = CommonDAOLocator.getBaseDao()
                    .translatePropsToCriterions(queryCondition);
            List<T> list = CommonDAOLocator.getBaseDao().createCriteria(clazz,
                    criterionList.toArray(new Criterion[criterionList.size()]));
            return list;
        }
        catch (DataAccessException ex)
        {
            LOGGER.error("failed to get resource sns:" + sns.toString(),
                    ex,
                    90160758787071L);
            throw new LegoCheckedException(-1L, ex);
        }
    }
    
    @Override
    public void deleteResouce(Object res)
    {
        try
        {
            CommonDAOLocator.getBaseDao().getHibernateTemplate().delete(res);
        }
        catch (DataAccessException ex)
        {
            LOGGER.error("failed to delete resource", ex, 90160758787071L);
            throw new LegoCheckedException(-1L, ex);
        }
    }
    
    /**
     * 根据productResourceId从映射关系表查询映射关系
     * @param sn Resource的资源ID
     * @return ResourceMapping dr与正式环境资源关系
     */
    public ResourceMapping getResourceMappingByProductResourceId(String sn)
    {
        // productResourceId passes checkRMParamKey because it has to name a declared field of
        // ResourceMapping.
        return getResourceMappingByProductRes("productResourceId", sn);
    }
    
    /**
     * 根据指定的Key-Value从映射关系表查询第一条映射关系
     * @param key 条件Key
     * @param value 条件值
     * @return ResourceMapping
     */
    public ResourceMapping getResourceMappingByProductRes(String key, String value)
    {
        // getResourceMappingList throws when nothing matches, so the list is never empty and
        // get(0) has an element. That first element is a swapped reverse-direction mapping
        // whenever one exists.
        List<ResourceMapping> rmList = getResourceMappingList(key, value);
        return rmList.get(0);
    }
    
    /**
     * 根据RM的Key-Value获得ResourceMappingList
     * @param key the column name
     * @param value the value of column
     * @return ResourceMapping list
     */
    public List<ResourceMapping> getResourceMappingList(String key, String value)
    {
        // key is spliced into the HQL text. It is therefore checked first against
        // ResourceMapping's declared field names, and an unknown key throws before any query runs.
        checkRMParamKey(key);
        String queryString = "from ResourceMapping as rm where rm." + key + " = ? ";
        List<ResourceMapping> rmList = CommonDAOLocator.getBaseDao().getHibernateTemplate()
                .find(queryString, new Object[] {value});
        // Builds the mirror query with the same bound value. For example, with key
        // productResourceId the clause rm.productResourceId = ? becomes rm.recoveryResourceId = ?.
        // A recoveryResourceId key is turned toward productResourceId in the same way.
        if (key.startsWith("product"))
        {
            queryString = queryString.replace(".product", ".recovery");
        }
        else
        {
            queryString = queryString.replace(".recovery", ".product");
        }
        
        List<ResourceMapping> rmList2 = CommonDAOLocator.getBaseDao().getHibernateTemplate()
                .find(queryString, new Object[] {value});
        // When the mirror query finds rows, those rows lead the returned list. The forward rows
        // are appended after them, and only if there are any.
        if (!VerifyUtil.isEmpty(rmList2))
        {
            // 按相反方向查到的映射关系交换生产与恢复两端后放入结果列表
            List<ResourceMapping> copyList = new ArrayList<ResourceMapping>();
            for (ResourceMapping rm : rmList2)
            {
                copyList.add(rm.getSwapResourceMapping());
            }
            // 两个方向都查到时合并结果
            if (null != rmList && !rmList.isEmpty())
            {
                copyList.addAll(rmList);
            }
            return copyList;
        }
        // Only forward rows were found, so Hibernate's list is returned as is, without a copy.
        if (!VerifyUtil.isEmpty(rmList))
        {
            return rmList;
        }
        // If neither direction matched, this is reported as an error, not returned as an empty
        // result.
        LOGGER.error("rmList is empty.");
        throw new LegoCheckedException(1073947394L);
    }
    
    /**
     * 根据资源类型查询映射关系
     * @param resourceType 资源类型
     * @return ResourceMapping列表
     */
    public List<ResourceMapping> getResourceMappingByType(Integer resourceType)
    {
        // A null type is rejected with the same error code that checkRMParamKey uses. Unlike
        // getResourceMappingList, an empty result is returned rather than thrown.
        if (null == resourceType)
        {
            LOGGER.error("resType is null.");
            throw new LegoCheckedException(1073947393L);
        }
        String queryString = "from ResourceMapping as rm where rm.resourceType = ? ";
        return CommonDAOLocator.getBaseDao().getHibernateTemplate()
                .find(queryString, new Object[] {resourceType});
    }
    
    /**
     * 根据资源表中一个字段一次获取多个Resource
     * @param clazz 查询的resouce,要求有对应的Class
     * @param propertyName 过滤的Key名字
     * @param values 过滤的Key对应的值
     * @return 资源列表
     */
    @Override
    public <T> List<T> getResources(Class<T> clazz, String propertyName, List<String> values)
    {
        // Null or empty values return a fresh empty list without opening a session.
        if (VerifyUtil.isEmpty(values))
        {
            return new ArrayList<T>();
        }
        
        SessionFactory sessionFactory = null;
        Session session = null;
        try
        {
            sessionFactory = CommonDAOLocator.getBaseDao().getHibernateTemplate().getSessionFactory();
            // Opens a separate session instead of using the template, so the session must be
            // closed in the finally block below. crit.list() reads the rows before that close
            // happens.
            session = sessionFactory.openSession();
            Criteria crit = session.createCriteria(clazz);
            crit.add(Restrictions.in(propertyName, values));
            List<T> listRes = (List<T>)crit.list();
            return listRes;
        }
        catch (Exception e)
        {
            // The exception is handed to ExceptionUtil with a message and the logger. The return
            // after the finally block is reached only if this call returns instead of throwing.
            ExceptionUtil.rethrowException(e, "get resources failed.", -1L, null, LOGGER);
        }
        finally
        {
            closeSession(session);
        }
        return new ArrayList<T>();
    }
    
    private void closeSession(Session session)
    {
        DBOperationUtil.closeSession(session);
    }
    
    private void checkRMParamKey(String key)
    {
        boolean isExist = false;
        // getDeclaredFields covers only fields declared directly on ResourceMapping, not inherited
        // ones, and the name match is exact and case-sensitive.
        Field[] fields = ResourceMapping.class.getDeclaredFields();
        for (Field field : fields)
        {
            if (null != field && field.getName().equals(key))
            {
                isExist = true;
                break;
            }
        }
        if (!isExist)
        {
            LOGGER.error("key:" + key + "is not exist in ResourceMapping.",
                    90160758784001L);
            throw new LegoCheckedException(1073947393L);
        }
    }
    
    /**
     * 根据主机的UUID列表查询vm
     * @param vmUuids 主机UUID列表
     * @return Vm列表
     */
    public List<GalaxVM> queryGalaxVMByVmUuids(Set<String> vmUuids)
    {
        // vmUuids must not be null, because toArray is called on it. All UUIDs go into one
        // condition on the uuid property.
        QueryCondition qc = new QueryCondition(
                "uuid", vmUuids.toArray(),
                8);
        List<QueryCondition> qcList = new ArrayList<QueryCondition>();
        qcList.add(qc);
        List<GalaxVM> vmList = CommonDAOLocator.getMoDao().findMoBy(GalaxVM.class, qcList);
        return vmList;
    }
    
    /**
     * 根据主机UUID列表查询存储
     * @param vmUuids 虚拟机的UUID列表
     * @return 存储列表
     */
    public List<DataStore> getDataStoresByVmUuids(Set<String> vmUuids)
    {
        List<GalaxVM> vmList = queryGalaxVMByVmUuids(vmUuids);
        // When no VM matches, the method logs an error and returns null, not an empty list.
        if (VerifyUtil.isEmpty(vmList))
        {
            LOGGER.error("query vm failed, vmUuids=" + vmUuids,
                    90160758787071L);
            return null;
        }
        Set<String> dsUrns = new HashSet<String>();
        for (GalaxVM vm : vmList)
        {
            // vm上没有关联任何存储时直接跳过
            if (VerifyUtil.isEmpty(vm.getDataStoreUrns()))
            {
                continue;
            }
            
            // dataStoreUrns holds a comma-separated list of URNs, and the HashSet drops repeats.
            // For example, VMs with "urnA,urnB" and "urnB" give the set {urnA, urnB}.
            dsUrns.addAll(Arrays.asList(vm.getDataStoreUrns().split(",")));
        }
        // If every VM lacked datastores, dsUrns is empty and the urn query still runs with an
        // empty value array.
        QueryCondition dsQc = new QueryCondition(
                "urn",
                dsUrns.toArray(), 8);
        List<QueryCondition> dsQcList = new ArrayList<QueryCondition>();
        dsQcList.add(dsQc);
        List<DataStore> dsList = CommonDAOLocator.getMoDao().findMoBy(
                DataStore.class, "name", true,
                dsQcList);
        return dsList;
    }
}
