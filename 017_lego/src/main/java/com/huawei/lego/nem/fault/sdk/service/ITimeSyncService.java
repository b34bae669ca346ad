package com.huawei.lego.nem.fault.sdk.service;

import java.util.Map;

/**
 * 时间同步接口
 * Time Synchronization Interface
 * 
 */
public interface ITimeSyncService {

    /**
     * 查询同步任务。
     * 
     * @return 同步任务信息。 Synchronize task information.
     */
    Map<String, Object> querySyncTask();

    /**
     * 设置时间同步告警配置信息。
     * 
     * @param isEnabled 是否启用时间同步。 isEnabled Enable time synchronization.
     * @param optServer 运维服务IP。 optServer O & M service IP.
     * @param syncRate 同步频率。 syncRate
     * @param retryCount 重试次数。 retryCount
     */
    void modifySyncTask(boolean isEnabled, String optServer, int syncRate, int retryCount);

    /**
     * 执行同步任务。
     * 
     */
    void executeSyncTask();
}
