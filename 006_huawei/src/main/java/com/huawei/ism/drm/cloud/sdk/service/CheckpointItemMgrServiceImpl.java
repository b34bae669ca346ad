/*
 * Fetches one checkpoint item by id: the id is placed into the checkpoint-item path template, then
 * the inherited get runs the request with CheckpointItemImpl as the result type.
 */
package com.huawei.ism.drm.cloud.sdk.service;

import com.google.common.base.Preconditions;
import com.huawei.ism.drm.cloud.sdk.api.model.CheckpointItemImpl;
import com.huawei.ism.drm.cloud.sdk.api.service.CheckpointItemMgrService;
import com.huawei.ism.drm.cloud.sdk.common.Constants;
import com.huawei.ism.drm.cloud.sdk.common.Utils;
import com.huawei.ism.drm.cloud.sdk.service.model.CheckpointItem;

import java.util.LinkedHashMap;
import java.util.Map;

public class CheckpointItemMgrServiceImpl extends CloudBackupBaseService implements CheckpointItemMgrService {

    @Override
    public CheckpointItem get(String checkpointItemId) {
        // Only null is rejected, with a NullPointerException; an empty id still reaches the path.
        Preconditions.checkNotNull(checkpointItemId, "Parameter `checkpointItemId` should not be null");

        Map<String, Object> urlParams = new LinkedHashMap<String, Object>();
        // The key must match the {checkpoint_item_id} placeholder in PATH_CHECKPOINT_ITEM_GET
        // exactly.
        urlParams.put("checkpoint_item_id", checkpointItemId);
        String urlPath = Utils.dictFormat(Constants.PATH_CHECKPOINT_ITEM_GET, urlParams);
        return get(CheckpointItemImpl.class, urlPath).execute();
    }

    @Override
    public CheckpointItem firstOne() {
        return null;
    }

}
