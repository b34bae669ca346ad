/*
 * Contract for vetoing the deletion of a single resource mapping.
 */
package com.huawei.ism.drm.galax.resource.mapping.inter;

import com.huawei.ism.drm.galax.sdk.model.ResourceMapping;

public interface IResourceMappingDeleteCheckService {

    void checkResourceMappingCanDelete(ResourceMapping rm);

}
