/*
 * Declares a single callback that accepts a NorthFaultMsg and returns nothing.
 */
package com.huawei.lego.cbb.nms.sdk.service;

import com.huawei.lego.nem.fault.sdk.model.NorthFaultMsg;

public interface INorthAlarmService
{
    void notifyNorthAlarm(NorthFaultMsg nfm);
}
