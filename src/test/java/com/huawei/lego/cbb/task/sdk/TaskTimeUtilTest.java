/*
 * Checks TaskTimeUtil for each period type in PERIODS. getTaskNextTime must move a past base time
 * forward by whole periods to the first time not before now, and getEndDateWithCount must land
 * three periods after the base time plus 100 ms. The second test checks that a task whose time
 * cannot move gets its past time back. Each next-time call runs under a five-second preemptive
 * timeout, so a loop that never ends fails instead of hanging.
 */
package com.huawei.lego.cbb.task.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import com.huawei.lego.cbb.task.sdk.model.Task;
import com.huawei.lego.cbb.task.sdk.service.TaskPeriodType;

import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

import org.junit.jupiter.api.Test;

class TaskTimeUtilTest {
    /**
     * Pairs each period type with the Calendar field that the expected times are stepped by.
     * Adding to HOUR moves time by whole hours, the same as HOUR_OF_DAY.
     */
    private static final Object[][] PERIODS = {{TaskPeriodType.date, Calendar.DATE}, {TaskPeriodType.week, Calendar.WEEK_OF_YEAR},
        {TaskPeriodType.month, Calendar.MONTH}, {TaskPeriodType.year, Calendar.YEAR},
        {TaskPeriodType.minute, Calendar.MINUTE}, {TaskPeriodType.hour, Calendar.HOUR}};

    /**
     * A past time moves on by whole periods to the first time that is not past; the end of three runs is three
     * periods after the base time.
     */
    @Test
    void nextAndEndTimesStepByThePeriodOfEachKind() {
        for (Object[] period : PERIODS) {
            int field = (Integer) period[1];
            Task task = new Task();
            task.setPeriodType(((TaskPeriodType) period[0]).getValue());
            task.setPeriod(1);
            task.setPeriodtimes(3);
            Calendar expected = Calendar.getInstance();
            // Starts 30 s before five periods back, so the expected time is never exactly now. For
            // minute periods the base is now − 5 min 30 s, and the loop below stops at now + 30 s.
            expected.add(Calendar.SECOND, -30);
            expected.add(field, -5);
            Date past = expected.getTime();
            task.setBaseTime(past);
            Date now = new Date();
            while (expected.getTime().before(now)) {
                expected.add(field, 1);
            }
            Date next = assertTimeoutPreemptively(Duration.ofSeconds(5), () -> TaskTimeUtil.getTaskNextTime(past, task),
                period[0].toString());
            assertEquals(expected.getTime(), next, period[0].toString());

            Calendar end = Calendar.getInstance();
            end.setTime(past);
            end.add(field, 3);
            // With period 1 and periodtimes 3, the expected end is base + 3 periods, plus the 100
            // ms this assertion adds.
            assertEquals(end.getTimeInMillis() + 100L, TaskTimeUtil.getEndDateWithCount(task).getTime(), period[0].toString());
        }
    }

    /**
     * A task whose time cannot advance (unknown period type, no period) keeps its past time instead of looping.
     */
    @Test
    void timeThatCannotAdvanceIsReturnedAsItIs() {
        Date past = new Date(System.currentTimeMillis() - 60000L);
        Task task = new Task();
        // The illegal type, and then the date type with a null period, must each return the input
        // date unchanged.
        task.setPeriodType(TaskPeriodType.illegal.getValue());
        task.setPeriod(1);
        assertEquals(past, assertTimeoutPreemptively(Duration.ofSeconds(5), () -> TaskTimeUtil.getTaskNextTime(past,
            task)));
        task.setPeriodType(TaskPeriodType.date.getValue());
        task.setPeriod(null);
        assertEquals(past, assertTimeoutPreemptively(Duration.ofSeconds(5), () -> TaskTimeUtil.getTaskNextTime(past,
            task)));
    }
}
