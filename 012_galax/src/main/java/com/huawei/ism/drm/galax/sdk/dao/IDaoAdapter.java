package com.huawei.ism.drm.galax.sdk.dao;

import com.huawei.ism.cbb.base.sdk.bo.QueryCondition;
import com.huawei.ism.drm.galax.sdk.model.DataStore;
import com.huawei.ism.drm.galax.sdk.model.GalaxVM;
import com.huawei.ism.drm.galax.sdk.model.ResourceMapping;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * Persistence adapter for the disaster-recovery cloud model; only the contract is declared here,
 * so null and empty handling rests with the implementation.
 */
public interface IDaoAdapter
{
    /**
     * Takes any object, so a wrong type is caught only at run time by the implementation.
     */
    void saveOrUpdate(Object obj);
    
    void update(Object obj);

    /**
     * 过滤容灾资源SN
     * @param resourceSNs
     * @param siteId
     * @return
     */
    List<String> filterDrResourceSN(final List<String> resourceSNs, final Long siteId);

    /**
     * Get MO
     * 
     * @param clazz
     * @param tableName
     * @param colName
     * @return
     */
    <T extends ManagedObject> T getMo(Class<T> clazz, String tableName, Object colName);

    /**
     * Get Mo list
     * 
     * @param clazz
     * @param tableName
     * @param colName
     * @return
     */
    List<? extends ManagedObject> getListMo(Class<? extends ManagedObject> clazz, String tableName, Object colName);

    /**
     * Get Mo list of sub-resources with conditions
     *
     * @param clazz
     * @param id
     * @param qCdtList
     * @return
     */
    List<? extends ManagedObject> getSubListMo(Class<? extends ManagedObject> clazz, Long id,
            List<QueryCondition> qCdtList);

    /**
     * delete Mo by id
     * 
     * @param id
     */
    void deleteMoById(Long id);

    /**
     * get resource list
     * 
     * @param resourceIds
     * @param clz
     * @param tableName
     * @return
     */
    <T extends Serializable> List<T> getResourceList(List<String> resourceIds, Class<T> clz, String tableName);

    /**
     * delete resource
     * 
     * @param resource
     */
    void deleteResouce(Object resource);

    /**
     * Looks up the single mapping for one product resource id.
     */
    ResourceMapping getResourceMappingByProductResourceId(String productResourceId);

    /**
     * Returns one mapping for a product and resource type, while getResourceMappingList returns
     * every match for the same pair.
     */
    ResourceMapping getResourceMappingByProductRes(String productId, String resourceType);

    /**
     * 根据产品id以及资源大类获取资源映射关系集合
     * 
     * @param productId
     * @param resourceType
     * @return
     */
    List<ResourceMapping> getResourceMappingList(String productId, String resourceType);

    /**
     * Type is a boxed Integer, so a null may reach the implementation.
     */
    List<ResourceMapping> getResourceMappingByType(Integer type);
    
    //根据Id查询对象
    <T> List<T> getResources(Class<T> clz,String proName,List<String> ids);

    /**
     * 根据VMUUID查询GalaxVM.
     * @param vmUuids
     * @return
     */
    public List<GalaxVM> queryGalaxVMByVmUuids(Set<String> vmUuids);

    /**
     * 根据VMUUID查询DataStore.
     * @param vmUuids
     * @return
     */
    public List<DataStore> getDataStoresByVmUuids(Set<String> vmUuids);
}
