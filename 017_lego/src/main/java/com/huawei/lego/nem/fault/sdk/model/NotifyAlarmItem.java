/*
 * Serializable holder that pairs one alarm's identity, level, name and type with a
 * RemoteNotifyRule, using plain fields, getters and setters and no logic.
 */
package com.huawei.lego.nem.fault.sdk.model;

import java.io.Serializable;

public class NotifyAlarmItem implements Serializable {
    private static final long serialVersionUID = 1485815024815528564L;

    private long id;

    private String alarmId;

    /**
     * Level and type are plain ints here, not the FaultEnum types LegoAlarm uses, so both read 0
     * until set.
     */
    private int alarmLevel;

    private String alarmName;

    private int alarmType;

    private RemoteNotifyRule remoteNotifyRule;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public int getAlarmLevel() {
        return alarmLevel;
    }

    public void setAlarmLevel(int alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    /**
     * Returns null until setRemoteNotifyRule has been called.
     */
    public RemoteNotifyRule getRemoteNotifyRule() {
        return remoteNotifyRule;
    }

    public void setRemoteNotifyRule(RemoteNotifyRule remoteNotifyRule) {
        this.remoteNotifyRule = remoteNotifyRule;
    }
}
