package com.huawei.ism.drm.virtualization.sdk.service;

import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;

import java.util.Set;

/**
 * 更新保护组中的卷
 * 
 */
public interface IProtectGroupUpdateVolumService
{
    /**
     * 更新保护组中的卷和数据存储
     * @param pg 保护组
     * @param addVolumeSet 新增的卷
     * @param removeVolumeSet 移除的卷
     * @param addDatastoreSet 新增的数据存储
     * @param removeDatastoreSet 移除的数据存储
     */
    void updateProtectGroupVolum(ProtectGroup pg, Set<String> addVolumeSet, Set<String> removeVolumeSet, Set<String> addDatastoreSet, Set<String> removeDatastoreSet);
    
}
