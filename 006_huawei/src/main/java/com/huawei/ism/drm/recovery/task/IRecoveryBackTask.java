/*
 * Contract for a runnable recovery task. The caller supplies a recovery plan, an execution type,
 * the operating user, a processing template, pre-processing results and initial context data
 * through setters, then starts the work with Runnable.run. The interface itself sets no required
 * order for these setters.
 */
package com.huawei.ism.drm.recovery.task;

import com.huawei.ism.drm.constant.DrmEnumDefine;
import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.ism.drm.recovery.process.IProcessor;
import com.huawei.lego.cbb.user.sdk.model.User;

import java.util.Map;

/**
 * 包含关联的恢复计划对象、执行类型
 */
public interface IRecoveryBackTask extends Runnable
{

    public void setRecoveryPlan(RecoveryPlan recoveryPlan);

    public void setRecoveryPlanExecuteType(DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E executeType);

    public void setOperator(User operator);

    /**
     * 设置处理模板，包括恢复处理、卸载处理等模板
     * 
     * @param processTemplate
     */
    void setRecoveryProcessTemplate(IProcessor processTemplate);

    /**
     * 设置预处理结果
     * 
     * @param results
     */
    void setPreProcessResults(Map<String, Object> results);

    /**
     * 获取预处理结果
     * 
     * @param taskId
     */
    Object getPreProcessResult(String taskId);

    /**
     * 设置容器的初始化参数
     * 
     * @param contextData
     */
    void setInitialContextData(Map<String, Object> contextData);

}
