package com.huawei.lego.core.sdk.base.event;

import com.huawei.lego.core.sdk.base.model.Status;

import java.util.EventObject;

/**
 * status event for any client.
 * any one can post event, and subscriber can listen the event and get some information about them.
 * 
 *
 */
public class StatusEvent extends EventObject
{
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -3118660325375077541L;
	
	//event status.
	private Status status;
	
	/**
	 * constructor for status event.
	 * 
	 * @param status status
	 * @param source event source
	 */
	public StatusEvent(Status status, Object source)
	{
		// A null source is rejected here with IllegalArgumentException.
		super(source);
		// The status may be null; nothing here checks it.
		this.status = status;
	}

	/**
	 * get status.
	 * 
	 * @return status
	 */
    public Status getStatus()
    {
        return status;
    }
	
	

	
}
