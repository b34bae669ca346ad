/*
 * An event is a Fault carrying an event ID, which is read and set through a plain getter and
 * setter.
 */
package com.huawei.lego.nem.fault.sdk.model;

/**
 * 事件
 */
public class Event extends Fault {

    private static final long serialVersionUID = -1826304957162839514L;

    private String eventId;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
}
