package com.huawei.ism.drm.openstack.sdk.service;

import com.huawei.ism.drm.openstack.sdk.bo.ProtectedVolumeInfo;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;

import java.util.Set;

/**
 * Protect group operations that are backed by OpenStack volumes.
 */
public interface IOpenStackProtectionService {
    /**
     * 保护组变更更新数据
     * 
     * @param protectGroupUuid 保护组uuid
     * @param addedVolumes 新增的卷
     * @param removedVolumes 删除的卷
     */
    void updateVolumeInProtectGroup(String protectGroupUuid, Set<ProtectedVolumeInfo> addedVolumes,
            Set<ProtectedVolumeInfo> removedVolumes);
    
    /**
     * 获取openstack上,保护对象master和slave端volume信息
     *
     * @param protectedObject 保护对象
     * @return String 保护端和备份端卷信息
     */
    String getPoVolumeInfos(String protectedObject);
    
    /**
     * 重新映射卷
     *
     * @param slave 从端
     * @param regionTempName region临时名称
     * @return long
     */
    long reMappingVols(String slave, String regionTempName);
    
    /**
     * The default returns null, so callers must handle null when an implementation does not
     * override it. The flag chooses whether protect objects are loaded as well.
     */
    default ProtectGroup getProtectGroupBasicInfo(String protectGroupId, boolean isQueryPos) {
        return null;
    }
}
