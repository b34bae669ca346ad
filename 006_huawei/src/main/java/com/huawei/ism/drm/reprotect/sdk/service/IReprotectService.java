package com.huawei.ism.drm.reprotect.sdk.service;

import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;

/**
 * Steps after recovery: save the reprotect data locally, sync it to the secondary end, then notify
 * the secondary security node.
 */
public interface IReprotectService
{
    
    /**
     * 恢复之后保存回切信息
     * @param plan 保护组信息
     */
    void saveReprotectUpdate(RecoveryPlan plan);
    
    /**
     * 同步到从端恢复信息
     * @param plan 保护组信息
     */
    void syncSaveReprotectUpdate(RecoveryPlan plan);
    
    /**
     * 给从端安全节点发送恢复成功消息
     * @param plan 保护组信息
     */
    void sendReprotectSuccessMsg(RecoveryPlan plan);
}
