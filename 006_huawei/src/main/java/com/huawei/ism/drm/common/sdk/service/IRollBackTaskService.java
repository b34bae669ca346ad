package com.huawei.ism.drm.common.sdk.service;

import com.huawei.ism.drm.common.sdk.model.RollBackTaskInfo;

/**
 * 回滚任务执行服务
 */
public interface IRollBackTaskService {
    /**
     * 执行回滚
     *
     * @param taskId 任务ID
     */
    void runTask(String taskId);

    /**
     * 查询回滚任务信息
     *
     * @param taskId 任务ID
     * @return 回滚任务信息
     */
    RollBackTaskInfo queryTask(String taskId);

}
