/*
 * Contract to list current SNMP alarms for a resource mo id, and to clear one alarm by sequence
 * and id with a boolean result.
 */
package com.huawei.ism.cbb.alarm.sdk.service;

import com.huawei.lego.nem.fault.sdk.model.LegoAlarm;

import java.util.List;

public interface ISnmpAlarmService
{
    List<LegoAlarm> getSnmpCurrentAlarm(long resourceMoId);

    boolean clearUdsAlarm(long alarmSeq, long id);

}
