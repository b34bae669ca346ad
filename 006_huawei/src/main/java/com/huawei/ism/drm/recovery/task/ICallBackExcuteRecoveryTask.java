package com.huawei.ism.drm.recovery.task;

import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.ism.drm.recovery.process.RecoveryProcessorContext;

/**
 * 恢复任务回调接口
 */
public interface ICallBackExcuteRecoveryTask
{

    /**
     * 恢复步骤执行前，回调接口方法
     * 
     * @param processorContext
     *            处理器上下文
     * @param recoveryPlan
     *            恢复计划
     */
    public void beforeExecuteRecoveryPlan(RecoveryProcessorContext processorContext,
            RecoveryPlan recoveryPlan);

    /**
     * 恢复步骤执行后，回调接口方法
     * 
     * @param processorContext
     *            处理器上下文
     * @param recoveryPlan
     *            恢复计划
     */
    public void afterExecuteRecoveryPlan(RecoveryProcessorContext processorContext,
            RecoveryPlan recoveryPlan);
}
