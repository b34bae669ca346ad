/*
 * The two topics a message subscription can name: data or command.
 */
package com.huawei.lego.comm.internal.jms;

/**
 * 消息主题
 */
public enum MessageTopic {
    DATA, COMMAND
}
