/*
 * Reworks, saves and prunes a recovery plan's configuration for the app types it reports. The
 * delete step receives an IRecoveryProcessProvider, so implementations can hand edits of the
 * process definition to that provider.
 */
package com.huawei.ism.drm.recovery.process;

import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessDefinition;
import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessor;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.List;

@ServiceBoundInfo(methodName = "onBind",targetBeanName = "refactorConfigurationProviderMgr")

public interface IRefactorConfigurationProvider {

    /**
     * 获取支持的应用类型
     */
    List<String> getAppType();

    void refactorConfiguration(RecoveryPlan recoveryPlan);

    void saveConfiguration(RecoveryPlan recoveryPlan);

    void deleteCustomRecoveryProcessors(RecoveryProcessDefinition recoveryProcessDefinition,
        Class<? extends RecoveryProcessor> processorType,
        IRecoveryProcessProvider provider);
}
