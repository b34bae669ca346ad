package com.huawei.lego.nem.fault.sdk.service;

import com.huawei.lego.nem.fault.sdk.model.AlarmCount;
import com.huawei.lego.nem.fault.sdk.model.FaultEnum;
import com.huawei.lego.nem.fault.sdk.model.OverAllStatistic;

import java.util.List;
import java.util.Map;

/**
 * Alarm statistics by severity, either overall or as a top-N list of MOs for each severity.
 */
public interface IAlarmStatistic {

    /**
     * 获取按照故障级别统计的告警总数
     * 
     * @param moId MO id
     * @return 按级别统计的告警信息
     */
    OverAllStatistic getStatisticBySeverity(long moId);

    /**
     * 获取告警最多的Top N个对象级的数据
     * 
     * @param topN 获取top个数
     * @param moId MO id
     * @return 包含各个级别Mo相关统计信息的Map
     */
    Map<FaultEnum.AlarmSeverity, List<AlarmCount>> getTopnMo(int topN, long moId);
}
