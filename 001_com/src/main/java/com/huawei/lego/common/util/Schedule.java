/*
 * An immutable pair of a schedule ID and its start time, both kept as text exactly as given.
 */
package com.huawei.lego.common.util;

/**
 * 升级时处理的调度记录：调度ID与开始时间（毫秒数的文本）
 */
public class Schedule {
    private final String scheduleId;

    private final String startTime;

    public Schedule(String scheduleId, String startTime) {
        this.scheduleId = scheduleId;
        this.startTime = startTime;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getStartTime() {
        return startTime;
    }
}
