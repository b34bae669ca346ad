package com.huawei.ism.drm.galax.sdk.service;

import com.huawei.ism.drm.galax.sdk.dao.IDaoAdapter;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

import java.util.List;

/**
 * Generic lookups are typed by the caller's Class argument; getMo is bounded to ManagedObject
 * subtypes while getResources accepts any type.
 */
public interface IResScopeService {
    /**
     * getPoNameByPoId
     *
     * @param poId poId
     * @return poName
     */
    String getPoNameByPoId(String poId);

    /**
     * getMo
     *
     * @param <T> ManagedObject
     * @param clazz  Class<T>
     * @param id     id
     * @param poType poType
     * @return T
     */
    <T extends ManagedObject> T getMo(Class<T> clazz, String id, Object poType);

    /**
     * getResources
     *
     * @param <T> resource type
     * @param clazz       Class<T>
     * @param id          id
     * @param resourceIds resourceIds
     * @return List<T> resources
     */
    <T> List<T> getResources(Class<T> clazz, String id, List<String> resourceIds);

    /**
     * filterResource
     *
     * @param resourceIds resourceIds
     * @param userId userId
     * @return List<String> list
     */
    List<String> filterResource(List<String> resourceIds, Long userId);

    /**
     * checkResourceAuthority
     *
     * @param resourceId resourceId
     * @param userId userId
     */
    void checkResourceAuthority(String resourceId, Long userId);

    void setDaoAdapter(IDaoAdapter daoAdapter);

    IDaoAdapter getDaoAdapter();
}
