package com.huawei.lego.nem.fault.sdk.service;

import com.huawei.lego.nem.fault.sdk.model.NotifyPathSet;

import java.util.List;

/**
 * 通知配置服务接口。
 * 
 */
public interface INotifySetService {

    /**
     * Saves the whole list in one call; the boolean reports whether the save succeeded.
     */
    boolean saveNotifyPathSet(List<NotifyPathSet> notifySetList);

    /**
     * Returns every path setting; a single type is read through getNotifyPathSet.
     */
    List<NotifyPathSet> getAllNotifyPathSet();

    /**
     * 获取通知配置
     * 
     * @param pathType 类型 0 通知故障 1通知告警回执 2同步通知 3同步通知回执 4汇总通知 5通知规则
     * @return 通知配置对象
     */
    NotifyPathSet getNotifyPathSet(long pathType);
}
