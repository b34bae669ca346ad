package com.huawei.lego.nem.fault.sdk.service;

import java.util.List;

/**
 * 设备节点"重新同步"告警接口<br/>
 * 当前端在节点管理重新同步时，如果要处理告警，需要提供具体实现的告警模块<br/>
 * 
 */
public interface IAlarmSynchronize {

    /**
     * 判断本模块是否管理该网元
     * 
     * @param mainType 网元主类型
     * @return boolean 是否管理
     */
    boolean isMyNode(long mainType);

    /**
     * 判断该网元是否支持告警同步
     * 
     * @param mid 管理ID The ID of management
     * @return boolean 是否支持告警同步
     */
    boolean isSupportSynchronize(long mid);

    /**
     * 设备同步时的告警处理 The alarm handling of device synchronization
     * 
     * @param mid 管理ID The ID of management
     * @return 处理的告警列表 Processed alarm list
     */
    List<?> synchronize(long mid);
}
