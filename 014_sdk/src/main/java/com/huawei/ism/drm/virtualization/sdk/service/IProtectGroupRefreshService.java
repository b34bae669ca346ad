package com.huawei.ism.drm.virtualization.sdk.service;

import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

/**
 * 刷新保护组
 * 
 */
@ServiceBoundInfo(methodName = "onBind", targetBeanName = "protectGroupRefreshDelegate")
public interface IProtectGroupRefreshService
{
    // 刷新保护组
    void refreshProtectGroup(ProtectGroup pg);
    
}
