/*
 * Contract for builders that set up replication for a protect group, identified by getType, with a
 * hook that returns replicas when a group is deleted. Optional methods return null by default for
 * device serials and storage info, and an empty set for refreshed replication alarms.
 */
package com.huawei.ism.drm.protection.template.sdk.service;

import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObjectStorageInfo;
import com.huawei.ism.drm.protection.replica.sdk.model.ProtectGroupReplica;
import com.huawei.ism.drm.protection.replica.sdk.model.ProtectGroupReplicationAlarmInfo;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 创建策略和构造LUN组之间合同
 * 
 */
@ServiceBoundInfo( methodName = "onBind", targetBeanName = "templateBuilderFactory")
public interface IReplicaBuilder {

    /**
     * LUN组构造方法，"PROTECT_LOCATION"-->站点关系
     * "PROTECT_TYPE"--->保护类型
     * "REPLICA_INDEX"--->优化策略
     */
    void buildReplica(ProtectGroup protectGroup);

    
    int getType();
    
     
    /**
     * 删除保护集擦除容灾设备上的dr.replica信息
     * @param protectGroup
     * @return
     */
    Set<ProtectGroupReplica> beforeDeleteProtectGroup(ProtectGroup protectGroup);
    

    /** 扫描设备需要的设备snid */
    default  Map<Integer, String> getProtectedDeviceSn(ProtectGroup protectGroup)
    {
        return null;
    }

    /** 扫描存储资源需要的接口 */
    default  Map<String, List<ProtectObjectStorageInfo>>  getAllStroageInfo(ProtectGroup protectGroup)
    {
        return null;
    }

    /**
     * 刷新保护集的容灾关系，默认返回空集合
     */
    default Collection<ProtectGroupReplicationAlarmInfo> refreshProtectGroupReplicas(ProtectGroup protectGroup)
    {
        // Returns an immutable empty set, so callers can iterate it without a null check but
        // cannot add to it.
        return Collections.emptySet();
    }
}
