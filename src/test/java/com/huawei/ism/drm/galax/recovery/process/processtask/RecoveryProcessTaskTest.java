/*
 * Checks how RecoveryProcessTask runs a start command and then polls a query command with the key
 * from the start response. The parsed result maps to running, success or failed.
 */
package com.huawei.ism.drm.galax.recovery.process.processtask;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.ism.drm.galax.recovery.process.command.ICmdResponseParser;
import com.huawei.ism.drm.galax.sdk.model.CloudPlatformResponse;
import com.huawei.ism.drm.galax.util.common.task.constants.TaskExecuteStatus;

import org.junit.jupiter.api.Test;

class RecoveryProcessTaskTest {
    /** Accepts a response whose result is "done". */
    private static final ICmdResponseParser PARSER = new ICmdResponseParser() {
        public boolean parser(CloudPlatformResponse response) {
            return "done".equals(response.getResult());
        }

        public boolean paserException(Exception e) {
            return false;
        }
    };

    @Test
    void pollsTheQueryCommandWithTheTaskKeyUntilDone() {
        // A one-element array lets the test change what the query lambda returns between polls.
        String[] state = {"running"};
        // The query returns the current state only when given task-9, the key from the start
        // response, so the success below proves the key is passed through.
        RecoveryProcessTask task = new RecoveryProcessTask("t1", args -> new CloudPlatformResponse("task-9", "accepted"),
            args -> new CloudPlatformResponse(null, "task-9".equals(args[0]) ? state[0] : "wrong key"), PARSER);

        Object response = task.excuteCommand();
        assertEquals(TaskExecuteStatus.running, task.handleCmdResult(response));
        state[0] = "done";
        assertEquals(TaskExecuteStatus.success, task.handleCmdResult(response));
        assertEquals(2, task.getPeriod());
    }

    @Test
    void failsWhenTheQueryCommandFails() {
        RecoveryProcessTask task = new RecoveryProcessTask("t2", args -> new CloudPlatformResponse("task-1", "accepted"),
            args -> {
                throw new IllegalStateException("cloud unreachable");
            }, PARSER);

        // An exception from the query command ends the task as failed rather than propagating to
        // the caller.
        assertEquals(TaskExecuteStatus.failed, task.handleCmdResult(task.excuteCommand()));
    }

    @Test
    void succeedsAtOnceWhenTheFirstResponseIsAccepted() {
        // No query command is given, because the start response already passes the parser and no
        // poll is needed.
        RecoveryProcessTask task = new RecoveryProcessTask("t3", args -> new CloudPlatformResponse(null, "done"), null,
            PARSER);

        assertEquals(TaskExecuteStatus.success, task.handleCmdResult(task.excuteCommand()));
    }
}
