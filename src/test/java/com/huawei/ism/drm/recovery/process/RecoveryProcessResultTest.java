/*
 * Runs a chain of recovery processors over a shared context and checks how per-step results are
 * recorded and combined. Each StopAppProcessor reads its own outcome and protect object id from
 * its props, records the outcome in the context's result under a stop-app key, and sets its own
 * status through updateExecuteResult. chain() links the steps in both directions, and run() walks
 * the next links from the first step. RecoveryProcessResult then combines all recorded outcomes
 * into SUCCESS, PART_SUCCESS or FAILED.
 */
package com.huawei.ism.drm.recovery.process;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.ism.drm.constant.DrmEnumDefine.RECOVERY_PLAN_EXECUTE_RESULT_E;
import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessor;

import java.util.Map;

import org.junit.jupiter.api.Test;

class RecoveryProcessResultTest {

    /** A step that stops the application of one protect object, succeeding as configured in its props. */
    static class StopAppProcessor extends RecoveryProcessor {
        /**
         * The "ok" flag is stored as a string by addString and read back with getBoolean. The
         * result key is built from the "po" prop, so each step writes its own entry.
         */
        @Override
        public boolean process(RecoveryProcessorContext context) {
            boolean ok = getBoolean("ok");
            context.getProcessResult().addProcessResult(RecoveryProcessResult.getStopAppProcResultKey(getString("po")), ok);
            return updateExecuteResult(ok);
        }
    }

    /**
     * Returns the head of the chain, or null when no results are given. Each later step gets both
     * a next link from the step before it and a previous link back to it.
     */
    private static RecoveryProcessor chain(boolean... results) {
        RecoveryProcessor first = null;
        RecoveryProcessor last = null;
        for (int i = 0; i < results.length; i++) {
            RecoveryProcessor processor = new StopAppProcessor();
            processor.addString("po", "po" + i);
            processor.addString("ok", String.valueOf(results[i]));
            if (null == first) {
                first = processor;
            } else {
                // last is already set here, because the first iteration always takes the other
                // branch and sets first and last together.
                last.setNextProcessor(processor);
                processor.setPreviousProcessor(last);
            }
            last = processor;
        }
        return first;
    }

    /**
     * A fresh RecoveryProcessResult must be set on the context before the first step, because
     * every step writes into context.getProcessResult().
     */
    private static RecoveryProcessorContext run(RecoveryProcessor first) {
        RecoveryProcessorContext context = new RecoveryProcessorContext();
        context.setProcessResult(new RecoveryProcessResult());
        // The return value of process is ignored, so a failed step does not stop the steps after
        // it.
        for (RecoveryProcessor p = first; p != null; p = p.getNextProcessor()) {
            p.process(context);
        }
        return context;
    }

    @Test
    void chainedStepsRunAndTheirResultsAreCombined() {
        RecoveryProcessor first = chain(true, false);
        RecoveryProcessorContext context = run(first);

        // One success and one failure give PART_SUCCESS overall, all successes give SUCCESS and
        // all failures give FAILED.
        assertEquals(RECOVERY_PLAN_EXECUTE_RESULT_E.SUCCESS.getValue(), first.getProcStatus());
        assertEquals(RECOVERY_PLAN_EXECUTE_RESULT_E.FAILED.getValue(), first.getNextProcessor().getProcStatus());
        assertEquals(RECOVERY_PLAN_EXECUTE_RESULT_E.PART_SUCCESS, context.getProcessResult().calcProcessResult());
        assertEquals(RECOVERY_PLAN_EXECUTE_RESULT_E.SUCCESS, run(chain(true, true)).getProcessResult().calcProcessResult());
        assertEquals(RECOVERY_PLAN_EXECUTE_RESULT_E.FAILED, run(chain(false, false)).getProcessResult().calcProcessResult());
    }

    @Test
    void theStopAppResultsHoldOnlyStopAppSteps() {
        RecoveryProcessResult result = run(chain(true, false)).getProcessResult();
        // A StartupDB entry is added so the next assertion can show that getStopAppProcResults
        // leaves out keys of other kinds.
        result.addProcessResult(RecoveryProcessResult.getStartupDBProcResultKey("po9"), true);

        Map<String, Boolean> stopApp = result.getStopAppProcResults();

        // The expected keys spell "PoId" for stop-app entries and "poId" for startup entries, so
        // the two key builders differ in case.
        assertEquals(Map.of("StopApp:PoId=po0", true, "StopApp:PoId=po1", false), stopApp);
        assertEquals(true, result.getProcessResult("StartupDB:poId=po9"));
    }
}
