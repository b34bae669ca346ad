package com.huawei.ism.drm.protection.calculator.sdk.service;

import com.huawei.ism.drm.protection.calculator.sdk.model.RPOContext;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.List;
import java.util.Map;

/**
 * 恢复点目标（RPO：Recovery Point Object）计算器， 计算某个保护组保护计划的RPO目标及各业务预估<br>
 */
@ServiceBoundInfo(targetBeanName = "recoveryPointObjectiveChecker", methodName = "onBind")
public interface IRecoveryPointObjectiveCalculator {
    /**
     * 返回支持的计算结果类型
     *
     * @return List<String>
     */
    List<String> getTypes();

    /**
     * 计算某个保护组保护计划的 RPO目标及各业务预估
     *
     * @param context 计算RPO的上下文
     * @return Object
     */
    Map<String, Object> calculate(RPOContext context);

    /**
     * 判断是否要做RPO预警检查<br/>
     *
     * @param context RPO计算上下文
     * @return no null
     */
    Boolean isNeedRpoEarlyAlarm(RPOContext context);
}
