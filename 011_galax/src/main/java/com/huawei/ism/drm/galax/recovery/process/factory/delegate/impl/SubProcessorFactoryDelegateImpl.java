/*
 * Keeps a registry from type strings to sub-processor factories. onBind adds a factory under every
 * type listed in its properties, onUnbind removes those types, and getSubProcessorFactory looks a
 * type up. The type property may be a single string, a string array, or a collection whose
 * elements are converted with toString. Any other value, including a missing one, is ignored.
 */
package com.huawei.ism.drm.galax.recovery.process.factory.delegate.impl;

import com.huawei.ism.drm.galax.recovery.process.factory.ISubProcessorFactory;
import com.huawei.ism.drm.galax.recovery.process.factory.delegate.ISubProcessorFactoryDelegate;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 *按业务细化指令接口
 *
 * 
 */
public class SubProcessorFactoryDelegateImpl implements ISubProcessorFactoryDelegate {
    /**
     * A later bind for the same type replaces the earlier factory, and a type that was never bound
     * maps to null.
     */
    private Map<String, ISubProcessorFactory> mapFactory = new HashMap<String, ISubProcessorFactory>();
    private static final String TYPE_KEY = "type";

    public void onBind(ISubProcessorFactory factory, Map<String, Object> props) {
        Object type = props.get(TYPE_KEY);
        if (type instanceof String) {
            this.mapFactory.put((String) type, factory);
        }
        else if (type instanceof String[]) {
            for (String each : (String[]) type) {
                this.mapFactory.put(each, factory);
            }
        }
        else if (type instanceof Collection) {
            for (Object each : (Collection<?>) type) {
                // A null element in the collection would throw here, because toString is called on
                // it directly.
                this.mapFactory.put(each.toString(), factory);
            }
        }
    }

    /**
     * Removal goes by type only and ignores the factory passed in. So if factory B replaced
     * factory A under type x, unbinding A still removes B.
     */
    public void onUnbind(ISubProcessorFactory service, Map<String, Object> props) {
        Object type = props.get(TYPE_KEY);
        if (type instanceof String) {
            this.unbind((String) type);
        }
        else if (type instanceof String[]) {
            for (String each : (String[]) type) {
                this.unbind(each);
            }
        }
        else if (type instanceof Collection) {
            for (Object each : (Collection<?>) type) {
                this.unbind(each.toString());
            }
        }
    }

    private void unbind(String type) {
        this.mapFactory.remove(type);
    }

    @Override
    public ISubProcessorFactory getSubProcessorFactory(String type) {
        
        return this.mapFactory.get(type);
    }
}
