/*
 * Declares report queries that return drill statistics as TestStatisticInfo objects, either as
 * full lists or as pages. The list overloads differ only in the filters the caller passes: none, a
 * user id, a time range, a time range with a user id, or those plus a resource id. The paged
 * queries add a plan name, a page number and size, and an isInAll flag, with and without a user
 * id.
 */
package com.huawei.ism.drm.report.sdk.service;

import com.huawei.ism.cbb.base.sdk.bo.Page;
import com.huawei.ism.drm.constant.DrmEnumDefine;
import com.huawei.ism.drm.report.sdk.model.TestStatisticInfo;

import java.util.List;

/**
 * Implementations decide how each filter is applied; the interface itself holds no state or
 * defaults.
 */
public interface ITestReportService
{
    
    /**
     * 返回所有的算灾演练信息
     * @return 算灾演练信息
     */
    List<TestStatisticInfo> getAllTestStatisticInfo();
    
    /**
     * 返回所有的算灾演练信息
     * @return 算灾演练信息
     */
    List<TestStatisticInfo> getAllTestStatisticInfo(Long userId);
    
    /**
     * 返回所有的算灾演练信息
     * @return 算灾演练信息
     */
    List<TestStatisticInfo> getAllTestStatisticInfo(DrmEnumDefine.REPORT_TIME_RANGE_E timeRange);
    
    /**
     * 返回所有的算灾演练信息
     * @return 算灾演练信息
     */
    List<TestStatisticInfo> getAllTestStatisticInfo(DrmEnumDefine.REPORT_TIME_RANGE_E timeRange,Long userId);
    
    /**
     * 返回只包含存储算灾演练的信息
     * @return 算灾演练信息
     */
    List<TestStatisticInfo> getAllTestStatisticInfo(DrmEnumDefine.REPORT_TIME_RANGE_E timerange, Long userId,
            String resId);
    
    /**
     * 返回含有存储算灾演练和复制算灾演练的信息
     * @return 算灾演练信息
     */
    List<TestStatisticInfo> getOnlyTestStatisticInfo(DrmEnumDefine.REPORT_TIME_RANGE_E timerange, Long userId,
            String resId);
    
    /**
     * 按时间范围分页查询算灾演练的统计信息
     * @return 分页的算灾演练统计结果
     */
    Page pageQueryTestStatisticInfoByTimeRange(DrmEnumDefine.REPORT_TIME_RANGE_E timeRange,
            String planName, int pageNo, int pageSize, boolean isInAll,Long userId);
    
    /**
     * 按时间范围分页查询算灾演练的统计信息
     * @return 分页的算灾演练统计结果
     */
    Page pageQueryTestStatisticInfoByTimeRange(DrmEnumDefine.REPORT_TIME_RANGE_E timeRange,
            String planName, int pageNo, int pageSize, boolean isInAll);
    
    
}
