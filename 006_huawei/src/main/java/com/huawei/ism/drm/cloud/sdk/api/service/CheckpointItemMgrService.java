package com.huawei.ism.drm.cloud.sdk.api.service;

import com.huawei.ism.drm.cloud.sdk.service.model.CheckpointItem;

/**
 * Read-only access to checkpoint items; implementations build the request path from the item id.
 */
public interface CheckpointItemMgrService {

    /**
     * Gets info of a checkpoint item
     *
     * @param checkpointItemId Specifies checkpoint item id
     * @return checkpoint item info
     */
    CheckpointItem get(String checkpointItemId);

    /**
     * Gets a checkpoint item
     *
     * @return checkpoint item info
     */
    CheckpointItem firstOne();

}
