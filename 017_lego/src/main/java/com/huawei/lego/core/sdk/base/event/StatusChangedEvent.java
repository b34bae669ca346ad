/*
 * Event carrying a Status together with the object whose status changed, passed to
 * StatusChangedListener.onStatusChangedEvent.
 */
package com.huawei.lego.core.sdk.base.event;

import com.huawei.lego.core.sdk.base.model.Status;

import java.util.EventObject;

/**
 * 状态变化事件类。
 * 
 * 表述实体状态信息。
 * 
 */
public class StatusChangedEvent extends EventObject
{
    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 7577806716839708794L;
    
    private Status status;
    
    /**
     * Holds the same object given to the EventObject superclass; getEventTarget returns this
     * field.
     */
    private Object source;
    
    public StatusChangedEvent(Status status, Object source)
    {
        // EventObject rejects a null source with IllegalArgumentException, so a null source fails
        // before any field is set.
        super(source);
        this.status = status;
        this.source = source;
    }
    
    /**
     * 获异源。
     * 
     * @return 异源
     */
    public Object getEventTarget()
    {
        return source;
    }
    
    /**
     * 获取状态。
     * 
     * @return 状态
     */
    public Status getStatus()
    {
        return status;
    }
}
