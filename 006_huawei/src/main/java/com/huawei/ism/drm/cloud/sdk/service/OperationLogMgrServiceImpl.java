/*
 * Fetches one operation log by id: the id is placed into the operation-log path template and the
 * inherited get runs the request with OperationLogImpl as the result type.
 */
package com.huawei.ism.drm.cloud.sdk.service;

import com.google.common.base.Preconditions;
import com.huawei.ism.drm.cloud.sdk.api.model.OperationLogImpl;
import com.huawei.ism.drm.cloud.sdk.api.service.OperationLogMgrService;
import com.huawei.ism.drm.cloud.sdk.common.Constants;
import com.huawei.ism.drm.cloud.sdk.common.Utils;
import com.huawei.ism.drm.cloud.sdk.service.model.OperationLog;

import java.util.LinkedHashMap;
import java.util.Map;

public class OperationLogMgrServiceImpl extends CloudBackupBaseService implements OperationLogMgrService {

    @Override
    public OperationLog get(String operationLogId) {
        // Null fails fast with NullPointerException; an empty id is passed on.
        Preconditions.checkNotNull(operationLogId, "Parameter `operationLogId` should not be null");

        Map<String, Object> urlParams = new LinkedHashMap<String, Object>();
        // The key must match {operation_log_id} in PATH_OPERATION_LOG_GET.
        urlParams.put("operation_log_id", operationLogId);
        String urlPath = Utils.dictFormat(Constants.PATH_OPERATION_LOG_GET, urlParams);

        return get(OperationLogImpl.class, urlPath).execute();
    }

}
