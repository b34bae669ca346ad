package com.huawei.lego.cbb.resource.sdk.service;

import com.huawei.lego.cbb.cloudservice.sdk.model.MultiCloudProjectIdMapping;

import java.util.List;

/**
 * 资源扩展服务：多云项目ID映射
 */
public interface IResourceExtendService {

    /**
     * 保存映射，已存在时不变
     *
     * @param mapping 映射
     */
    void saveMultiCloudProjectIdMapping(MultiCloudProjectIdMapping mapping);

    /**
     * @param projectId 中心或区域的项目ID
     * @return 含该项目ID的映射
     */
    List<MultiCloudProjectIdMapping> getMultiCloudProjectIdMapping(String projectId);

    /**
     * @return 三项均匹配的映射，不存在时为null
     */
    MultiCloudProjectIdMapping getMultiCloudProjectIdMapping(String centerCloudProjectId, String regionCloudProjectId,
        String regionId);
}
