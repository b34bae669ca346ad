/*
 * Declares one operation that takes a storage unit and a threshold KPI list and returns a list of
 * ThresholdKpi.
 */
package com.huawei.ism.cbb.base.sdk.service;

import com.huawei.ism.base.sdk.model.StorageUnit;
import com.huawei.ism.base.sdk.model.ThresholdKpi;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.List;

/**
 * The annotation attributes name the method onBind and the bean kpiCollector.
 */
@ServiceBoundInfo(methodName = "onBind", targetBeanName = "kpiCollector")
public interface IThresholdAlarmKpiService {


    List<ThresholdKpi> needInsertKipList(StorageUnit array, List<ThresholdKpi> storageThresholdList);
}
