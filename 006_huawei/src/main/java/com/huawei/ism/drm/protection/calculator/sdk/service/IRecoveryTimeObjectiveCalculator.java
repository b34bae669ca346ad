package com.huawei.ism.drm.protection.calculator.sdk.service;

import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.List;
import java.util.Map;

/**
 * 恢复时间目标（RTO：Recovery Time Object）计算器，计算某个保护组保护计划的RTO目标及各业务预估<br>
 */
@ServiceBoundInfo(targetBeanName = "recoveryTimeObjectiveChecker", methodName = "onBind")
public interface IRecoveryTimeObjectiveCalculator {
    /**
     * 返回支持的计算结果类型
     *
     * @return List<String>
     */
    List<String> getTypes();

    /**
     * 返回每个结果的RTO<br>
     *
     * @param protectGroup 保护组数据模型
     * @return no null
     */
    Map<String, Object> calculate(ProtectGroup protectGroup);
}
