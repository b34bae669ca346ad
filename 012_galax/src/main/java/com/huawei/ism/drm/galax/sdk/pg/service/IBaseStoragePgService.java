/*
 * Declares two queries: the GalaxVM list for an owner, narrowed by a map of filter parameters, and
 * the application policy templates.
 */
package com.huawei.ism.drm.galax.sdk.pg.service;

import com.huawei.ism.drm.galax.sdk.model.GalaxVM;
import com.huawei.ism.drm.protection.template.sdk.model.ApplicationPolicyTemplate;

import java.util.List;
import java.util.Map;

public interface IBaseStoragePgService {

    List<GalaxVM> getFilterVms(String ownerId, Map<String, Object> filterParam);

    List<ApplicationPolicyTemplate> getApplicationTemplate();

}
