package com.huawei.ism.drm.protection.task.sdk.service;

import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.schedule.sdk.model.Schedule;
import com.huawei.ism.drm.protection.task.sdk.model.ProtectionTask;
import com.huawei.ism.drm.protection.template.sdk.model.PolicyTemplate;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 保护任务Service接口
 */
public interface IProtectionTaskService {

    /**
     * 创建task任务
     * 
     * @param group 
     */
    void createTask(ProtectGroup group);

    /**
     * 根据PGID 删除task任务
     * 
     * @param pgId
     */
    void deleteTasks(String pgId);
    
    /**
     * 根据pgId删除Task和Job
     * 
     * @param pgId
     */
    public void deleteTaskAndJob(String pgId);

    /**
     * 立即执行 task任务
     * 
     * @param group
     * @param schedule
     */
    void runAtOnce(ProtectGroup group, Schedule schedule);

    /**
     * 恢复task任务
     * 
     * @param task
     */
    void resumeTask(ProtectionTask task);

    /**
     * 根据PGID 恢复task任务
     * 
     * @param pgId
     */
    void resumeTasks(String pgId);

    /**
     * 暂停task任务
     * 
     * @param task
     */
    void pauseTask(ProtectionTask task);

    /**
     * 根据PGID 暂停task任务
     * 
     * @param pgId
     */
    void pauseTasks(String pgId);
    
    /**
     * 获取PG最近一次的执行时间
     * 
     * @param pgId
     * @return 最近一次的执行时间
     */
    public Date getPgLastExecTime(String pgId);
    
    /**
     * 获取PG最近一次的执行状态
     * 
     * @param pgId
     * @return 最近一次的执行状态
     */
    public int getPgStatus(String pgId);
    
    /**
     * 根据PGID 获取task任务
     * 
     * @param pgId
     * @return task任务列表
     */
    List<ProtectionTask> getTasks(String pgId);

    /**
     * 根据PGID 获取正在运行的task任务
     * 
     * @param pgId
     * @return 正在运行的task任务
     */
    ProtectionTask getRunningTask(String pgId);

    /**
     * 根据PGID 获取task任务id列表
     * 
     * @param pgId
     * @return task任务id列表
     */
    List<Integer> getTaskIds(String pgId);
    
    /**
     * 更新task任务
     * 
     * @param task
     */
    void updateTask(ProtectionTask task);

    /**
     * 根据新的保护组、策略模板，更新task
     * 
     * @param group
     * @param olds
     * @param templater
     */
    void updateTasks(ProtectGroup group,List<ProtectionTask> olds,PolicyTemplate templater);
    
    /**根据扩展信息中的扩展参数启用ProtectionTask*/
    void enableTask(String dependentTaskId,String extensionParams);
    /**根据扩展信息中的扩展参数禁用ProtectionTask*/
    void disableTask(String dependentTaskId,String extensionParams);
    
    /**
     * Adds a task for the group and schedule given. Unlike createTask, the schedule is passed in
     * by the caller.
     */
    void addTask(ProtectGroup pg, Schedule schedule);
    
    /**
     * Runs an action on a protection group right away. The returned long comes from the
     * implementation. actionType and param are passed through as given.
     */
    long runTask(String pgId, String actionType, Map<String, Object> param);
    
    /**
     * Overloads updateTask(ProtectionTask) and keys the task by resourceId together with a new
     * schedule.
     */
    void updateTask(String resourceId, Schedule schedule);
    /**
     * Looks up a task by the pair of resourceId and dependentReourceId. The same pair is used by
     * deleteTask.
     */
    ProtectionTask getTask(String resourceId, String dependentReourceId);
    void deleteTask(String resourceId,String dependentResourceId);
}
