/*
 * A message on the bus: a command code and a payload object, both final and set once in the
 * constructor.
 */
package com.huawei.lego.comm.internal.jms;

import java.io.Serializable;

/**
 * 消息总线上的一条消息：命令码与消息体
 */
public class MessageUnit implements Serializable {
    private static final long serialVersionUID = 4526330120950178613L;

    private final long cmdcode;

    private final Object obj;

    public MessageUnit(long cmdcode, Object obj) {
        this.cmdcode = cmdcode;
        this.obj = obj;
    }

    public long getCmdcode() {
        return cmdcode;
    }

    public Object getObj() {
        return obj;
    }
}
