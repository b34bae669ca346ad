package com.huawei.ism.drm.virtualization.sdk.service;

import com.huawei.ism.drm.application.adapter.sdk.service.IApplicationOporator;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

/**
 * Operations on a protected virtual machine, extending the generic application operator. The
 * annotation binds this service through onBind to the bean named virtualAppOperatorProxy, so that
 * bean must exist under that name.
 */
@ServiceBoundInfo(methodName = "onBind", targetBeanName = "virtualAppOperatorProxy")
public interface IVirtualizationApplicationOperator extends IApplicationOporator
{
    /**
     * 暂停虚拟机
     * @param proObj 保护对象
     */
    void freeze(ProtectObject proObj);
    
    /**
     * 恢复被暂停的虚拟机
     * @param proObj 保护对象
     */
    void thaw(ProtectObject proObj);
    
    /**
     * 上电虚拟机
     * @param proObj 保护对象
     */
    void launch(ProtectObject proObj);
    
    /**
     * 挂起虚拟机
     * @param proObj 保护对象
     */
    void suspend(ProtectObject proObj);
    
    /**
     * 校验环境是否支持暂停虚拟机
     * @param vmObj 保护对象
     */
    void checkEnvForFreeze(ProtectObject vmObj);
    
    /**
     * 校验虚拟机状态
     * @param proObj 保护对象
     */
    void checkVmState(ProtectObject proObj);
    
}
