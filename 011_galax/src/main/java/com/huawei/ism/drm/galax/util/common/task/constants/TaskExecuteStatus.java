/*
 * Outcome states that a periodic task's result handler reports after each run.
 */
package com.huawei.ism.drm.galax.util.common.task.constants;

/**
 * 周期任务的执行状态
 */
public enum TaskExecuteStatus {
    success, running, failed
}
