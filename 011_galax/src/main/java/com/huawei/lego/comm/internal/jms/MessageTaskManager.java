package com.huawei.lego.comm.internal.jms;

/**
 * 消息订阅者：声明订阅的主题与命令码，并处理收到的消息
 */
public abstract class MessageTaskManager {
    /**
     * 订阅的主题与命令码
     *
     * @return 订阅登记
     */
    public abstract MessageRegister[] getTypes();

    /**
     * 处理一条消息
     *
     * @param mu 消息
     */
    public abstract void onMessage(MessageUnit mu);
}
