package com.huawei.ism.drm.galax.sdk.service;

import com.huawei.ism.drm.recovery.process.IRefactorConfigurationProvider;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

/**
 * Obtain each module plug-in.
 */
@ServiceBoundInfo(targetBeanName = "galaxReProtectProcessorProvider", methodName = "onBind")
public interface IGalaxRecoveryProviderManager {
    /**
     * Obtains the refactor configuration provider.
     *
     * @return refactor configuration provider
     */
    IRefactorConfigurationProvider getRefactorConfigurationProvider();

    /**
     * getCloudType.
     *
     * @return String obj.
     */
    String getCloudType();
}
