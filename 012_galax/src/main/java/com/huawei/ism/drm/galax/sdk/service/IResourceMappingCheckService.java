/*
 * Single-method contract for checking whether a given ResourceMapping may be deleted;
 * ServiceBoundInfo names the bean and its onBind method.
 */
package com.huawei.ism.drm.galax.sdk.service;

import com.huawei.ism.drm.galax.sdk.model.ResourceMapping;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

@ServiceBoundInfo(targetBeanName = "rmDeleteCheckService", methodName = "onBind")
public interface IResourceMappingCheckService {
    /**
     * checkCanDelete
     *
     * @param ResourceMapping ResourceMapping
     */
    void checkCanDelete(ResourceMapping ResourceMapping);
}
