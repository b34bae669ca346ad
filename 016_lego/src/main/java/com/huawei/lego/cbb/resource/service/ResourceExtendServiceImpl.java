/*
 * Stores and looks up mappings between a center cloud project, a region cloud project and a
 * region, using the inherited resourceDao with positional HQL queries. Saving first validates the
 * mapping. It then calls the three-key lookup and persists only when that lookup returns nothing,
 * so repeated saves of the same triple are skipped rather than stored twice. The single-project
 * lookup matches either side of a mapping and drops any row that is not a mapping object.
 */
package com.huawei.lego.cbb.resource.service;

import com.google.common.collect.ImmutableMap;
import com.huawei.lego.cbb.cloudservice.sdk.model.MultiCloudProjectIdMapping;
import com.huawei.lego.cbb.resource.sdk.service.IResourceExtendService;
import com.huawei.lego.core.sdk.base.annotation.Service;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Service(Name = "com.huawei.lego.cbb.resource.sdk.service.IResourceExtendService", Desc = "",
        Interface = IResourceExtendService.class)
public class ResourceExtendServiceImpl extends ResourceServiceImpl implements IResourceExtendService {
    private static final Log LOGGER = LogFactory.getInstance(ResourceServiceImpl.class);

    @Override
    public void saveMultiCloudProjectIdMapping(MultiCloudProjectIdMapping mapping) {
        // A null or empty mapping is rejected with a checked error before any getter is called on
        // it.
        if (VerifyUtil.isEmpty(mapping)) {
            LOGGER.error("Mapping is null!");
            throw new LegoCheckedException(1073947393L);
        }
        // All three key fields must be non-empty because together they form the lookup key below;
        // a partial mapping gets the same error code as a missing one.
        if (VerifyUtil.isEmpty(mapping.getCenterCloudProjectId()) || VerifyUtil.isEmpty(mapping.getRegionCloudProjectId())
                || VerifyUtil.isEmpty(mapping.getRegionId())) {
            LOGGER.error("Mapping data is invalid!");
            throw new LegoCheckedException(1073947393L);
        }
        MultiCloudProjectIdMapping mappingInDb = getMultiCloudProjectIdMapping(mapping.getCenterCloudProjectId(),
                mapping.getRegionCloudProjectId(), mapping.getRegionId());

        // When the triple is already stored, the method returns quietly, so calling it again with
        // the same keys has no further effect.
        if (!VerifyUtil.isEmpty(mappingInDb)) {
            LOGGER.debug("Mapping data is already exist.");
            return;
        }
        resourceDao.save(mapping);
    }

    @Override
    public List<MultiCloudProjectIdMapping> getMultiCloudProjectIdMapping(String projectId) {
        // Both placeholders receive the same id, so a project matches whether it is stored on the
        // center side or the region side.
        String hql = "FROM MultiCloudProjectIdMapping where centerCloudProjectId = ? or regionCloudProjectId = ?";
        // The map keys 0 and 1 are paired with the two ? placeholders in the order they appear in
        // the query.
        Map<Integer, String> param = ImmutableMap.of(0, projectId, 1, projectId);
        List<?> result = resourceDao.findByHql(hql, param);
        List<MultiCloudProjectIdMapping> dataList = new ArrayList<>();
        // With no rows, the method returns an empty mutable list rather than null, so callers can
        // iterate without a null check.
        if (VerifyUtil.isEmpty(result)) {
            LOGGER.debug("No data is found.");
            return dataList;
        }

        // Rows of any other type are logged and skipped rather than cast, so the returned list
        // holds only mappings.
        result.forEach(item -> {
            if (item instanceof MultiCloudProjectIdMapping) {
                dataList.add((MultiCloudProjectIdMapping) item);
            } else {
                LOGGER.debug("Invalid data is found.");
            }
        });
        return dataList;

    }

    @Override
    public MultiCloudProjectIdMapping getMultiCloudProjectIdMapping(String centerCloudProjectId,
            String regionCloudProjectId, String regionId) {
        String hql = "FROM MultiCloudProjectIdMapping where centerCloudProjectId = ?"
                + " and regionCloudProjectId = ? and regionId = ?";
        // Keys 0, 1 and 2 line up with the center project, region project and region id in the
        // order of the query's placeholders.
        Map<Integer, String> param = ImmutableMap.of(0, centerCloudProjectId, 1, regionCloudProjectId, 2, regionId);
        List<?> result = resourceDao.findByHql(hql, param);
        // A missing match yields null rather than an exception; saveMultiCloudProjectIdMapping
        // treats that null as "not yet stored".
        if (VerifyUtil.isEmpty(result)) {
            LOGGER.debug("No data is found.");
            return null;
        }

        // Only the first row is used; if several rows share the triple, the others are ignored.
        Object dataInDb = CommonUtil.getFirstElement(result);
        // An empty first element, or one of another type, is handled the same as no match.
        if (VerifyUtil.isEmpty(dataInDb) || !(dataInDb instanceof MultiCloudProjectIdMapping)) {
            LOGGER.debug("No data is found.");
            return null;
        }
        return (MultiCloudProjectIdMapping) dataInDb;
    }

}
