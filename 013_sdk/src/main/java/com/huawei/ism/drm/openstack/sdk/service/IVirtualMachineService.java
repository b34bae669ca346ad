package com.huawei.ism.drm.openstack.sdk.service;

import com.huawei.ism.cbb.base.sdk.bo.Page;
import com.huawei.ism.drm.openstack.sdk.model.OpenStackVM;
import com.huawei.ism.drm.openstack.sdk.msg.CreateServerInfo;

import java.util.List;

/**
 * 虚拟机查询相关服务
 *
 */
public interface IVirtualMachineService {
    
    /**
     * 分页查询虚机
     * 
     * @param pageNo 起始条数
     * @param pageSize 步长
     * @param isWithDisk 是否带磁盘
     * @return 虚拟机VO数组
     */
    Page pageQueryVmsByOpenstackUuid(String regionUuid, String projectUuid, int pageNo, int pageSize, boolean isWithDisk);
    
    /**
     * 根据虚拟机id查询虚拟机
     *
     * @param regionUuid region标识
     * @param projectUuid 项目标识
     * @param vmIds 虚拟机id
     * @return List<OpenStackVM>
     */
    List<OpenStackVM> queryVmByUuids(String regionUuid, String projectUuid, String... vmIds);
    
    /**
     * 查询虚拟机信息
     *
     * @param regionUuid region标识
     * @param projectUuid 项目标识
     * @param vmId 虚拟机id
     * @return List<OpenStackVM>
     */
    List<OpenStackVM> getVmInfos(String regionUuid, String projectUuid, String vmId);
    
    /**
     * Reads the VMs straight from OpenStack for the region and project. The other queries may be
     * served from the DB.
     */
    List<OpenStackVM> getVmInfosFromOpenstack(String region, String project);
    
    /**
     * 创建虚拟机
     *
     * @param region region
     * @param project 项目
     * @param serverInfo 虚拟机创建信息
     * @return OpenStackVM
     */
    OpenStackVM createVm( String region, String project, String vmId, CreateServerInfo serverInfo);

}
