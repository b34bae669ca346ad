/*
 * Returns ProtectionPathData for a protect group, a string-keyed map of storage resources and a
 * batch operation, the same inputs IProtectionPathBuilder.buildPath takes.
 */
package com.huawei.ism.drm.protection.path.sdk.service;

import com.huawei.ism.base.sdk.model.StorageResource;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.path.sdk.model.ProtectionPathData;
import com.huawei.lego.core.sdk.comm.BatchOperation;

import java.util.Map;

public interface IProtectionPathService
{
    public ProtectionPathData getPath(ProtectGroup protectGroup, Map<String, ? extends StorageResource> label, BatchOperation operation);
}
