/*
 * Read-only schedule settings: an id, start, end and abort times as strings, period type and
 * interval, day, hour, minute and second selections, a last-day-of-month value, a mode, and time
 * ranges.
 */
package com.huawei.ism.drm.task.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.huawei.ism.drm.protection.schedule.sdk.model.ScheduleRangeTime;

import java.util.Set;

public abstract interface ISchedule {
    public abstract String getScheduleId();

    public abstract String getStartTime();

    public abstract String getEndTime();

    public abstract int getPeriodType();

    public abstract int getPeriodInterval();

    /**
     * Jackson skips this property when writing or reading JSON.
     */
    @JsonIgnore
    public abstract int getRepeatTimes();

    public abstract String getDaysOfWeek();

    public abstract String getDaysOfMonth();

    public abstract int getLastDayOfMonth();

    public abstract int getScheduleMode();

    public abstract String getHours();

    public abstract String getMinutes();

    public abstract String getSeconds();

    public abstract String getAbortTaskTime();

    public abstract Set<ScheduleRangeTime> getScheduleRanges();
}
