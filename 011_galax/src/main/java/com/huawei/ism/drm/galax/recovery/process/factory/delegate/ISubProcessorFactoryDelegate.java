package com.huawei.ism.drm.galax.recovery.process.factory.delegate;

import com.huawei.ism.drm.galax.recovery.process.factory.ISubProcessorFactory;

/**
 *按业务细化指令接口
 *
 * 
 */
public interface ISubProcessorFactoryDelegate {
    ISubProcessorFactory getSubProcessorFactory(String type);
}
