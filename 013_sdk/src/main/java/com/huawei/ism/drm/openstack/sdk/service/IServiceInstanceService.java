package com.huawei.ism.drm.openstack.sdk.service;

import com.huawei.ism.drm.common.sdk.model.ServiceInstance;
import com.huawei.ism.drm.openstack.sdk.bo.ExecuteLogBO;
import com.huawei.ism.drm.openstack.sdk.bo.ExtendParamInfo;
import com.huawei.ism.drm.openstack.sdk.bo.InstanceInfoBO;
import com.huawei.ism.drm.openstack.sdk.bo.PageForExecuteLogs;
import com.huawei.ism.drm.openstack.sdk.bo.PageForInstanceInfo;
import com.huawei.ism.drm.openstack.sdk.bo.PageForVmInfo;
import com.huawei.ism.drm.openstack.sdk.bo.ProtectedVolumeInfo;
import com.huawei.ism.drm.openstack.sdk.bo.QuotaResourcesBo;
import com.huawei.ism.drm.openstack.sdk.bo.ServerBO;
import com.huawei.ism.drm.openstack.sdk.bo.ServiceInstanceBO;
import com.huawei.ism.drm.openstack.sdk.bo.SynProgressInfo;
import com.huawei.ism.drm.openstack.sdk.bo.VerifyServerResultBO;
import com.huawei.ism.drm.openstack.sdk.bo.VmInfoBO;
import com.huawei.ism.drm.openstack.sdk.bo.VolumeInfoBO;
import com.huawei.ism.drm.openstack.sdk.model.OpenStackAvailabilityZoneMapping;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.ism.drm.protection.schedule.sdk.model.Schedule;
import com.huawei.lego.cbb.user.sdk.model.User;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 服务实例服务接口
 *
 */
@SuppressWarnings("PMD.TooManyMethods")
public interface IServiceInstanceService {

    /**
     * 创建服务实例并关联保护组和虚拟机和磁盘
     * 
     * @param protectGroup 保护组对象
     * @param extendParam 扩展参数
     */
    String createServiceInstance(ProtectGroup protectGroup, ExtendParamInfo extendParam);
    
    /**
     * 保护组加对象实现备保关联及DB对象组中添加对象
     * 
     * @param projectUuid 租户id
     * @param protectGroupId 保护组id
     * @param protectObjects 保护对象
     * @return 执行状态
     */
    String addServerToServiceInstance(String projectUuid, String protectGroupId, Set<ProtectObject> protectObjects,
            ExtendParamInfo extendParam);
    
    /**
     * 查询HybridStorage中的保护组
     * 
     * @param paging 查询条件
     * @return 查询结果
     */
    PageForInstanceInfo queryServiceInstances(Map<String, Object> paging);
    
    /**
     * 查询HybridStorage中的保护组
     * 
     * @param projectUuid 租户ID
     * @param protectGroupId 保护组ID
     * @param queryParams 查询条件
     * @return 查询结果
     */
    InstanceInfoBO queryServiceInstance(String projectUuid, String protectGroupId, Map<String, String> queryParams);
    
    /**
     * 查询HybridStorage中的保护组
     * 
     * @param projectUuid 项目ID
     * @param protectGroupId 保护组ID
     * @return 查询结果
     */
    PageForVmInfo queryServers(String projectUuid, String protectGroupId, int pageNo, int pageSize);
    
    /**
     * 查询保护组中保护对象信息
     * 
     * @param projectUuid 租户id
     * @param protectGroupId 保护组id
     * @param serverId 保护对象id
     * @param isDetail 是否查询磁盘信息
     * @return 保护对象详情BO
     */
    VmInfoBO queryServer(String projectUuid, String protectGroupId, String serverId, boolean isDetail);
    
    /**
     * 查询保护对象的磁盘列表
     * 
     * @param projectUuid 租户id
     * @param protectGroupId 保护组id
     * @param serverId 保护对象id
     * @return 磁盘列表
     */
    List<VolumeInfoBO> queryVolumes(String projectUuid, String protectGroupId, String serverId);
    
    
    /**
     * 根据请求参数检查服务实例备保情况
     * 
     * @param projectUuid 租户id
     * @param protectGroupId 保护组id
     * @return 服务实例状态
     */
    String checkServiceInstance(String projectUuid, String protectGroupId);
    
    /**
     * 保护对象添加盘实现备保关联及DB对象组中添加磁盘
     * 
     * @param projectUuid 租户id
     * @param protectGroupId 保护组id
     * @param serverId 保护对象id
     * @param volumes 磁盘
     * @return 执行状态
     */
    String addVolumesToVm(String projectUuid, String protectGroupId, String serverId, Set<ProtectedVolumeInfo> volumes,
            ExtendParamInfo extendParam);
    
    /**
     * 保护对象删磁盘
     * 
     * @param projectUuid 租户id
     * @param protectGroupId 保护组id
     * @param serverId 保护对象
     * @param volumes 磁盘
     * @param extendParam 扩展参数
     * @return 执行状态
     */
    String delVolumesFromVm(String projectUuid, String protectGroupId, String serverId, Set<ProtectedVolumeInfo> volumes,
            ExtendParamInfo extendParam);
    
    /**
     * 删除保护组
     *
     * @param projectUuid 租户id
     * @param isErrorOrDeletedProtectGroup 保护组id
     * @param extendParam 扩展参数
     * @return 执行状态
     */
    String deleteServiceInstance(String projectUuid, String isErrorOrDeletedProtectGroup, ExtendParamInfo extendParam);

    /**
     * 保护组剔除指定的保护对象
     * 
     * @param projectUuid 租户id
     * @param protectGroupId 保护组id
     * @param serverIds 保护对象id列表
     * @param extendParam 扩展参数
     * @return 执行状态
     */
    String deleteServerInServiceInstance(String projectUuid, String protectGroupId, Set<String> serverIds,
            ExtendParamInfo extendParam);
    
    /**
     * 解析保护组中保护对象关联的虚拟机磁盘资源
     * 
     * @param projectUuid 租户id
     * @param protectGroupId 保护组id
     * @param serverId 保护对象id
     * @param azName 对象云平台可用区
     * @param networkId 网路id
     * @param zoneType 可用区类型
     * @return 网络可用资源信息
     */
    @Deprecated
    List<VmInfoBO> queryAvailableOccupiedVms(String projectUuid, String protectGroupId, String serverId,
            String azName, String networkId, String zoneType);
    
    /**
     * Replaces the deprecated overload. The availability zone name and zone type come from one
     * zone mapping instead of two loose strings.
     */
    List<VmInfoBO> queryAvailableOccupiedVms(String projectUuid, String protectGroupId, String serverId,
            String networkId, OpenStackAvailabilityZoneMapping azMapping);
    
    /**
     * 查询指定虚拟机可占位轮询设备
     *
     * @param projectUuid 租户uuid
     * @param protectGroupId 保护组id
     * @param vmId 虚拟机id
     * @param azName 可用区名
     * @param occupiedVmIds 已占用空闲设备id
     * @return List<VmInfoBO>
     */
    List<VmInfoBO> queryAvailableVms(String projectUuid, String protectGroupId,
                                     String vmId, String azName, List<String> occupiedVmIds);
    
    /**
     * Paged by log offset and count, not by page number. fromLog is where to start and logCount is
     * how many entries to return.
     */
    PageForExecuteLogs queryRecoveryLogs(String projectUuid, String instanceId, int fromLog, int logCount);
    
    /**
     * 计划迁移
     * 
     * @param projectUuid 租户id
     * @param protectGroupId 保护组id
     * @param user 用户信息
     */
    void plannedMigration(String projectUuid, String protectGroupId, User user);

    /**
     * 自动容灾
     * 
     * @param projectUuid 租户id
     * @param protectGroupId 保护组id
     */
    void autoDisaterRecovery(String projectUuid, String protectGroupId);
    
    /**
     * 自动再保护
     * 
     * @param protectGroupId 保护组id
     */
    void autoReprotect(String protectGroupId);
    
    /**
     * 修改保护组策略
     * 
     * @param projectUuid 租户id
     * @param protectGroupId 保护组id
     * @param schedule 策略规划
     */
    void modifPolicy(String projectUuid, String protectGroupId, Schedule schedule);
    
    /**
     * 查询HybridStorage中的日志
     * 
     * @param projectUuid 租户ID
     * @param instanceId 保护组ID
     * @param logId 日志ID
     * @return 查询结果
     */
    ExecuteLogBO queryRecoveryLog(String projectUuid, String instanceId, String logId);
    
    /**
     * 演练
     *
     * @param projectUuid 租户id
     * @param protectGroupId 保护组id
     */
    void drilling(String projectUuid, String protectGroupId);

    /**
     * 清理演练
     *
     * @param projectUuid 租户id
     * @param protectGroupId 保护组id
     */
    void clearDrilling(String projectUuid, String protectGroupId);

    /**
     * 查询复制日志
     *
     * @param projectUuid 租户uuid
     * @param serviceGroupId 保护组id
     *
     * @return PageForExecuteLogs 复制日志信息
     */
    PageForExecuteLogs queryReplicationLogs(String projectUuid, String serviceGroupId, int fromLog, int logCount);

    /**
     * 查询复制日志
     *
     * @param projectUuid 租户id
     * @param serviceGroupId 保护组id
     * @param logId 日志id
     * @return ExecuteLogBO 复制进度信息
     */
    ExecuteLogBO queryReplicationLog(String projectUuid, String serviceGroupId, String logId);
    
    /**
     * Writes basic field changes of the service instance and its protect group within the given
     * project.
     */
    void updateServiceInsBasicInfo(String projectUuid, ServiceInstance serviceInstance, ProtectGroup protectGroup);

    /**
     * Updates one server of a protect group from the given BO.
     */
    void updateServerInfo(String projectUuid, String serviceGroupId, String serverId, ServerBO serverBO);
    
    /**
     * Resumes a planned migration that has already started. Options are passed in the params map.
     */
    void plannedMigrationContinue(String projectUuid, String protectGroupId, Map<String, String> params);
    
    /**
     * Reprotect, planned migration, hot migration and disaster recovery all share this signature.
     * The project, the group and a free-form parameter map carry the options.
     */
    void reprotect(String projectUuid, String protectGroupId, Map<String, String> params);
    
    void plannedMigration(String projectUuid, String protectGroupId, Map<String, String> params);
    
    void hotMigration(String projectUuid, String protectGroupId, Map<String, String> params);
    
    void diasterRecovery(String projectUuid, String protectGroupId, Map<String, String> params);
    
    /**
     * 验证虚拟机,获取虚拟机详细数据
     *
     * @return VerifyServerResultBO
     */
    VerifyServerResultBO verifyServers(Map<String, String> headers, String az, String projectUuid,
            List<ServerBO> serverBOs, List<Map<String, Object>> serverInfos);
    
    /**
     * The second argument is a String flag, not a boolean, and chooses whether progress is
     * queried.
     */
    SynProgressInfo queryInstanceSynProgress(String instanceId, String isQueryProgress);
    
    /**
     * Validates a create request before any quota is calculated or reserved.
     */
    void checkCreateInstanceParam(ProtectGroup protectGroup);
    
    /**
     * Validates servers before they are added to a project's protect group.
     */
    void checkAddServerParam(String projectUuid, Set<ProtectObject> protectObjects);
    
    /**
     * 计算创建保护组需要的配额,并写到缓存中给给创建时扣减
     */
    List<QuotaResourcesBo> checkCreateInstanceParamAndCalQuota(ProtectGroup protectGroup, String projectUuid,
            ExtendParamInfo queryParams);

    /**
     * 转订单之后 处理扩容
     *
     * @param extendParam 扩展参数类
     * @param serviceInstance 保护组bo
     * @return String 任务id
     */
    String upgradeServiceInstanceTask(ExtendParamInfo extendParam, ServiceInstanceBO serviceInstance);

    /**
     * 计算添加保护组需要的配额
     *
     * @param projectUuid 租户id
     * @param serviceGroupId 保护组id
     * @param protectObjects 保护对象列表
     * @return List<QuotaResourcesBo> 需要的资源类表
     */
    List<QuotaResourcesBo> addServerToServiceInstanceAndCalQuota(String projectUuid, String serviceGroupId,
            Set<ProtectObject> protectObjects, ExtendParamInfo params);

    /**
     * 判断是否是降级保护组
     * 
     * @param projectUuid 租户id
     * @param instanceId 保护组id
     * @param extendParam 扩展参数类
     * @param dstServiceType 目标类型
     * @return String 返回成功或失败
     */
    String downgradeServiceInstance(String projectUuid, String instanceId, ExtendParamInfo extendParam,
            String dstServiceType);
    
    /**
     * 计算保护组需要的配额
     *
     * @param projectUuid 租户id
     * @param protectGroupId 保护组id
     * @param vmId 虚拟机id
     * @param volumes 盘类表
     * @param params 参数，主要用来识别是否是计费接口调用的
     * @return List<QuotaResourcesBo> 资源类表
     */
    List<QuotaResourcesBo> checkAddVolumeParamAndCalQuota(String projectUuid, String protectGroupId, String vmId,
            Set<ProtectedVolumeInfo> volumes, ExtendParamInfo params);
}
