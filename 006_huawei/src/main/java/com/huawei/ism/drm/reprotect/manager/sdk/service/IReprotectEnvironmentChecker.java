package com.huawei.ism.drm.reprotect.manager.sdk.service;

import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.List;
import java.util.Map;

/**
 * 回切执行前对环境进行检查
 */
@ServiceBoundInfo(methodName = "onBind", targetBeanName = "reprotectCheckerProxy")
public interface IReprotectEnvironmentChecker
{
    /**
     * 返回所有支持的恢复类型
     * @return 支持的恢复类型列表
     */
    List<String> getTypes();
    
    /**
     * 对环境进行检查，保存一些环境信息
     * @param plan 恢复计划
     * @return 环境信息
     */
    Map<String, Object> checkEnviroment(RecoveryPlan plan);
}
