package com.huawei.ism.drm.galax.sdk.service;

import com.huawei.ism.cbb.base.sdk.bo.Page;
import com.huawei.ism.cbb.base.sdk.bo.QueryCondition;
import com.huawei.ism.drm.galax.sdk.model.ResourceMapping;
import com.huawei.lego.core.sdk.comm.BatchOperationResult;

import java.util.List;

/**
 * (资源关联)针对资源进行关联，批量关联，解绑操作
 *
 */
public interface IResourceMappingService {
    /**
     * createResourceMapping
     *
     * @param mappingList mappingList
     */
    void createResourceMapping(ResourceMapping mappingList);

    /**
     * createResourceMapping
     *
     * @param createResourceMappings createResourceMappings
     * @return op result
     */
    BatchOperationResult createResourceMapping(List<ResourceMapping> createResourceMappings);

    /**
     * updateResourceMapping
     *
     * @param mappingList mappingList
     */
    void updateResourceMapping(ResourceMapping mappingList);

    /**
     * deleteResourceMapping
     *
     * @param mappingId mappingId
     */
    void deleteResourceMapping(String mappingId);

    /**
     * pageQueryConditionResourceMapping
     *
     * @param pageNumber pageNumber
     * @param pageSize   pageSize
     * @param sortField  sortField
     * @param isAsc      isAsc
     * @param conditions conditions
     * @return page
     */
    Page pageQueryConditionResourceMapping(int pageNumber, int pageSize, String sortField, boolean isAsc,
        List<QueryCondition> conditions);

    /**
     * hasRelativeResourceMapping
     *
     * @param poId poId
     * @param poName poName
     * @return boolean
     */
    boolean hasRelativeResourceMapping(String poId, String poName);

    /**
     * hasRelativeResourceMappingByResource
     *
     * @param mappingId mappingId
     * @param resourceConditions resourceConditions
     * @return boolean boolean
     */
    boolean hasRelativeResourceMappingByResource(String mappingId, String resourceConditions);

    /**
     * getResourceMappingById
     *
     * @param mappingId mappingId
     * @return ResourceMapping map
     */
    ResourceMapping getResourceMappingById(String mappingId);

    /**
     * checkResourceMappingCanDelete
     *
     * @param poId poId
     */
    void checkResourceMappingCanDelete(String poId);
}
