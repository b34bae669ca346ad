package com.huawei.lego.nem.fault.sdk.service;

import com.huawei.lego.core.sdk.comm.BatchOperation;
import com.huawei.lego.core.sdk.comm.BatchOperationResult;
import com.huawei.lego.nem.fault.sdk.model.AlertExperience;

import java.util.List;

/**
 * 第三方告警的经验管理接口<br/>
 * 描述故障的处理方法和经验<br/>
 * 
 */
public interface IAlertExperienceService {

    /**
     * 告警经验新增接口
     * 
     * @param alarmExperience 告警经验信息 Alarm experience information
     * @return 经验ID The ID of experience
     */
    Long addAlertExperience(AlertExperience alarmExperience);

    /**
     * 新增告警经验接口 Add alarm experience interface
     * 
     * @param alarmId 告警id Alarm id
     * @param experience 经验 experience
     * @param owner 所有者 owner
     * @return 经验ID The ID of experience
     */
    Long addAlertExperience(String alarmId, String experience, String owner);

    /**
     * 告警经验编辑接口
     * 
     * @param experienceId 经验ID The ID of experience
     * @param alarmExperience 告警经验信息 Alarm experience information
     * @param owner 所有者 owner
     * @return 是否编辑成功 Whether the editing is successful
     */
    boolean modifyAlertExperience(long experienceId, String alarmExperience, String owner);

    /**
     * 删除告警经验
     * 
     * @param experienceId 经验ID The ID of experience
     * @return 被删除的经验信息
     */
    AlertExperience deleteAlertExperience(long experienceId);

    /**
     * 批量删除告警经验 Batch delete alarm experience
     * 
     * @param experienceId 经验集合 collection of experience
     * @return 批量操作结果 Bulk operation results
     */
    BatchOperationResult deleteAlertExperiences(List<BatchOperation> experienceId);

    /**
     * 删除告警经验 Delete alarm experience
     * 
     * @param alarmId 告警id Alarm id
     * @return 经验集合 collection of experience
     */
    List<AlertExperience> deleteAlertExperiences(String alarmId);

    /**
     * 查看告警经验接口
     * 
     * @param experienceId 经验ID The ID of experience
     * @return 经验信息 Experience information
     */
    AlertExperience getAlertExperience(long experienceId);

    /**
     * 告警查看全部 Alarm view all
     * 
     * @param alarmId 告警id Alarm id
     * @return 经验集合 collection of experience
     */
    List<AlertExperience> getAlertExperiences(String alarmId);

    /**
     * 获得所有的告警经验总数
     * 
     * @return 告警经验总数
     */
    long getTotalCount();

    /**
     * 根据告警ID获得告警经验总数
     * 
     * @param alarmId 告警id
     * @return 告警经验总数
     */
    long getCountByAlertID(String alarmId);

}
