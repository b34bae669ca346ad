/*
 * An alarm is a Fault identified by its alarm ID. getAlarmId overrides the Fault method to return
 * it, and getEntity also returns it as the persistence key.
 */
package com.huawei.lego.nem.fault.sdk.model;

import java.io.Serializable;

/**
 * 告警
 */
public class Alarm extends Fault {

    private static final long serialVersionUID = 3917463820571938261L;

    private String alarmId;

    @Override
    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    /**
     * 持久化主键，即告警ID（见HbnAlarmIdGenerator）
     *
     * @return 告警ID
     */
    public Serializable getEntity() {
        return alarmId;
    }
}
