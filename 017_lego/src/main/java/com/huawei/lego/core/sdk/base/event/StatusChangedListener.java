package com.huawei.lego.core.sdk.base.event;

import java.util.EventListener;

/**
 * 状态变化事件监听器抽象。
 * 
 * 用于在实体状态发生变化时，通知到数据订阅方进行处理。
 * 监听器本身，无法获取实体之间的变化关系。
 *
 */
public interface StatusChangedListener extends EventListener
{
    /**
     * 状态变化时监听器回调接口。
     * 
     * @param event 事件
     */
    void onStatusChangedEvent(StatusChangedEvent event);
}
