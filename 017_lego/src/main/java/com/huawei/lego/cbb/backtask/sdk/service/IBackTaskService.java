package com.huawei.lego.cbb.backtask.sdk.service;

import com.huawei.lego.cbb.backtask.sdk.model.BackTask;
import com.huawei.lego.core.sdk.comm.BatchOperation;
import com.huawei.lego.core.sdk.comm.BatchOperationResult;
import com.huawei.lego.core.sdk.comm.Paging;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 异步任务服务接口
 *
 *
 */
public interface IBackTaskService
{

    /**
     * 添加一个异步任务
     * 
     * @param backTask 异步任务
     */
    public long addTask(BackTask backTask);

    /**
     * 更新异步任务信息
     * 
     * @param backTask 异步任务
     */
    public void updateTask(BackTask backTask);

    /**
     * 更新异步任务信息(成功日志)
     * 
     * @param id 任务id
     * @param state 任务状态
     * @param success 成功任务数
     * @param finishTime 完成时间
     */
    public void updateTask(final long id, final int state, final int success, final Date finishTime);

    /**
     * 更新异步任务状态
     * 
     * @param id 任务id
     * @param state 任务状态
     */
    public void updateTask(final long id, final int state);

    /**
     * 删除异步任务
     * 
     * @param id 任务id
     */
    public void deleteTask(long id);

    /**
     * 删除多个异步任务
     * 
     * @param batchOperations
     * @return 执行返回结果
     */
    public BatchOperationResult deleteTask(List<BatchOperation> batchOperations);

    /**
     * 获取异步任务
     * 
     * @param id id
     * @return
     */
    public BackTask readTask(long id);

    /**
     * 通过指定查询条件查询异步任务列表
     * 
     * @param criterias
     * @return
     */
    public List<BackTask> queryTasks(final Map<String, Object> criterias);

    /**
     * <  查询异步任务列表,并分页 >
     *
     * @param criterias 条件
     * @param curPage 当前页码
     * @param pageSize 每页显示个数
     * @return
     */
    public Paging queryTasks(final Map<String, Object> criterias, int curPage, int pageSize);

    /**
     * 根据名字查询asynchBackTasks
     * 
     * @param name asynchBackTasks的名字
     * @return asynchBackTask是否存在
     */
    public Boolean nameIsExist(String name);

    /**
     * 查询异步任务结果子项
     * 
     * @param id 任务id
     * @param curPage 当前页码
     * @param pageSize 每页显示个数
     * @param order 排序字段
     * @param isAsc 是否升序
     * @return
     */
    public Paging queryTaskResultItem(final long id, int curPage, int pageSize, String order, boolean isAsc);

}
