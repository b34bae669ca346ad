package com.huawei.lego.cbb.task.sdk.service;

import com.huawei.lego.cbb.task.sdk.model.Task;
import com.huawei.lego.cbb.task.sdk.model.TaskResult;

import java.util.List;

/**
 * Persistence-level operations on tasks and their results, used by the job side.
 */
public interface ITaskJobService
{
    public void updateTask(Task task);
        
    /**
     * Looks up one task by its numeric id.
     */
    public Task queryTask(long taskId);
    
    /**
     * update task result.
     * @param task
     */
    public void updateTaskResult(TaskResult task);
    
    public void addTaskResult(TaskResult taskResult);
    
    /**
     * query task result list.
     * @param taskResultId taskResultId
     * @return returned List<TaskResult>
     */
    public List<TaskResult> queryTaskResult(long taskResultId);
    
    
    /**
     * The argument is passed through as a query string.
     */
    public List<TaskResult> queryTaskResultByHql(String hql);
}
