/*
 * Decorator contract for alarms and events: isMyAlarm and isMyEvent tell whether an implementation
 * handles an item, and decorateAlarm and decorateEvent return the decorated Alarm or Event.
 */
package com.huawei.lego.nem.fault.sdk.decorator;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;
import com.huawei.lego.nem.fault.sdk.model.Alarm;
import com.huawei.lego.nem.fault.sdk.model.Event;

@ServiceBoundInfo(methodName="onBind",targetBeanName="decoratorMgr")
public interface IFaultDecorator {
    
    boolean isMyAlarm(Alarm alarm);
    
    boolean isMyEvent(Event e);
    
    Alarm decorateAlarm(Alarm alarm);
    
    Event decorateEvent(Event e);

}
