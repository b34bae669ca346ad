/*
 * Runs a daily period task under Quartz through SnmpExample.Host.schedule and watches the calls
 * its job makes on the task services. Both services are published as recording proxies that put
 * the method (prefixed task. for ITaskService) and its first argument onto one queue, and await
 * reads that queue until the wanted call arrives. The job's result must be a success with link
 * report/7.csv. The task must then be updated to idle with a next time in the future. The
 * scheduler is shut down in finally.
 */
package com.huawei.lego.cbb.task.sdk.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.lego.cbb.task.sdk.model.Task;
import com.huawei.lego.cbb.task.sdk.model.TaskResult;
import com.huawei.lego.cbb.task.sdk.service.ITaskJobService;
import com.huawei.lego.cbb.task.sdk.service.ITaskService;
import com.huawei.lego.cbb.task.sdk.service.TaskExecuteType;
import com.huawei.lego.cbb.task.sdk.service.TaskPeriodType;
import com.huawei.lego.cbb.task.sdk.service.TaskResultState;
import com.huawei.lego.cbb.task.sdk.service.TaskStatus;
import com.huawei.lego.core.sdk.base.ManagementServer;

import examples.SnmpExample;

import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.quartz.Scheduler;

public class BaseJobBeanTest {
    @Test
    void jobFiresUnderQuartzAndHandsItsResultToTheTaskServices() throws Exception {
        BlockingQueue<Object[]> calls = new LinkedBlockingQueue<>();
        // Both proxies are published before scheduling, so they are in place when the job fires.
        ManagementServer.publish("task/taskjob", ITaskJobService.class, recording(ITaskJobService.class, "", calls));
        ManagementServer.publish("task/task", ITaskService.class, recording(ITaskService.class, "task.", calls));
        Task task = new Task();
        task.setTaskId(7L);
        task.setTaskName("daily report");
        task.setExecuteType(TaskExecuteType.period.getValue());
        task.setPeriodType(TaskPeriodType.date.getValue());
        task.setPeriod(1);
        task.setBaseTime(new Date());
        Scheduler scheduler = SnmpExample.Host.schedule(SnmpExample.ReportJob.class, task);
        try {
            // addTaskResult is awaited before task.updateTask, and await drops the calls it passes
            // over, so the result has to be recorded before the update.
            TaskResult result = (TaskResult) await(calls, "addTaskResult");
            assertEquals(TaskResultState.sucess.getValue(), result.getResult());
            assertEquals("report/7.csv", result.getResultLink());
            Task updated = (Task) await(calls, "task.updateTask");
            assertEquals(7L, updated.getTaskId());
            assertEquals(TaskStatus.idle.getValue(), updated.getTaskStatus());
            assertTrue(updated.getNextTime().after(new Date()), String.valueOf(updated.getNextTime()));
        } finally {
            // shutdown(true) waits for running jobs to finish before returning.
            scheduler.shutdown(true);
        }
    }

    private static <T> T recording(Class<T> type, String prefix, BlockingQueue<Object[]> calls) {
        // Each call, whatever its method, is recorded as prefix plus method, together with
        // args[0], and returns null. Every recorded method therefore needs at least one argument.
        return ManagementServer.proxy(type, (method, args) -> {
            calls.add(new Object[] {prefix + method, args[0]});
            return null;
        });
    }

    private static Object await(BlockingQueue<Object[]> calls, String method) throws InterruptedException {
        // Waits up to 10 s for each call. The loop ends when a poll times out, and calls that do
        // not match are discarded for good.
        for (Object[] call = calls.poll(10, TimeUnit.SECONDS); null != call; call = calls.poll(10, TimeUnit.SECONDS)) {
            if (method.equals(call[0])) {
                return call[1];
            }
        }
        throw new AssertionError("no call of " + method);
    }
}
