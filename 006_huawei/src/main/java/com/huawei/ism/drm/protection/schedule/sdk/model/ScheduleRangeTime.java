/*
 * Value type for a schedule's time window, whose equality and hash use the start and end time
 * together.
 */
package com.huawei.ism.drm.protection.schedule.sdk.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * 调度的时间段：开始时间和结束时间
 */
public class ScheduleRangeTime implements Serializable, Cloneable {
    private static final long serialVersionUID = 5127765043021360214L;

    private String startTime;

    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Unlike an exact class check, instanceof lets a subclass instance equal a plain one that
        // has the same times.
        if (!(obj instanceof ScheduleRangeTime)) {
            return false;
        }
        ScheduleRangeTime other = (ScheduleRangeTime) obj;
        // Null-safe: two windows with both ends null are equal.
        return Objects.equals(startTime, other.startTime) && Objects.equals(endTime, other.endTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(startTime, endTime);
    }

    /**
     * Shallow copy; both fields are immutable Strings, so the copy shares nothing that can change.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
