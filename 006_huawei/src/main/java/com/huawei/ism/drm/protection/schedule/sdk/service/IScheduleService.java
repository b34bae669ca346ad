package com.huawei.ism.drm.protection.schedule.sdk.service;

import com.huawei.ism.drm.protection.schedule.sdk.model.Schedule;

import java.util.List;
import java.util.Set;

/**
 * Contract for storing and looking up schedules by ID. Name uniqueness is checked through
 * isScheduleExist, which takes the schedule's own ID on update so that the schedule does not count
 * as a clash with itself.
 */
public interface IScheduleService {

    /**
     * 新增调度计划
     * 
     * @param schedule
     */
    void addSchedule(Schedule schedule);
    
    /**
     * 批量新增调度计划
     * 
     * @param scheduleSet
     */
    void addSchedules(Set<Schedule> scheduleSet);
    
    /**
     * 根据调度计划ID，删除调度计划
     * 
     * @param scheduleId
     */
    void deleteSchedule(String scheduleId);

    /**
     * 根据调度计划ID列表，删除调度计划
     * 
     * @param scheduleIdList
     */
    void deleteSchedules(List<String> scheduleIdList);
    
    /**
     * 删除所有调度
     */
    void deleteAll();

    /**
     * 更新调度计划
     * 
     * @param schedule
     */
    void updateSchedule(Schedule schedule);
    
    /**
     * 根据调度计划ID，查询调度计划
     * 
     * @param scheduleId
     * @return 调度计划
     */
    Schedule getSchedule(String scheduleId);
    
    /**
     * 查询所有调度计划
     * 
     * @return 调度计划列表
     */
    List<Schedule> getAllSchedules();

    /**
     * 判断指定名称的调度是否已经存在
     * 
     * @param name 调度名称
     * @param scheduleId 调度ID，更新调度名时需要用此字段以排除该调度自身。新增调度时可为null
     * @return 存在名称相同的调度时返回true， 否则返回false
     */
    boolean isScheduleExist(String name, String scheduleId);
}
