/*
 * A process-wide singleton that holds an injected sub-processor factory delegate and looks up
 * per-type factories through it.
 */
package com.huawei.ism.drm.galax.recovery.process.factory;

import com.huawei.ism.drm.galax.recovery.process.factory.delegate.ISubProcessorFactoryDelegate;

/**
 *按业务细化指令接口
 *
 *
 */
public class RpProcessorFactoryManager {
    /**
     * The instance is created eagerly, so getInstance never returns null, but the delegate stays
     * null until it is set.
     */
    private static RpProcessorFactoryManager instance = new RpProcessorFactoryManager();

    public static RpProcessorFactoryManager getInstance() {
        return instance;
    }

    private ISubProcessorFactoryDelegate subProcessorFactoryDelegate;

    public ISubProcessorFactoryDelegate getSubProcessorFactoryDelegate() {
        return subProcessorFactoryDelegate;
    }

    public void setSubProcessorFactoryDelegate(
            ISubProcessorFactoryDelegate subProcessorFactoryDelegate) {
        this.subProcessorFactoryDelegate = subProcessorFactoryDelegate;
    }

    public ISubProcessorFactory getProcessorFactory(String type) {
        // Returns null both for a null type and before a delegate is set, so callers cannot tell
        // these cases from an unknown type.
        if (null == type || null == this.subProcessorFactoryDelegate) {
            return null;
        }
        return this.subProcessorFactoryDelegate.getSubProcessorFactory(type);
    }

}
