package com.huawei.ism.drm.openstack.sdk.service;

import com.huawei.ism.drm.constant.coreenum.ServiceInstaceEnumDefine;
import com.huawei.ism.drm.openstack.model.OpenStackServiceEndPoint;
import com.huawei.ism.drm.openstack.sdk.model.OpenStackAvailabilityZone;
import com.huawei.ism.drm.openstack.sdk.model.OpenStackAvailabilityZoneMapping;
import com.huawei.ism.drm.openstack.sdk.model.OpenStackProject;
import com.huawei.ism.drm.openstack.sdk.model.OpenStackRegion;
import com.huawei.ism.drm.openstack.sdk.model.OpenStackVolTypeMapping;
import com.huawei.lego.core.sdk.util.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * The size of this interface is accepted on purpose: it groups all cached region, project, zone
 * and volume type lookups.
 */
@SuppressWarnings("PMD.TooManyMethods")
public interface IOpenstackResourceService {

    /**
     * 查询可用区
     *
     * @param projectUuid project标识
     * @param regionUuid region标识
     * @param onlyQueryEnable 是否只查询可用的
     * @param isQuerySite 是否是查询双活站点可用区
     * @return List 可用区对象列表
     */
    List<OpenStackAvailabilityZone> getAvailabilityZones(String projectUuid, String regionUuid, String isQuerySite, Boolean onlyQueryEnable);

    /**
     * 从缓存中查询局点下某个region下的所有项目。
     *
     * @param regionUuid region的uuid
     * @param needDetail 是否需要查询项目详情
     * @return 查询到的项目列表，如果未查询到任何项目，则返回空列表（需要保证不返回null）
     */
    List<OpenStackProject> getProjectFromDB(String regionUuid, Boolean needDetail);
    /**
     * 根据项目id，查告租户的id和名字
     * 
     * @param projectUuid 项目id
     * @return OpenStackProject 项目信息对象
     */
    OpenStackProject getProjectByProjectUUid(String projectUuid);
    
    /**
     * 从缓存中获取对应的region信息
     *
     * @param regionUuid region的uuid
     * @return 返回region信息
     */
    List<OpenStackRegion> getRegionFromDB(String regionUuid);

    /**
     * 同步详细的region信息到缓存中
     *
     * @param region 要同步到缓存的数据
     */
    void updateRegion(OpenStackRegion region);
    
    /**
     * 如果缓存中存在，直接从缓存中取；否则，先从openstack中获取，并且同步到缓存中。
     *
     * @param regionUuid 待查询的region标识
     * @return 查询到的region服务列表
     */
    List<OpenStackServiceEndPoint> getEndPointFromDB(String regionUuid);

    /**
     * 更新region的服务endPoint信息
     *
     * @param regionUuid 待更新的region标识
     * @param endPoints endPoint信息
     */
    void updateRegionService(String regionUuid, Map<String, List<OpenStackServiceEndPoint>> endPoints);
    
    /**
     * 查询可用区关系
     *
     * @param regionUuid region标识
     * @return List 可用区对象列表
     */
    List<OpenStackAvailabilityZoneMapping> getAvailabilityZoneMappingsFromDB(String regionUuid);

    /**
     * 从DB中查询所有可用区关系
     *
     * @return 集群所有可用区对应关系
     */
    List<OpenStackAvailabilityZoneMapping> getAvailabilityZoneMappingsFromDB();
    
    /**
     * 保存可用区对应信息
     * 
     * @param zoneMapping OpenStackAvailabilityZoneMapping
     */
    void saveAvailabilityZoneMappingInDB(OpenStackAvailabilityZoneMapping zoneMapping);
    
    /**
     * 删除可用区对应信息
     * 
     * @param availabilityZoneMapping OpenStackAvailabilityZoneMapping
     */
    void deleteAvailabilityZoneMappingInDB(List<OpenStackAvailabilityZoneMapping> availabilityZoneMapping);

    /**
     * 查询磁盘类型关系
     * 
     * @param regionUuid region标识
     * @return List 磁盘类型关系对象列表
     */
    List<OpenStackVolTypeMapping> getVolTypeMappingsFromDB(String regionUuid);
    
    /**
     * 从DB中查询所有磁盘类型关系
     * @return 磁盘类型关系对象列表
     */
    List<OpenStackVolTypeMapping> getVolTypeMappingsFromDB();
    
    /**
     * 保存磁盘类型对应关系
     * 
     * @param typeMappings OpenStackVolTypeMapping
     */
    void saveVolTypeMappingInDB(List<OpenStackVolTypeMapping> typeMappings);
    
    /**
     * 删除磁盘类型对应关系信息
     * 
     * @param typeMappings OpenStackVolTypeMapping
     */
    void deleteVolTypeMappingInDB(List<OpenStackVolTypeMapping> typeMappings);

    /**
     * 根据azpair，查到从az
     * 
     * @param azPair azName
     * @return OpenStackAvailabilityZoneMapping
     */
    OpenStackAvailabilityZoneMapping getSlaveAzNameByAzPairInDB(String azPair);

    /**
     * 根据存储厂商和部署模式查询可用区之间的磁盘类型映射关系
     * 
     * @param vendorName 存储厂商名称
     * @param deployMode 部署模式
     * @return List<Map<String,Object>> 磁盘类型映射关系列表
     */
    List<Map<String, Object>> getVHACSDRMapping(String vendorName,
            ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E deployMode);

    /**
     * update发生变化的磁盘映射
     * 
     * @param modifiedVolTypeMappings OpenStackVolTypeMapping
     */
    void updateVolTypeMappingInDB(List<OpenStackVolTypeMapping> modifiedVolTypeMappings);

    /**
     * 查询后台硬件信息
     * 
     * @return 硬件信息json
     */
    JSONObject queryHwStackInfo();
    /**
     * 更新计费记录中的实例名称
     * 
     * @param serverid 虚拟机id
     * @param hostname 主机名
     */
    void updateMeterInstName(String serverid, String hostname);
    
}
