/*
 * Skeleton for RPO calculators. calculate calls the configured hook and then the actual hook, and
 * stores each per-site map under its fixed key, so subclasses only supply the two maps. Early RPO
 * alarms are off unless a subclass overrides the check.
 */
package com.huawei.ism.drm.protection.calculator;

import com.huawei.ism.drm.protection.calculator.sdk.model.RPOContext;
import com.huawei.ism.drm.protection.calculator.sdk.service.IRecoveryPointObjectiveCalculator;

import java.util.HashMap;
import java.util.Map;

/**
 * RPO计算器基类：calculate 返回配置的RPO（configuredRPO）与实际的RPO（actualRPO），各为站点ID到RPO值的映射
 */
public abstract class BaseRecoveryPointObjectiveCalculator implements IRecoveryPointObjectiveCalculator {
    /**
     * 配置的RPO的键
     */
    public static final String CONFIGURED_RPO = "configuredRPO";

    /**
     * 实际的RPO的键
     */
    public static final String ACTUAL_RPO = "actualRPO";

    @Override
    public Map<String, Object> calculate(RPOContext context) {
        // A new map is built on each call, and callers read the two entries by CONFIGURED_RPO and
        // ACTUAL_RPO.
        Map<String, Object> result = new HashMap<String, Object>();
        result.put(CONFIGURED_RPO, calcConfiguredRPO(context));
        result.put(ACTUAL_RPO, calcActualRPO(context));
        return result;
    }

    @Override
    public Boolean isNeedRpoEarlyAlarm(RPOContext context) {
        // By default FALSE is returned for every context, so no early alarm is raised.
        return Boolean.FALSE;
    }

    /**
     * 计算配置的RPO
     *
     * @param context 上下文
     * @return 站点ID到RPO值的映射
     */
    protected abstract Map<String, Object> calcConfiguredRPO(RPOContext context);

    /**
     * 计算实际的RPO
     *
     * @param context 上下文
     * @return 站点ID到RPO值的映射
     */
    protected abstract Map<String, Object> calcActualRPO(RPOContext context);
}
