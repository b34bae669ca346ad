/*
 * Contract for volume work: queries of volumes, volume types and storage pools; create, delete and
 * reserve of volumes; replication pairs and consistency groups with sync, split and progress;
 * rings; and volume and image metadata. Most methods take a region and a project id. Their
 * position varies: getVolumesByVm puts them first, while delVolume and createVolume put the volume
 * id or request first, so arguments must be matched by name. The one default method adapts
 * delVolume into a Consumer for deleting many ids.
 */
package com.huawei.ism.drm.openstack.sdk.service;

import com.huawei.ism.cbb.base.sdk.constant.DmEnumDefine;
import com.huawei.ism.drm.openstack.sdk.model.OpenStackStorageResourcePool;
import com.huawei.ism.drm.openstack.sdk.model.OpenStackVolume;
import com.huawei.ism.drm.openstack.sdk.model.OpenStackVolumeType;
import com.huawei.ism.drm.openstack.sdk.msg.CreateVhaCsdrRingInfo;
import com.huawei.ism.drm.openstack.sdk.msg.ImageMetadataInfo;
import com.huawei.ism.drm.openstack.sdk.msg.VhaCsdrRingInfo;
import com.huawei.ism.drm.openstack.sdk.msg.VolReplicaCgCreateInfo;
import com.huawei.ism.drm.openstack.sdk.msg.VolumeCreateInfo;
import com.huawei.ism.drm.openstack.sdk.msg.VolumeInfo;
import com.huawei.ism.drm.openstack.sdk.msg.VolumeReplicaSchedulerHintInfo;
import com.huawei.ism.drm.openstack.sdk.msg.VolumeReplicationCgInfo;
import com.huawei.ism.drm.openstack.sdk.msg.VolumeReplicationInfo;
import com.huawei.ism.drm.openstack.sdk.msg.VolumeTypeInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/**
 * 卷服务接口
 *
 */
@SuppressWarnings("PMD.TooManyMethods")
public interface IVolumeService {
    
    /**
     * 根据虚拟机id获取磁盘
     * @param regionUuid region标识
     * @param projectUuid projectId
     * @param isDetail 是否查询详情
     * @param vmIds 虚拟机id
     * @return List<OpenStackVolume>
     */
    List<OpenStackVolume> getVolumesByVm(String regionUuid, String projectUuid, boolean isDetail, String... vmIds);
    
    /**
     * Batch lookup by id list with isDetail last, unlike getVolumesByVm, where isDetail comes
     * before the varargs vm ids.
     */
    List<OpenStackVolume> queryVolumesByUuid(String regionUuid, String projectUuid, List<String> volumeIds, boolean isDetail);
    
    /**
     * @param projectUuid projectUuid
     * @param volumeTypeUuid volumeTypeUuid
     * @return OpenStackVolumeType openstackvolumetype
     */
    OpenStackVolumeType getVolumeTypeByUuid(String regionUuid, String projectUuid, String volumeTypeUuid);
    
    /**
     * @param projectUuid projectUuid
     * @return List<OpenStackVolumeType> openstackvolumetype列表
     */
    List<OpenStackVolumeType> getVolumeTypes(String regionUuid, String projectUuid);
    /**
     * Returns msg-layer VolumeTypeInfo, whereas getVolumeTypes returns OpenStackVolumeType model
     * objects for the same region and project.
     */
    List<VolumeTypeInfo> queryVolumeTypes(String regionUuid, String projectUuid);
    
    /**
     * @param volTypeNames 磁盘类型名称
     * @param projectUuid projectUuid
     * @return List<OpenStackVolumeType>
     */
    List<OpenStackVolumeType> getVolumeTypesByName(Set<String> volTypeNames, String regionUuid, String projectUuid);
    
    /**
     * @param projectUuid projectUuid
     * @param vmIds vmIds
     * @return List<OpenStackVolumeType>
     */
    List<OpenStackVolumeType> getVolumeTypesUsedByVMs(String regionUuid, String projectUuid, List<String> vmIds);
    
    /**
     * 
     * @param projectUuid projectUuid
     * @param availableType availbletype
     * @param supportVolType supportvoltype
     * @param defaultVolType defaultvoltype
     * @return String 磁盘类型信息
     */
    String getAvalibleVolumeType(String regionUuid, String projectUuid, String availableType, String supportVolType,
            String defaultVolType);
    
    /**
     * Takes no region or project, so the answer can depend only on the given volume type objects.
     */
    boolean isVolTypesFromSameDev(List<OpenStackVolumeType> volTypes);
    
    /**
     * @param projectUuid projectUuid
     * @param volumeTypeUuid volumetypeuuid
     * @return VolumeReplicaSchedulerHintInfo
     */
    VolumeReplicaSchedulerHintInfo getSchedulerHintInfoFromVolumeType(String regionUuid, String projectUuid, 
            String volumeTypeUuid);
    
    List<OpenStackStorageResourcePool> getStorageResourcePools(String regionUuid, String projectUuid, String storage);
    
    /**
     * One of two overloads; this one takes no header map.
     */
    VolumeInfo createVolume(VolumeCreateInfo volumeInfo, String region, String projectUuid, boolean isAsyn);
    /**
     * Overload that additionally takes a caller-supplied header map.
     */
    VolumeInfo createVolume(Map<String, String> headers, VolumeCreateInfo volumeInfo, String region, String projectUuid, boolean isAsyn);
    
    /**
     * Argument order is volume id, then region, then project; the default method below relies on
     * this order.
     */
    void delVolume(String volumeId, String regionUuid, String projectUuid);
    /**
     * Binds region and project once and returns a Consumer that deletes each id it receives. For
     * example, ids.forEach(svc.delVolume(r, p)) calls delVolume(id, r, p) per id, and an exception
     * from one call leaves forEach and stops the remaining ids.
     */
    default Consumer<String> delVolume(String regionUuid, String projUuid) {
        return (String id) -> delVolume(id, regionUuid, projUuid);
    }
    
    /**
     * Same argument order as delVolume: volume id, region, project.
     */
    void reserveVolume(String volumeId, String regionUuid, String projectUuid);
    
    void unreserveVolume(String volumeId, String regionUuid, String projectUuid);
    
    List<OpenStackVolume> getVolumesFromOpenstack(String region, String projectUuid);
    
    /**
     * Request and result share the type VolumeReplicationInfo.
     */
    VolumeReplicationInfo createVolReplica(VolumeReplicationInfo replicaInfo, String regionUuid, String projectUuid);
    
    /**
     * delReplicaCG and delRing take the same pair of trailing flags.
     */
    void delVolReplica(String volReplicaId, String regionUuid, String projectUuid,
            boolean isAttachVm, boolean isForceDelete);
    
    VolumeReplicationCgInfo createReplicaCG(VolReplicaCgCreateInfo cgCreateInfo, String region, String projectUuid);
    
    /**
     * Adds and removes in one call; getReplicaIdsOfCg returns the id set for the same cgId.
     */
    void updateVolumeReplicationCG(String cgId, String regionUuid, String projectUuid, Set<String> addIds,
            Set<String> delIds);
    
    void delReplicaCG(String cgId, String regionUuid, String projectUuid, boolean isAttachVM,
            boolean isForceDelete);
    
    /**
     * Bandwidth is given as a SPEED_LEVEL_E level, not a number.
     */
    void updateReplicationCGBandwidth(String cgId, String region, String projectUuid, DmEnumDefine.SPEED_LEVEL_E speedLevel);
    
    /**
     * splitReplication has the same layout, with its own trailing boolean flag.
     */
    void syncReplication(String volReplicaId, String region, String projectUuid, boolean isDriverSync);
    
    void splitReplication(String volReplicaId, String region, String projectUuid, boolean isDriverSplit);
    
    /**
     * Returns the progress as an int; isQueryDbInfo is a flag passed to the implementation.
     */
    int getReplicationSyncProcess(String volReplicaId, String region, String projectUuid, boolean isQueryDbInfo);
    
    VolumeInfo queryVolumeInfoByUuid(String region, String projectUuid, String volumeId);
    
    Set<String> getReplicaIdsOfCg(String cgId, String regionUuid, String projectUuid);
    
    void updateVolumeMetadata(String volId, Map<String, String> queryParams, String region,
            String projectUuid);
    
    ImageMetadataInfo queryImageMetadata(String imageId, String region, String projectUuid);
    
    void deleteVolMetadatas(String volId, String regionUuid, String projectUuid, String metadataKey);
    
    /**
     * One of two updateImageMetadata overloads; this one takes an ImageMetadataInfo, matching
     * queryImageMetadata.
     */
    void updateImageMetadata(String imageId, String region, String projectUuid, ImageMetadataInfo queryParams);
    
    VhaCsdrRingInfo createReplicaRing(CreateVhaCsdrRingInfo createInfo, String region, String projectUuid);
    
    void delRing(String ringId, String region, String projectUuid, boolean isAttachVM, boolean isForceDelete);
    
    /**
     * Takes a trailing isSync flag; openRing has no such flag.
     */
    void closeRing(String ringId, String region, String projectUuid, boolean isSync);
    
    void openRing(String ringId, String region, String projectUuid);
    
    /**
     * Takes a source volume id with its own region, plus a second volume id.
     */
    boolean isAttachVM(String sourceVolId, String sourceRegion, String projectUuid, String volId);
    /**
     * 检查卷是否存在快照
     */
    void checkVolumesExitSnapshots(String region, String id, List<String> volumeIds);
    /**
     * Raw Map return type, so callers cast the values themselves.
     */
    Map queryImageMetadataMap(String imageId, String region, String projectUuid);
    /**
     * Raw Map overload, matching queryImageMetadataMap.
     */
    void updateImageMetadata(String imageId, String region, String projectUuid, Map imageStorageType);
    
    /**
     * Looks up one volume id and returns one OpenStackVolume, whereas queryVolumesByUuid takes and
     * returns lists.
     */
    OpenStackVolume querySingleVolumeByUuid(String regionUuid, String projectUuid, String volId);
}
