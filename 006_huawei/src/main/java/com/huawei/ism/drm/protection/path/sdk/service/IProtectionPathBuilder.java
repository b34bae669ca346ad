/*
 * Declares a builder that turns a protect group, a string-keyed map of storage resources and a
 * batch operation into ProtectionPathData, and reports a policy template type. The annotation
 * binds implementations through onBind to the bean iprotectionPath.
 */
package com.huawei.ism.drm.protection.path.sdk.service;

import com.huawei.ism.base.sdk.model.StorageResource;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.path.sdk.model.ProtectionPathData;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;
import com.huawei.lego.core.sdk.comm.BatchOperation;

import java.util.Map;

@ServiceBoundInfo(methodName = "onBind", targetBeanName = "iprotectionPath")
public interface IProtectionPathBuilder
{
    public int getPolicyTemplateType();
    
    public ProtectionPathData buildPath(ProtectGroup protectGroup, Map<String, ? extends StorageResource> label, BatchOperation operation);
    
    
}
