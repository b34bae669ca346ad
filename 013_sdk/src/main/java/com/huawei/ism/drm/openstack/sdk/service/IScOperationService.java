package com.huawei.ism.drm.openstack.sdk.service;

import com.huawei.ism.drm.openstack.sdk.msg.CloudAvailableZone;
import com.huawei.ism.drm.openstack.sdk.msg.CloudInfra;
import com.huawei.ism.drm.openstack.sdk.msg.OrderInstanceInfo;

import java.util.List;
import java.util.Map;

/**
 * sc 订单接口服务
 *
 */
public interface IScOperationService {

    /**
     * 上报控制台成功或失败信息
     *
     */
    void reportOrderResult(String projectId, List<OrderInstanceInfo> instanceInfos, String orderId, String result);

    /**
     * 定时下发订单重刷
     *
     */
    void retrySendOrderResult();

    /**
     * 记录订单消息到库中
     *
     */
    void recordingOrder(Map<String, Object> map);

    /**
     * 获取配置资源并同步租户资源配额信息
     *
     * @param projectId 租户id
     * @param resourceKey 资源key值
     * @param resourceJson 资源信息
     */
    void updateProjectQuotas(String projectId, String resourceKey, String resourceJson);

    /**
     * 获取所有站点的id，name
     *
     * @return cloudInfras 所有站点信息
     */
    List<CloudInfra> queryCloudInfras();

    /**
     * 通过云平台id获取可用区id和名称
     *
     * @param cloudInfraId 云平台id
     * @return 可用区列表
     */
    List<CloudAvailableZone> queryAvailableZones(String cloudInfraId);
}
