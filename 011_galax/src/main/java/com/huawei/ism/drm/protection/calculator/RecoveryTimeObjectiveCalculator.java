/*
 * The default RTO calculation returns a new, empty, mutable map for every protect group, and
 * leaves the real computation to subclasses that override it.
 */
package com.huawei.ism.drm.protection.calculator;

import com.huawei.ism.drm.protection.calculator.sdk.service.IRecoveryTimeObjectiveCalculator;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * RTO计算器基类：没有可计算的恢复时间时返回空结果，子类给出支持的保护组类型
 */
public abstract class RecoveryTimeObjectiveCalculator implements IRecoveryTimeObjectiveCalculator {
    @Override
    public Map<String, Object> calculate(ProtectGroup protectGroup) {
        return new HashMap<String, Object>();
    }
}
