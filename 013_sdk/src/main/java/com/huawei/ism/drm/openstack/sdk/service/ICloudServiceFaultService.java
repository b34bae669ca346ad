package com.huawei.ism.drm.openstack.sdk.service;

import com.huawei.ism.drm.openstack.sdk.bo.AlarmRecord;
import com.huawei.ism.drm.openstack.sdk.bo.OcAlarmBO;
import com.huawei.lego.core.sdk.comm.Paging;

import java.util.List;
import java.util.Map;

/**
 * 告警处理服务接口
 *
 */
public interface ICloudServiceFaultService {
    /**
     * 查询告警
     * 
     * @param beginTime 查询开始时间
     * @param endTime 查询结束时间
     * @param pageNo 页码
     * @param pageSize 每页记录数
     * @return Paging 分页查询结果集
     */
    Paging syncAlarm(long beginTime, long endTime, int pageNo, int pageSize);
    
    /**
     * 同步OC告警信息到DRCS
     * 
     * @param beginTime 查询开始时间
     * @param endTime 查询结束时间
     */
    void synchronizeAlarm(long beginTime, long endTime);

    /**
     * OC调用DRM接口进行OC告警对DRM进行反向清除
     * 
     * @param alarmrecords 告警列表
     * @return Map 返回成功失败数量统计
     */
    Map<String, List> reverseClearAlarm(List<AlarmRecord> alarmrecords);

    /**
     * DRM告警清除OC告警
     * 
     * @param clearRecords 告警列表
     * @return List 反回DRM未能根据定位信息与OC匹配出来的告警
     */
    List<OcAlarmBO> checkAlarm(List<AlarmRecord> clearRecords);

    /**
     * DRM告警清除OC告警
     * 
     * @param clearRecords 告警列表
     * @return List 未清除成功的OC告警列表
     */
    List<String> clearAlarm(List<OcAlarmBO> clearRecords);
}
