/*
 * Response adding a list of storage adapter records to the base response fields; the list is null
 * until set, and the setter keeps the given reference.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

import java.util.List;

/**
 * 获取VRM存储适配器列表
 * 
 * 
 */
public class ListStorageAdapterResponeType extends VrmRestfulResponseMsgsBase
{

    private List<StorageAdapterMsgData> storageAdapters;

    public List<StorageAdapterMsgData> getStorageAdapters()
    {
        return storageAdapters;
    }

    public void setStorageAdapters(List<StorageAdapterMsgData> storageAdapters)
    {
        this.storageAdapters = storageAdapters;
    }

}
