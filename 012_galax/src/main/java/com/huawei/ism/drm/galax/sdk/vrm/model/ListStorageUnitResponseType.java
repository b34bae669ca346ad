/*
 * Response adding a list of storage unit records to the fields of VrmRestfulResponseMsgsBase; the
 * list starts as null, and the setter keeps the given reference rather than a copy.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

import java.util.List;

public class ListStorageUnitResponseType extends VrmRestfulResponseMsgsBase
{
    // 存储单元列表
    private List<StorageUnitMsgsData> storageUnits = null;

    /**
     * @return the storageUnits
     */
    public List<StorageUnitMsgsData> getStorageUnits()
    {
        return storageUnits;
    }

    /**
     * @param storageUnits
     *            the storageUnits to set
     */
    public void setStorageUnits(List<StorageUnitMsgsData> storageUnits)
    {
        this.storageUnits = storageUnits;
    }

}
