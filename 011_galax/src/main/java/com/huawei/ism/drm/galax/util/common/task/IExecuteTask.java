package com.huawei.ism.drm.galax.util.common.task;

import com.huawei.ism.drm.galax.util.common.task.constants.TaskExecuteStatus;

/**
 * 周期执行的任务：按周期执行命令并根据结果判断任务状态
 */
public interface IExecuteTask {
    /**
     * 执行一次命令
     *
     * @return 命令结果
     */
    Object excuteCommand();

    /**
     * 处理命令结果
     *
     * @param result 命令结果
     * @return 任务状态
     */
    TaskExecuteStatus handleCmdResult(Object result);

    /**
     * 首次执行前的延时（秒）
     *
     * @return 延时
     */
    long getInitialDelay();

    /**
     * 执行周期（秒）
     *
     * @return 周期
     */
    long getPeriod();

    /**
     * 任务标识
     *
     * @return 标识
     */
    String getTaskFlag();
}
