/*
 * Holds a use-copy-data schedule that stores only an id, name, start time and mode, with Lombok
 * generating their getters and setters. Every other ISchedule getter returns a fixed value, so no
 * end time, interval, day, hour, minute, second, abort time, repeat count or range set is ever
 * reported.
 */
package com.huawei.cdm.usedata.sdk.model;

import com.huawei.ism.drm.protection.schedule.sdk.model.ScheduleRangeTime;
import com.huawei.ism.drm.task.sdk.model.ISchedule;
import com.huawei.lego.core.sdk.util.UUIDGenerator;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Set;

@Getter
@Setter
public class UseCopyDataSchedule implements Serializable, ISchedule {

    private static final long serialVersionUID = 3306563766724669051L;

    /**
     * Each new instance gets a freshly generated id when it is constructed, and the Lombok setter
     * can replace it later.
     */
    private String scheduleId = UUIDGenerator.getUUID();

    private String name;

    private String startTime;

    private int scheduleMode;

    @Override
    public String getEndTime() {
        return null;
    }

    /**
     * Fixed period type; the interval getter below reports 0 alongside it.
     */
    @Override
    public int getPeriodType() {
        return 6;
    }

    @Override
    public int getPeriodInterval() {
        return 0;
    }

    @Override
    public String getDaysOfWeek() {
        return null;
    }

    @Override
    public String getDaysOfMonth() {
        return null;
    }

    /**
     * Reports -1, not 0 or null, for the last-day-of-month setting.
     */
    @Override
    public int getLastDayOfMonth() {
        return -1;
    }

    @Override
    public String getHours() {
        return null;
    }

    @Override
    public String getMinutes() {
        return null;
    }

    @Override
    public String getSeconds() {
        return null;
    }

    @Override
    public String getAbortTaskTime() {
        return null;
    }

    @Override
    public int getRepeatTimes() {
        return 0;
    }

    @Override
    public Set<ScheduleRangeTime> getScheduleRanges() {
        return null;
    }
}
