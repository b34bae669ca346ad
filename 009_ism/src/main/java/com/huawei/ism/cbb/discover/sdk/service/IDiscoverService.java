/*
 * Declares one void operation that takes a StorageNE and an sn string.
 */
package com.huawei.ism.cbb.discover.sdk.service;

import com.huawei.ism.base.sdk.model.StorageNE;

public interface IDiscoverService {

    /**
     * 刷新存储
     *
     * @param networkEntity
     * @param sn
     */
    public void refreshStorage(StorageNE networkEntity, String sn);
}
