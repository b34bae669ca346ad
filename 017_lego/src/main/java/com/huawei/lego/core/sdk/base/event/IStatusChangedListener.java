package com.huawei.lego.core.sdk.base.event;

import java.util.EventListener;

/**
 * status change event listener.
 * 
 * used for listening the status changed event from another application.
 *
 */
public interface IStatusChangedListener extends EventListener
{ 
	/**
	 * call back method for notify status used.
	 * 
	 * it below to postive sub pub model code, the  subscriber can receive notification.
	 * by the statusEvent, it can get status of spercial publikish component.
	 * 
	 * @param statusEvent status event
	 */
	void updateStatus(StatusEvent statusEvent);
}
