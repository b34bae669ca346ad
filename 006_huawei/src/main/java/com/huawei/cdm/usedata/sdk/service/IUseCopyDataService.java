package com.huawei.cdm.usedata.sdk.service;

import com.huawei.cdm.usedata.sdk.model.UseCopyDataTask;
import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.ism.drm.recovery.sdk.model.MountConfiguration;
import com.huawei.lego.cbb.user.sdk.model.User;

import java.util.List;

/**
 * Creates, updates, finds and deletes scheduled tasks per recovery plan, and mounts, unmounts and
 * checks copies.
 */
public interface IUseCopyDataService {

    /**
     * 创建计划任务
     *
     * @param recoveryPlan 恢复计划
     * @param startTime    开始执行时间
     */
    void createTask(RecoveryPlan recoveryPlan, String startTime);

    /**
     * 更新一次性计划任务
     *
     * @param recoveryPlan 恢复计划
     * @param startTime    开始执行时间
     */
    void updateTask(RecoveryPlan recoveryPlan, String startTime);

    /**
     * 删除计划任务
     *
     * @param recoveryPlan 恢复计划
     */
    void deleteTask(RecoveryPlan recoveryPlan);

    /**
     * 根据恢复计划查找任务
     *
     * @param recoveryPlan 恢复计划
     * @return 任务列表
     */
    List<UseCopyDataTask> getTask(RecoveryPlan recoveryPlan);

    /**
     * 挂载副本
     *
     * @param useCpId     使用副本id
     * @param mountID     挂载id
     * @param mountConfig 挂载参数配置
     * @param user        挂载用户
     */
    void mountReplica(String useCpId, String mountID, MountConfiguration mountConfig, User user);

    /**
     * 卸载挂载副本
     *
     * @param mountID 挂载id
     * @param user    卸载用户
     */
    void mountReplica(String mountID, User user);

    /**
     * 校验文件副本是否有效
     *
     * @param copyId copyId
     * @param path   校验路径
     */
    void checkMountValid(String copyId, String path);
}
