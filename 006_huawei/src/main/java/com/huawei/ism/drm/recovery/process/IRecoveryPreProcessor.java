package com.huawei.ism.drm.recovery.process;

import com.huawei.ism.drm.constant.DrmEnumDefine;
import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.Map;

// 用做适配的预处理接口，其他插件可以继承此接口，实现process和clean方法，在相应地方调用即可
@ServiceBoundInfo(methodName = "onBind",targetBeanName = "recoveryPreProcessorManager")
public interface IRecoveryPreProcessor {

    /**
     * <执行预处理流程>
     */
    Map<String, Object> process(RecoveryPlan plan, DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E executeType);

    /**
     * <清理环境>
     */
    void clean(RecoveryPlan plan, DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E executeType, Map<String, Object> results);
}
