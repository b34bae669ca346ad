package com.huawei.ism.drm.cloud.sdk.api.service;

import com.huawei.ism.drm.cloud.sdk.service.model.OperationLog;

/**
 * Lookup of a single operation log by its id.
 */
public interface OperationLogMgrService {

    /**
     * Gets info of a operation log
     *
     * @param operationLogId Specifies operation log id
     * @return operation log info
     */
    OperationLog get(String operationLogId);
}
