package com.huawei.ism.drm.report.sdk.service;

import com.huawei.ism.cbb.base.sdk.bo.Page;
import com.huawei.ism.drm.constant.DrmEnumDefine;
import com.huawei.ism.drm.report.sdk.model.ProtectGroupStatisticInfo;

import java.util.List;

/**
 * Report queries over protection groups. The overloads without a userId carry no user filter in
 * their signature.
 */
public interface IProtectGroupReportService
{
    
    /**
     * 读取所有保护组或者常规保护组的执行信息
     * @return 实时的保护组统计信息
     */
    List<ProtectGroupStatisticInfo> getAllProtectGroupExecutedInfo();
    
    /**
     * 读取所有保护组或者常规保护组的执行信息
     * @param userId 用户Id
     * @return 实时的保护组统计信息
     */
    List<ProtectGroupStatisticInfo> getAllProtectGroupExecutedInfo(Long userId);
    
    /**
     * 读取某个保护组的执行信息
     * @param pgId
     * @param timeRange
     * @return 某个保护组的算灾演练信息
     */
    ProtectGroupStatisticInfo getProtectGroupExecutedInfo(String pgId,
            DrmEnumDefine.REPORT_TIME_RANGE_E timeRange,Long userId);
    
    /**
     * 按时间范围分页查询保护组的统计信息
     * @return 分页的保护组统计结果
     */
    Page pageQueryProtectGroupStatisticInfoByTimeRange(DrmEnumDefine.REPORT_TIME_RANGE_E timeRange,
            String planName, int pageNo, int pageSize,boolean isInAll,Long userId);
    
    /**
     * 按时间范围分页查询保护组的统计信息
     * @return 分页的保护组统计结果
     */
    Page pageQueryProtectGroupStatisticInfoByTimeRange(DrmEnumDefine.REPORT_TIME_RANGE_E timeRange,
            String planName, int pageNo, int pageSize,boolean isInAll);

    /**
     * 读取从灾端某个保护组的执行信息
     * @param pgId
     * @param timeRange
     * @return 某个保护组的算灾演练信息
     */
    ProtectGroupStatisticInfo getRemoteProtectGroupExecutedInfo(String pgId,
            DrmEnumDefine.REPORT_TIME_RANGE_E timeRange,Long userId);
    
    /**
     * 分页查询保护组日志
     * 
     * @param pageNo 页码
     * @param pageSize 每页条数
     * @param userId 用户Id
     * @return 保护组日志
     */
    Page pageQueryProtectGroupLog(int pageNo, int pageSize,Long userId);
    
}
