package com.huawei.ism.drm.site.resource.sdk.service;

import com.huawei.ism.base.sdk.model.NeMgrProtocolExtend;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

/**
 * 通过继承该接口，完成IResourceService中对特定资源的操作
 */

@ServiceBoundInfo(methodName = "onBind", targetBeanName = "resourceService")
public interface IResourceManager
{
    /**
     * 查询连接信息
     * @param userId 用户Id
     * @return 连接资源
     */
    NeMgrProtocolExtend getMgrProtocol(Long userId);
    
    /**
     * 对连接资源进行validate操作
     * @param mp 连接资源
     */
    void validate(NeMgrProtocolExtend mp);
    
    /**
     * 更新连接信息
     * @param mp 连接资源
     */
    void updateMgrProtocol(NeMgrProtocolExtend mp);

    /**
     * 获取可支持的资源类型
     * @return 支持的资源类型
     */
    String getResourceType();
    
}
