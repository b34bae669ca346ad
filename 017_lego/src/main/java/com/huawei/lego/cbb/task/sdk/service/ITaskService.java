package com.huawei.lego.cbb.task.sdk.service;

import com.huawei.lego.cbb.task.sdk.model.Task;
import com.huawei.lego.cbb.task.sdk.model.TaskParameter;
import com.huawei.lego.cbb.task.sdk.model.TaskResult;
import com.huawei.lego.cbb.task.sdk.model.TaskType;
import com.huawei.lego.core.sdk.comm.BatchOperation;
import com.huawei.lego.core.sdk.comm.BatchOperationResult;
import com.huawei.lego.core.sdk.comm.Paging;

import java.util.List;
import java.util.Map;

/*******************************************************************************
 * Description: ITaskService is the interface about [operating task] <br>
 ******************************************************************************/
public interface ITaskService
{
    /**
     * add task to db by task entity data.
     * 
     * @param task
     *            task
     * @return taskId
     */
    public long addTask(Task task);
    
    /**
     * start tasks.
     * 
     * @param tasks
     *            tasks
     */
    public void startTask(List<Task> tasks);
    
    /**
     * Single-task form of startTask(List).
     */
    public void startTask(Task task);
    
    /**
     * change task info by task entity data.
     * 
     * @param task
     *            task
     */
    public void updateTask(Task task);
    
    /**
     * delete task in db by task entity data.
     * 
     * @param taskId
     *            taskId
     */
    public void deleteTask(long taskId);
    
    /**
     * batch delete task in db by task entity collection.
     * 
     * @param taskList
     *            taskList
     * @return BatchOperationResult opResult
     */
    public BatchOperationResult deleteTask(List<BatchOperation> taskList);
    
    /**
     * query task info by taskId
     * 
     * @param taskId
     *            taskId
     * @return Task task information
     */
    public Task readTask(long taskId);
    
    /**
     * query task collection by condition
     * 
     * @param params
     *            condition (taskId)
     * @return List<Task> task collection
     */
    public List<Task> queryTasks(Map<String, Object> params);
    
    /**
     * query task collection by condition (paged)
     * 
     * @param params
     *            condition (taskId)
     * @param offset
     *            pageOffset
     * @param limit
     *            pageSize
     * @return Paging task collection (paged)
     */
    public Paging queryTasks(Map<String, Object> params, int offset, int limit);
    
    /**
     * run task by taskId.
     * 
     * @param taskId
     *            taskId
     */
    public void runTask(long taskId);
    
    /**
     * batch run task by taskid collection.
     * 
     * @param taskList
     *            taskid collection
     * @return BatchOperationResult opResult
     */
    public BatchOperationResult runTask(List<BatchOperation> taskList);
    
    /**
     * suspend task by taskid.
     * 
     * @param taskId
     *            taskId
     */
    public void suspendTask(long taskId);
    
    /**
     * batch suspend task by taskid collection.
     * 
     * @param taskList
     *            taskid collection
     * @return BatchOperationResult opResult
     */
    public BatchOperationResult suspendTask(List<BatchOperation> taskList);
    
    /**
     * resume task by taskid.
     * 
     * @param taskId
     *            taskId
     */
    public void resumeTask(long taskId);
    
    /**
     * batch resume task by taskid collection.
     * 
     * @param taskList
     *            taskId collection
     * @return BatchOperationResult opResult
     */
    public BatchOperationResult resumeTask(List<BatchOperation> taskList);
    
    /**
     * add task type to db by task type entity data.
     * 
     * @param taskType
     *            task type
     * @return taskTypePK
     */
    public String addTaskType(TaskType taskType);
    
    /**
     * query task type collection by condition.
     * 
     * @param type
     *            type condition
     * @return List<TaskType> task type collection
     */
    public List<TaskType> queryTaskTypeList(int type);
    
    /**
     * read task type info by Primary key.
     * 
     * @param taskType
     *            Primary key
     * @return TaskType task type
     */
    public TaskType readTaskType(String taskType);
    
    /**
     * query task result collection by task id.
     * 
     * @param taskId
     *            taskId
     * @return List<TaskResult> task result collection
     */
    public List<TaskResult> queryTaskResultList(long taskId);
    
    /**
     * query task result collection by task id（paged）.
     * 
     * @param taskId
     *            taskId
     * @param offset
     *            pageOffset
     * @param limit
     *            pageSize
     * @return Paging task result collection (paged)
     */
    public Paging queryTaskResultList(Long taskId, int offset, int limit);
    
    /**
     * add task result to db by task result entity data.
     * 
     * @param taskResult
     *            task result entity data
     * @return long taskResultId
     */
    public long addTaskResult(TaskResult taskResult);
    
    /**
     * read task result information by task result id.
     * 
     * @param taskResultId
     *            taskResultId
     * @return TaskResult task result information
     */
    public TaskResult readTaskResult(long taskResultId);
    
    /**
     * batch delete task result information in db by task result id collection.
     * 
     * @param taskResultList
     *            taskid collection
     * @return BatchOperationResult opResult
     */
    public BatchOperationResult deleteTaskResultList(List<BatchOperation> taskResultList);
    
    /**
     * check whether name is not exists in db.
     * 
     * @param name
     *            name
     * @return Boolean (false:not exists,true:exists)
     */
    public Boolean nameIsExist(String name);
    
    /**
     * check whether file type and file path is exists in db.
     * 
     * @param fileType
     *            file type
     * @param filePath
     *            file path
     * @return Boolean (false:not exists,true:exists)
     */
    public Boolean checkFile(int fileType, String filePath);
    
    /**
     * check file size.
     * 
     * @param size
     *            byte array size(bytes)
     * @param fileType
     *            file type
     * @return Boolean check result
     */
    public Boolean checkFileSize(int size, String fileType);
    
    /**
     * download file from db by task type and file name.
     * 
     * @param fileType
     *            file type
     * @param fileName
     *            file name
     * @return byte[] file data
     */
    public byte[] downLoad(int fileType, String fileName);
    
    /**
     * delete file from db by task type and file table primary key.
     * 
     * @param fileType
     *            file type
     * @param ids
     *            file table primary key
     * @return BatchOperationResult opResult
     */
    public BatchOperationResult deleteFile(int fileType, List<BatchOperation> ids);
    
    /**
     * download file from db by task type and file name.
     * 
     * @param fileType
     *            file type
     * @param fileName
     *            file name
     * @return byte[] file data collection
     */
    public List<byte[]> downLoadLarge(int fileType, String fileName);
    
    /**
     * stop task
     * 
     * @param task task
     */
    public void stopTask(Task task);
    
    /**
     * query TaskParameter by taskId
     * 
     * @param taskId
     *            taskId
     * @return TaskParameter
     */
    public TaskParameter queryTaskParameter(long taskId);
    
    /**
     * change TaskParameter
     * @param taskParameter taskParameter
     */
    public void updateTaskParameter(TaskParameter taskParameter);
    
    /**
     * change taskType
     * @param taskType taskType
     */
    public void updateTaskType(TaskType taskType);
}
