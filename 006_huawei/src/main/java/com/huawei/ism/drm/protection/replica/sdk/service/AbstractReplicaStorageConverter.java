/*
 * Turns a JSON object into the replica storage model class a subclass names, and registers each
 * new instance with ReplicaStorageConverterManager under that class's simple name.
 */
package com.huawei.ism.drm.protection.replica.sdk.service;

import com.huawei.ism.drm.protection.replica.sdk.model.RelicaStorageInfo;
import com.huawei.lego.core.sdk.util.JSONObject;

public abstract class AbstractReplicaStorageConverter implements IReplicaStorageConverter {
    public AbstractReplicaStorageConverter() {
        // Runs before subclass fields are set, so getReplicaStorageClasss overrides must not read
        // instance fields.
        ReplicaStorageConverterManager.getInstance().addConverter(this);
    }

    @Override
    public RelicaStorageInfo convert(JSONObject jsonObject) {
        Class<? extends RelicaStorageInfo> clazzClass = getReplicaStorageClasss();
        return internalConvert(jsonObject, clazzClass);
    }

    private RelicaStorageInfo internalConvert(JSONObject jsonObject, Class<? extends RelicaStorageInfo> clazz) {
        RelicaStorageInfo result = null;
        Object object = JSONObject.toBean(jsonObject, clazz);
        // Returns null when the result of toBean is not a RelicaStorageInfo, including when it is
        // null.
        if(object instanceof RelicaStorageInfo) {
            result = (RelicaStorageInfo) object;
        }
        return result;
    }
}
