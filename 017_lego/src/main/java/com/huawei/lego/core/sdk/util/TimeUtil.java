/*
 * Formats the system default zone's current UTC offset, e.g. "UTC+08:00" or "UTC+00:00"; for zones
 * with daylight saving the result changes with the date.
 */
package com.huawei.lego.core.sdk.util;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * 时间工具类
 */
public final class TimeUtil {

    private TimeUtil() {
    }

    /**
     * 当前默认时区，形如"UTC+08:00"
     *
     * @return 时区文本
     */
    public static String getDefaultTimeZone() {
        String offset = ZonedDateTime.now(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("xxx"));
        return "UTC" + offset;
    }
}
