/*
 * Computes schedule times for periodic tasks. getEndDateWithCount projects the last run from the
 * base time, the repeat count and the period. getTaskNextTime repeatedly calls getNextTime, which
 * uses processNexCal for the unit arithmetic, until the time is no longer in the past. Period
 * types map to Calendar fields: date and week to days (a week counts as seven days), then month,
 * year, hour and minute; an unknown type leaves the time unchanged.
 */
package com.huawei.lego.cbb.task.sdk;

import com.huawei.lego.cbb.task.sdk.model.Task;
import com.huawei.lego.cbb.task.sdk.service.TaskPeriodType;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class TaskTimeUtil {
    private static Log log = LogFactory.getInstance(TaskTimeUtil.class);

    private static final int SEVEN = 7;

    /**
     * Milliseconds added past the projected end date.
     */
    private static final int HOUNDRED = 100;

    private TaskTimeUtil() {

    }

    /**
     * calculate the end time
     */
    public static Date getEndDateWithCount(Task job) {
        // The result stays null when the repeat count or the product repeat × period is negative,
        // including a product that overflows to a negative int. For example, 3 repeats of a 2-week
        // period give 6 × 7 = 42 days after the base time, plus 100 ms.
        Date endDate = null;
        int repeat = job.getPeriodtimes();
        int period = job.getPeriod();
        int internal = repeat * period;
        if (repeat >= 0 && internal >= 0) {
            // The calendar uses the default time zone and locale.
            Calendar cal = Calendar.getInstance();
            cal.setTime(job.getBaseTime());
            if (TaskPeriodType.date.getValue() == job.getPeriodType()) {
                cal.add(Calendar.DATE, internal);
            } else if (TaskPeriodType.week.getValue() == job.getPeriodType()) {
                cal.add(Calendar.DATE, internal * SEVEN);
            } else if (TaskPeriodType.month.getValue() == job.getPeriodType()) {
                cal.add(Calendar.MONTH, internal);
            } else if (TaskPeriodType.hour.getValue() == job.getPeriodType()) {
                cal.add(Calendar.HOUR, internal);
            } else if (TaskPeriodType.year.getValue() == job.getPeriodType()) {
                cal.add(Calendar.YEAR, internal);
            } else if (TaskPeriodType.minute.getValue() == job.getPeriodType()) {
                cal.add(Calendar.MINUTE, internal);
            }

            endDate = cal.getTime();
            // This pushes the end 100 ms past the last run, so a run landing exactly on that
            // instant still counts as before the end when BaseJobBean compares with before().
            endDate.setTime(endDate.getTime() + HOUNDRED);
        }

        return endDate;
    }

    /**
     * nextTime and the task must be non-null, and the clock is read again on each pass. Example:
     * with a daily period of 1, a time three days ago at 08:00 and now at 10:00, the loop steps to
     * two days ago, then yesterday, then today at 08:00 (still past), and stops at tomorrow 08:00.
     */
    public static Date getTaskNextTime(Date nextTime, Task task) {
        Date next = nextTime;

        // Steps forward by whole periods until the time is not in the past; when getNextTime cannot
        // advance (period null or below 1, unknown period type) the past time is returned as it is.
        while (true) {
            Date currentTime = new Date();
            if (next.before(currentTime)) {
                Date secondNextTime = getNextTime(next, task);
                if (!secondNextTime.after(next)) {
                    break;
                }
                next = secondNextTime;
            } else {
                break;
            }
        }

        log.info("Task(" + task.getTaskId() + "," + task.getTaskName() + ") nextime is " + next, 0);
        return next;
    }

    private static Date getNextTime(Date nextTime, Task task) {
        Date next = nextTime;
        // next time is day after current date, && no need to continue add
        // need calculat one day
        Boolean nextTimeIsAfter = nextTimeIsAfterCurrentDate(nextTime);
        if (null != task.getPeriod() && task.getPeriod() >= 1) {
            log.info("task.getPeriod() is " + task.getPeriod(), 0);
            int taskPeriod = task.getPeriod();
            if (nextTimeIsAfter) {
                taskPeriod = task.getPeriod() - 1;
            }

            Calendar nextCal = Calendar.getInstance();
            nextCal.setTime(nextTime);
            nextCal.getTime();
            nextCal = processNexCal(nextCal, task, taskPeriod);

            next = nextCal.getTime();

        }
        return next;
    }

    /**
     * Mutates and returns the same Calendar; only the date type uses taskPeriod.
     */
    private static Calendar processNexCal(Calendar nextCal, Task task, int taskPeriod) {
        if (TaskPeriodType.date.getValue() == task.getPeriodType()) {
            nextCal.add(Calendar.DATE, taskPeriod);
        } else if (TaskPeriodType.week.getValue() == task.getPeriodType()) {
            // Week, month, year, minute and hour periods add the full period, regardless of
            // taskPeriod.
            nextCal.add(Calendar.DATE, task.getPeriod() * SEVEN);
        } else if (TaskPeriodType.month.getValue() == task.getPeriodType()) {
            nextCal.add(Calendar.MONTH, task.getPeriod());
        } else if (TaskPeriodType.year.getValue() == task.getPeriodType()) {
            nextCal.add(Calendar.YEAR, task.getPeriod());
        } else if (TaskPeriodType.minute.getValue() == task.getPeriodType()) {
            nextCal.add(Calendar.MINUTE, task.getPeriod());
        } else if (TaskPeriodType.hour.getValue() == task.getPeriodType()) {
            nextCal.add(Calendar.HOUR, task.getPeriod());
        }
        return nextCal;
    }

    /**
     * judge time is day after current date
     * 
     */
    public static Boolean nextTimeIsAfterCurrentDate(Date nextTime) {
        Date time = null;
        Date curretTime = null;
        // Formatting and then parsing with a day-only pattern truncates both times to midnight in
        // the default zone, so only the calendar days are compared. Tomorrow at 00:30 gives true;
        // today at 23:59 gives false. A new formatter is built on each call.
        SimpleDateFormat formatDay = new SimpleDateFormat("yyyy-MM-dd");
        try {
            time = formatDay.parse(formatDay.format(nextTime));
            curretTime = formatDay.parse(formatDay.format(new Date()));
        } catch (ParseException e) {
            // A parse failure is logged and treated as not being after today.
            log.error("ParseException", e, 0);
            return false;
        }
        if (time.after(curretTime)) {
            return true;
        } else {
            return false;
        }
    }

}
