package com.huawei.ism.drm.galax.sdk.pg.host.service;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

/**
 * Bound through onBind to the bean named recoveryVmCallBackAdapter. Renaming that bean breaks the
 * binding.
 */
@ServiceBoundInfo(methodName = "onBind", targetBeanName="recoveryVmCallBackAdapter")
public interface IRecoveryVmCallBackEvent {
    /**
     * 创建备虚拟机
     * 
     * @param vmId
     * @param site
     */
    public void createRecoveryVm(String vmId, String site);
    
    /**
     * 创建备虚拟机
     * @param vmId
     * @param site
     * @param isAddPo
     */
    public void createRecoveryVm(String vmId, String site, boolean isAddPo);

    /**
     * 删除备虚拟机
     * 
     * @param siteId
     * @param del
     * @param isDelPo
     */
    public void deleteRecoveryVm(String siteId, boolean del, boolean isDelPo);

    /**
     * Identifies which callback type an implementation handles.
     */
    public String getCallBackType();
}
