package com.huawei.lego.nem.fault.sdk.service;

import com.huawei.lego.core.sdk.comm.BatchOperation;
import com.huawei.lego.core.sdk.comm.BatchOperationResult;
import com.huawei.lego.core.sdk.comm.Paging;
import com.huawei.lego.nem.fault.sdk.model.AlarmSyncTask;
import com.huawei.lego.nem.fault.sdk.model.FaultEnum;

import java.util.List;
import java.util.Map;

/**
 * 告警同步服务接口。
 * 
 */
public interface IAlarmSyncService {

    /**
     * 读取同步任务。
     * 
     * @param taskType 任务类型 Task type
     * @return 同步任务集合 A collection of synchronized tasks
     */
    List<AlarmSyncTask> readSyncTasks(FaultEnum.AlarmSyncType taskType);

    /**
     * 读取同步任务对象名称。
     * 
     * @param moId 对象ID Object ID
     * @return 同步任务名称 Synchronized task name
     */
    String readSyncTaksMOName(long moId);

    /**
     * 重命名更新同步任务对象名称。
     * 
     * @param moId 对象ID Object ID
     * @param originName 原名称 Original name
     * @param destName 目标命名 Target named
     */
    void updateTaskMoName(long moId, String originName, String destName);

    /**
     * 更新同步任务告警位置。
     * 
     * @param moId 对象ID Object ID
     * @param alarmLocation 同步任务告警位置 Synchronous task alarm location
     */
    void updateAlarmLocation(long moId, String alarmLocation);

    /**
     * 根据moId删除告警同步任务
     * 
     * @param moId 对象ID Object ID
     */
    void deleteTaskByMoId(long moId);

    /**
     * 查询同步任务。
     * 
     * @param condition 条件 Conditions
     * @param firstRow 页面开始 Page start
     * @param rowCount 一页的记录数 Number of records in one page
     * @return 分页数据 Paging data
     */
    Paging querySyncTasks(Map<String, String> condition, int firstRow, int rowCount);

    /**
     * 删除同步任务
     * 
     * @param taskIdList 同步任务ID集合 Synchronized task ID collection
     * @return 批量操作结果 Bulk operation results
     */
    BatchOperationResult deleteSyncTasks(List<BatchOperation> taskIdList);

    /**
     * 批量操作创建同步任务。<br/>
     * 
     * @param opList 操作列表 List of operations
     * @return 批量操作结果 Bulk operation results
     */
    BatchOperationResult createSyncTasks(List<BatchOperation> opList);

    /**
     * 批量操作启动、停止告警同步任务。<br/>
     * 
     * @param opList 操作列表 List of operations
     * @return 批量操作结果 Bulk operation results
     */
    BatchOperationResult startAlarmSyncTask(List<BatchOperation> opList);

    /**
     * 重置同步任务状态。
     */
    void resetSynStatus();

    /**
     * 根据同步id查询同步任务
     * 
     * @param syncTaskId 同步任务ID synchronizes the task id
     * @return 同步任务 Sync Tasks
     */
    AlarmSyncTask querySyncTask(long syncTaskId);
}
