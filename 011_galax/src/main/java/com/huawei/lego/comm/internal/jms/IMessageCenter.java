package com.huawei.lego.comm.internal.jms;

/**
 * 消息中心（由宿主提供）
 */
public interface IMessageCenter {
    /**
     * 登记订阅者，按其 getTypes 投递消息
     *
     * @param subscriber 订阅者
     */
    void addSubscriberTo(MessageTaskManager subscriber);
}
