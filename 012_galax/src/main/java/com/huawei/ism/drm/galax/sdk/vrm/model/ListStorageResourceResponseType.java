/*
 * Response adding a list of storage resource records to the fields of VrmRestfulResponseMsgsBase;
 * the list starts as null, so callers must handle null as well as empty, and the setter keeps the
 * given reference.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

import java.util.List;

public class ListStorageResourceResponseType extends VrmRestfulResponseMsgsBase
{

    // 存储资源列表
    private List<StorageResourceMsgsData> storageResources = null;

    /**
     * @return the storageResources
     */
    public List<StorageResourceMsgsData> getStorageResources()
    {
        return storageResources;
    }

    /**
     * @param storageResources
     *            the storageResources to set
     */
    public void setStorageResources(List<StorageResourceMsgsData> storageResources)
    {
        this.storageResources = storageResources;
    }

}
