/*
 * Base for Quartz jobs built on this task model. executeInternal reads the Task from the trigger's
 * data map and skips the run if the task's recorded next time is still ahead. Otherwise it marks
 * the task running, calls the subclass's executeJob, and records a TaskResult, reusing a
 * running-state record if one exists. It then sets the next time or a finished status and saves
 * the task. Services come from ServiceContext lookups; if a lookup yields nothing, the matching
 * persistence step is skipped. The isFirstExcute field changes how the first run on this instance
 * computes and saves the next time.
 */
package com.huawei.lego.cbb.task.sdk.job;

import com.huawei.lego.cbb.task.sdk.TaskTimeUtil;
import com.huawei.lego.cbb.task.sdk.model.Task;
import com.huawei.lego.cbb.task.sdk.model.TaskResult;
import com.huawei.lego.cbb.task.sdk.service.ITaskJobService;
import com.huawei.lego.cbb.task.sdk.service.ITaskService;
import com.huawei.lego.cbb.task.sdk.service.TaskExecuteType;
import com.huawei.lego.cbb.task.sdk.service.TaskPeriodType;
import com.huawei.lego.cbb.task.sdk.service.TaskResultState;
import com.huawei.lego.cbb.task.sdk.service.TaskStatus;
import com.huawei.lego.core.sdk.base.ServiceContext;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.Trigger;
import org.springframework.scheduling.quartz.QuartzJobBean;

public abstract class BaseJobBean extends QuartzJobBean {
    private Log log = LogFactory.getInstance(BaseJobBean.class);

    /**
     * If the lookup returns null each time, the loop waits 200 ms per try for up to 100 tries
     * (about 20 s). A lookup that throws skips the wait, and a successful lookup still waits once
     * before the loop exits.
     */
    private static final int LOOP_COUNT = 100;
    private static final int SLEEP_TIME = 200;
    /**
     * Per instance; cleared after the first run that does not end with the trigger's end time
     * already passed.
     */
    private boolean isFirstExcute = true;

    @Override
    protected void executeInternal(JobExecutionContext jobexecutioncontext) throws JobExecutionException {
        // The task comes from the trigger's data map under "task" and must be present, because it
        // is dereferenced below.
        JobDataMap data = jobexecutioncontext.getTrigger().getJobDataMap();
        Task task = (Task) data.get("task");
        Date startTime = new Date();
        Trigger trigger = jobexecutioncontext.getTrigger();
        log.info("Task jobbean current time is " + startTime, 0L);
        if (!isRuning(task, startTime, trigger)) {
            return;
        }

        ITaskJobService taskJobService = getTaskService();

        log.info("Job " + trigger.getJobKey() + "start.", 0L);

        TaskResultState state = null;
        // Saving the running status before the work starts makes it visible while the job
        // executes.
        task.setTaskStatus(TaskStatus.running.getValue());
        if (null != taskJobService) {
            taskJobService.updateTask(task);
        }
        String resultLink = "";
        try {
            resultLink = executeJob(task);
            // An empty link counts as failure. A null return throws inside the try and is also
            // recorded as a failure, with a null link.
            if (resultLink.equals("")) {
                state = TaskResultState.fail;
            } else {
                state = TaskResultState.sucess;
            }
        } catch (Exception e) {
            state = TaskResultState.fail;
            log.error("Exception" + ExceptionUtil.getErrorMessage(e), 0L);
        }
        Date endTime = new Date();
        // Selects this task's results that are still in the running state.
        String hql = "from TaskResult t where t.taskId = " + task.getTaskId() + " and t.result = "
                + TaskResultState.running.getValue();
        List<TaskResult> taskResultList = null;
        if (null != taskJobService) {
            taskResultList = taskJobService.queryTaskResultByHql(hql);
        }
        TaskResult result = null;
        // With no running record, a new result is added; otherwise the first match is updated in
        // place and keeps its existing result info.
        if (null == taskResultList || taskResultList.isEmpty()) {
            result = new TaskResult();
            result.setTaskId(task);
            result.setStartTime(startTime);
            result.setEndTime(endTime);
            result.setResult(state.getValue());
            result.setResultLink(resultLink);
            result.setResultInfo("Task execute ok.");
            addResultList(result, taskJobService);
        } else {
            result = taskResultList.get(0);
            result.setStartTime(startTime);
            result.setEndTime(endTime);
            result.setResult(state.getValue());
            result.setResultLink(resultLink);
            updateResultList(result, taskJobService);

        }

        // Copied into a new Date so the task does not share the trigger's object; the trigger must
        // have a previous fire time.
        task.setPreTime(new Date(trigger.getPreviousFireTime().getTime()));

        // Passed by value, so only extractedMethod's own copy decides whether the final
        // ITaskJobService save happens.
        boolean isUpdate = false;
        extractedMethod(task, trigger, taskJobService, endTime, isUpdate);

    }

    private void updateResultList(TaskResult result, ITaskJobService taskJobService) {
        if (null != taskJobService) {
            taskJobService.updateTaskResult(result);
        }
    }

    private void addResultList(TaskResult result, ITaskJobService taskJobService) {
        if (null != taskJobService) {
            taskJobService.addTaskResult(result);
        }
    }

    /**
     * If the trigger's end time is before this run's end, the task is finished and its next time
     * cleared. Otherwise the next time is computed, and on the first run the task is saved through
     * ITaskService. When that save succeeds, the ITaskJobService save is skipped.
     */
    private void extractedMethod(Task task, Trigger trigger, ITaskJobService taskJobService, Date endTime,
            boolean isUpdate) {

        if (null != trigger.getEndTime() && trigger.getEndTime().before(endTime)) {
            task.setTaskStatus(TaskStatus.finish.getValue());
            task.setNextTime(null);
        } else {
            task = calculateTaskNextTime(task, trigger);
            if (isFirstExcute) {
                isUpdate = reStartTask(task);
            }
            isFirstExcute = false;
        }

        if (null != taskJobService) {
            if (!isUpdate) {
                taskJobService.updateTask(task);
            }
        }
    }

    /**
     * Returns false only when the task has a next time, the trigger has a next fire time, and the
     * task's next time is strictly after the start. For example, a task due at 10:05 fired at
     * 10:00 is skipped.
     */
    private boolean isRuning(Task task, Date startTime, Trigger trigger) {

        if (null != task.getNextTime()) {
            Date nextTime = trigger.getNextFireTime();
            if (null != nextTime) {
                Date taskNextTime = task.getNextTime();
                log.info("Task jobbean taskNextTime time is " + taskNextTime, 0L);
                if (task.getNextTime().after(startTime)) {
                    log.info("task.getNextTime().after(startTime) is  true", 0L);
                    return false;
                }
            }
        }
        return true;
    }

    public abstract String executeJob(Task task);

    private ITaskJobService getTaskService() {
        ITaskJobService taskJobService = null;
        for (int i = 0; i < LOOP_COUNT; i++) {
            if (null != taskJobService) {
                break;
            }
            try {
                taskJobService = (ITaskJobService) ServiceContext.getInstance().lookup("task/taskjob");
                CommonUtil.sleep(SLEEP_TIME);
            } catch (Exception ex) {
                log.error("Exception" + ExceptionUtil.getErrorMessage(ex), 0L);
            }
        }

        return taskJobService;
    }

    /**
     * Returns true only when the lookup yields a service and its update does not throw.
     */
    private boolean reStartTask(Task task) {
        boolean isUpdate = false;
        try {
            ITaskService taskService = (ITaskService) ServiceContext.getInstance().lookup("task/task");
            if (null != taskService) {
                taskService.updateTask(task);
                isUpdate = true;
            }
        } catch (Exception e) {
            log.error("ITaskService update task exception." + ExceptionUtil.getErrorMessage(e), 0L);
        }
        return isUpdate;
    }

    /**
     * Takes the previous fire time's date and sets its clock time to the base time's hours,
     * minutes and seconds, using the default zone. getTaskNextTime then steps it forward past now.
     * Example: a daily task based at 08:00 whose previous fire was today at 08:00 becomes tomorrow
     * at 08:00.
     */
    private Task calculateTaskNextTime(Task task, Trigger trigger) {
        Date nextTime = trigger.getNextFireTime();

        if (null != nextTime) {
            log.info("trigger.getNextFireTime() is " + nextTime, 0L);

            nextTime.setTime(trigger.getPreviousFireTime().getTime());
            nextTime.setHours(task.getBaseTime().getHours());
            nextTime.setMinutes(task.getBaseTime().getMinutes());
            nextTime.setSeconds(task.getBaseTime().getSeconds());

            if (isFirstExcute) {
                // On the first run, hour periods start one day earlier, so the stepping loop walks
                // hourly up to the first future time on the base minute and second.
                if (TaskPeriodType.hour.getValue() == task.getPeriodType()) {
                    Calendar nextCal = Calendar.getInstance();
                    nextCal.setTime(nextTime);
                    nextCal.add(Calendar.DATE, -1);
                    nextTime = nextCal.getTime();
                }
            }

            Date next = TaskTimeUtil.getTaskNextTime(nextTime, task);
            task.setTaskStatus(TaskStatus.idle.getValue());
            task.setNextTime(next);

        } else {
            // With no further fire time the task is marked finished; processTaskTime may set it
            // back to idle.
            Date currentTime = new Date();
            task.setTaskStatus(TaskStatus.finish.getValue());
            processTaskTime(task, currentTime);
        }

        return task;
    }

    private void processTaskTime(Task task, Date currentTime) {
        // A single-run task stays idle while its base time is still ahead.
        if (TaskExecuteType.single.getValue() == task.getExecuteType()) {
            if (currentTime.before(task.getBaseTime())) {
                task.setTaskStatus(TaskStatus.idle.getValue());
            }
        } else {
            processTaskTime1(task, currentTime);
        }
    }

    private void processTaskTime1(Task task, Date currentTime) {
        // A repeat count of -1 keeps the task idle. Otherwise it is idle only before the projected
        // end, and a null end leaves it finished.
        if (task.getPeriodtimes() == -1) {
            task.setTaskStatus(TaskStatus.idle.getValue());
        } else {
            Date endDate = TaskTimeUtil.getEndDateWithCount(task);
            if (null != endDate && currentTime.before(endDate)) {
                task.setTaskStatus(TaskStatus.idle.getValue());
            }
        }
    }
}
