/*
 * Contract for recovery-side lookups scoped by region and project. It lists placeholder VMs while
 * excluding one network, lists test networks for a VM and test subnets for a network, and creates
 * a test port. It also resolves a region/az string for a recovery plan. The region parameter is
 * named region, regionName or az-side differently per method, so match arguments by position.
 */
package com.huawei.ism.drm.openstack.sdk.service;

import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.ism.drm.openstack.sdk.model.OpenStackNetwork;
import com.huawei.ism.drm.openstack.sdk.model.OpenStackPort;
import com.huawei.ism.drm.openstack.sdk.model.OpenStackSubnet;
import com.huawei.ism.drm.openstack.sdk.model.OpenStackVM;

import java.util.List;

/**
 * 恢复计划服务
 *
 */
public interface IOpenStackRecoveryService {
    /**
     * 获取测试待机虚拟机
     *
     * @return List<OpenStackVM>
     */
    List<OpenStackVM> getAvailablePlaceHoldVms(String region, String project, String azName, String excludeNetWork);

    /**
     * 创建测试端口
     *
     * @param project 项目
     * @param port 端口
     */
    void createTestPort(String project, OpenStackPort port);

    /**
     * 获取虚拟机可用可测试网络
     *
     * @return List<OpenStackNetwork>
     */
    List<OpenStackNetwork> getAvailableTestNetWorksByVm(String regionName, String project, String vmId, String azName);

    /**
     * 获取网络可用可测试子网
     *
     * @return List<OpenStackSubnet>
     */
    List<OpenStackSubnet> getAvailableTestSubNetByNetWork( String region, String project, String networkId, String az);

    /**
     * Overload for callers that hold only the plan id.
     */
    String getRecoveryRegionAz(String recoveryPlanId);

    /**
     * Overload for callers already holding the RecoveryPlan object.
     */
    String getRecoveryRegionAz(RecoveryPlan recoveryPlan);
}
