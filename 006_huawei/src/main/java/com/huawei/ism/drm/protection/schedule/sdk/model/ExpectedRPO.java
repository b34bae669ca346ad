/*
 * Serializable model of the recovery point objective a user expects, split into day, hour and
 * minute parts.
 */
package com.huawei.ism.drm.protection.schedule.sdk.model;

import java.io.Serializable;

/**
 * 用户预期的RPO：天、小时、分钟
 */
public class ExpectedRPO implements Serializable {
    private static final long serialVersionUID = -4424300946379624110L;

    /**
     * The setters do no range checks or normalisation, so 0 days and 25 hours are kept as given.
     */
    private int day;

    private int hour;

    private int minute;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }
}
