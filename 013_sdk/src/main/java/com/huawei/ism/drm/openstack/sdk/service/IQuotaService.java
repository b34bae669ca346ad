package com.huawei.ism.drm.openstack.sdk.service;

import com.huawei.ism.drm.common.sdk.model.ServiceInstance;
import com.huawei.ism.drm.openstack.sdk.bo.ProtectedVolumeInfo;
import com.huawei.ism.drm.openstack.sdk.bo.QuotaBo;
import com.huawei.ism.drm.openstack.sdk.bo.QuotaResourcesBo;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.lego.core.sdk.util.JSONArray;

import java.util.List;
import java.util.Set;

/**
 * Quota服务接口
 *
 */
@SuppressWarnings("PMD.TooManyMethods")
public interface IQuotaService {
    
    /**
     * 修改租户配额信息
     *
     * @param projectUuid 租户uuid
     * @param quotaList 配额信息对象
     */
    void updateProjectQuotaInfo(String projectUuid, List<QuotaBo> quotaList);
    
    /**
     * 查询项目配额信息
     * 
     * @param projectUuid 租户uuid
     * @return JSONArray 查询结果
     */
    JSONArray queryProjectQuotaInfo(String projectUuid);
    
    /**
     * 判断创建保护组时,是否超过EVS服务配额
     * 
     * @param projectUuid 租户id
     * @param protectGroup 保护组
     * @return 是否超过配额
     */
    String checkCreateInstanceOutOfQuota(String projectUuid, ProtectGroup protectGroup);
    
    /**
     * 保护组加对象,是否超出EVS服务配额
     * 
     * @param projectUuid 租户id
     * @param protectObjects 保护对象
     * @return 是否超过配额
     */
    String checkAddServerOutOfQuota(String projectUuid, Set<ProtectObject> protectObjects);
    
    /**
     * 保护对象添加盘,是否超出EVS服务配额
     * 
     * @param projectUuid 租户id
     * @param protectGroup 保护组
     * @param volumes 卷
     * @return 是否超过配额
     */
    String checkAddVolumesOutOfQuota(String projectUuid, ProtectGroup protectGroup, Set<ProtectedVolumeInfo> volumes);
    
    /**
     * 创建对象组计算配额
     * 
     * @param projectUuid 租户id
     * @param protectGroup 保护组
     * @return 配额
     */
    List<QuotaResourcesBo> calculateCreateInstanceQuota(String projectUuid, ProtectGroup protectGroup);
    
    /**
     * 保护组加对象计算配额
     * 
     * @param projectUuid 租户id
     * @param protectObjects 保护对象
     * @return 配额
     */
    List<QuotaResourcesBo> calculateAddServerQuota(String projectUuid, Set<ProtectObject> protectObjects);
    
    /**
     * 保护对象添加盘计算配额
     * 
     * @param projectUuid 租户id
     * @param volumes 卷
     * @return 配额
     */
    List<QuotaResourcesBo> calculateAddVolumesQuota(String projectUuid, Set<ProtectedVolumeInfo> volumes);
    
    /**
     * 释放保护组配额
     * 
     * @param projectUuid 租户id
     * @return 是否释放成功
     */
    String calculateDeleteInstanceQuota(String projectUuid);
    
    /**
     * 保护组剔除保护对象,释放配额
     * 
     * @param projectUuid 租户id
     * @param vms 虚拟机ID
     * @return 是否释放成功
     */
    String calculateDeleteServerQuota(String projectUuid, Set<String> vms);
    
    
    /**
     * 保护组剔除保护对象的盘,释放配额;
     * 
     * @param projectUuid 租户id
     * @param vols 卷
     * @return 是否释放成功
     */
    String calculateDeleteVolumeQuota(String projectUuid, Set<ProtectedVolumeInfo> vols);
    
    /**
     * Works out the extra quota needed when a service instance is upgraded to the given protect
     * group. It is the counterpart of calculateDowngradeInstanceQuota.
     */
    String calculateUpgradeInstanceQuota(ServiceInstance serviceInstance, ProtectGroup protectGroup);
    
    /**
     * 计算降级多出来的配额
     * 
     * @param projectUuid 租户id
     * @param dstServiceType 目标类型
     * @return 是否释放成功
     */
    String calculateDowngradeInstanceQuota(String projectUuid, String dstServiceType);
    
    /**
     * EVS服务ID
     * 
     * @return 服务ID
     */
    String getEVSServiceId();
}
