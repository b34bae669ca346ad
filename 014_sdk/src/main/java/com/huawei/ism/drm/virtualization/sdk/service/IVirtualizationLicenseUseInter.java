package com.huawei.ism.drm.virtualization.sdk.service;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.List;

import org.hibernate.Session;

/**
 * 虚拟机类型的license使用数量统计接口
 */
@ServiceBoundInfo(methodName = "onBind", targetBeanName = "virtaulLicenseUseInter")
public interface IVirtualizationLicenseUseInter
{
    /**
     * 返回虚拟机类型
     * @return 虚拟机类型
     */
    String getVmType();
    
    /**
     * 返回保护对象中相应类型的数量
     * @param protectobjectIds 保护对象ID列表
     * @param hibernateSession 数据库会话
     * @return 数量
     */
    int getUseCount(List<String> protectobjectIds, Session hibernateSession);
}
