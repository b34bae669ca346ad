/*
 * Contract for turning a JSON object into a RelicaStorageInfo subtype. getReplicaStorageClasss
 * also supplies the registry key.
 */
package com.huawei.ism.drm.protection.replica.sdk.service;

import com.huawei.ism.drm.protection.replica.sdk.model.RelicaStorageInfo;
import com.huawei.lego.core.sdk.util.JSONObject;

public interface IReplicaStorageConverter {

    Class<? extends RelicaStorageInfo> getReplicaStorageClasss();

    RelicaStorageInfo convert(JSONObject jo);
}
