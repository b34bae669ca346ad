/*
 * Holds one process-wide registry of storage converters, keyed by the simple name of the model
 * class each converter produces. Converters add themselves when constructed. Lookups by that name
 * return the converter or throw, so callers never receive null.
 */
package com.huawei.ism.drm.protection.replica.sdk.service;

import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReplicaStorageConverterManager {

    private static ReplicaStorageConverterManager instance;

    private Map<String, IReplicaStorageConverter> converterMap = null;

    private ReplicaStorageConverterManager() {
        converterMap = new ConcurrentHashMap<>();
    }

    /**
     * Created lazily under the class lock, so concurrent first calls share one instance.
     */
    public static ReplicaStorageConverterManager getInstance() {
        synchronized (ReplicaStorageConverterManager.class) {
            if (null == instance) {
                instance = new ReplicaStorageConverterManager();
            }
            return instance;
        }
    }

    public void addConverter(IReplicaStorageConverter converter) {
        // Keys use only the simple name, so model classes with the same name in different packages
        // share one slot, and the converter added last wins.
        String key = converter.getReplicaStorageClasss().getSimpleName();
        if (converterMap.containsKey(key)) {
            converterMap.remove(key);
        }
        converterMap.put(key, converter);
    }

    public void removerConverter(IReplicaStorageConverter converter) {
        converterMap.remove(converter.getReplicaStorageClasss().getSimpleName());
    }

    public IReplicaStorageConverter getConverter(String convertName) {
        IReplicaStorageConverter converter = converterMap.get(convertName);
        // An unknown name such as "Foo" throws LegoCheckedException rather than returning null.
        if (null == converter) {
            String errorMsg = "connot get converter by " + convertName;
            throw new LegoCheckedException(1073947395L, errorMsg);
        }
        return converter;
    }
}
