/*
 * Contract for reporting meter data for a ServiceInstance by change type and computing meter
 * values from a ProtectGroup. It also covers full reporting per isecoreId, consistency checks of
 * meter records and deletion of overdue ones.
 */
package com.huawei.ism.drm.openstack.sdk.service;

import com.huawei.ism.drm.common.sdk.model.ServiceInstance;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;

import java.util.Map;

/**
 * 计费服务接口
 *
 */
public interface IMeterService {
    
    /**
     * 计费上报
     * @param changeType 变更类型，修改，删除
     */
    void reportChangedMeterInfo(String iseId, ServiceInstance serviceInstance, String changeType, Map<String,Object> olser);

    Map<String,Object> calculateMeterInfos(ProtectGroup protectGroup);

    /**
     * 全量计费上报
     */
    void reportAllMeterInfo(String isecoreId);

    /**
     * 检查保护组数据和实例数据是否一致
     */
    void checkInstanceMeterRecords();
    
    /**
     * 删除过期的计费记录
     */
    void deleteOverdueMeter();
}
