/*
 * Notifies a list of status listeners that a source has changed status. fireEventListener wraps
 * the status and source in a StatusChangedEvent and hands it to each listener in list order, so
 * callers only supply the listener list.
 */
package com.huawei.lego.core.sdk.base.event;

import com.huawei.lego.core.sdk.base.model.Status;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.ExceptionUtil;

import java.util.List;

/**
 * 事件触发器。
 * 
 */
public class EventTrigger
{
    private static Log logger = LogFactory.getInstance(EventTrigger.class);
    
    /**
     * 触发事件监听器。
     * 
     * 此函数参数校验由调用方保证。
     * 
     * @param source 事件源
     * @param listeners 事件监听器列表
     * @param status 状态
     */
    public static void fireEventListener(Object source, List<StatusChangedListener> listeners, Status status)
    {
        // The caller must pass a non-null list; an empty list sends no notifications.
        if (!listeners.isEmpty())
        {
        	for (StatusChangedListener listener : listeners)
        	{
        		// An exception from one listener is logged here and the loop goes on, so later
        		// listeners are still notified.
        		try
        		{
        			// Each listener gets its own event object.
        			StatusChangedEvent event = new StatusChangedEvent(status,source);
        			listener.onStatusChangedEvent(event);
        		}
        		catch (Exception exception)
        		{
        			logger.error("exception was caught in onStatusChangedEvent." + ExceptionUtil.getErrorMessage(exception), 200L);
        		}
        	}
        }
    }
}
