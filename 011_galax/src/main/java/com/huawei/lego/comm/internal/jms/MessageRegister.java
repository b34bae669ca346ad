/*
 * Holds one subscription entry: a topic and the command codes registered under it. Subscribers
 * return arrays of these from getTypes.
 */
package com.huawei.lego.comm.internal.jms;

import java.util.ArrayList;
import java.util.List;

/**
 * 订阅登记：一个主题及其下订阅的命令码
 */
public class MessageRegister {
    private MessageTopic messageTopic;

    private final List<Long> messageCodes = new ArrayList<Long>();

    /**
     * 创建 count 个空的订阅登记
     *
     * @param count 个数
     * @return 订阅登记
     */
    public static MessageRegister[] getMessageRegisters(int count) {
        // Each slot gets a new empty register, so callers can set topics and codes without null
        // checks. A count of 0 gives an empty array, and a negative count throws.
        MessageRegister[] registers = new MessageRegister[count];
        for (int i = 0; i < count; i++) {
            registers[i] = new MessageRegister();
        }
        return registers;
    }

    public void setMessageTopic(MessageTopic messageTopic) {
        this.messageTopic = messageTopic;
    }

    public void addMessageCode(long messageCode) {
        messageCodes.add(messageCode);
    }
}
