package com.huawei.ism.cbb.base.task;

/**
 * 后台任务的基类，任务放入队列后由后台线程执行
 */
public abstract class AbstractBackTask {
}
