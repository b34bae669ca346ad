package com.huawei.ism.drm.common.sdk.service;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

/**
 * 回滚executor接口
 */
@ServiceBoundInfo(
        methodName = "onBind",
        targetBeanName = "rollBackTaskManager")
public interface IRollBackExecutor {
    /**
     * 获取任务名称
     *
     * @return 任务名称
     */
    String getName();

    /**
     * 执行任务
     *
     * @param taskId 任务ID
     * @return 是否执行成功
     */
    boolean execute(String taskId);
}
