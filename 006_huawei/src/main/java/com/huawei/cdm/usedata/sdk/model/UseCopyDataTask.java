/*
 * Binds a recovery plan to a UseCopyDataSchedule as a BaseTask. The task group is copied from the
 * plan's UUID whenever a plan is given to the constructor or to setRecoveryPlan, so tasks built
 * for one plan share a group. The group setter can still override it afterwards, and a null plan
 * passed to either one throws NullPointerException.
 */
package com.huawei.cdm.usedata.sdk.model;

import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.ism.drm.task.sdk.model.BaseTask;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

public class UseCopyDataTask extends BaseTask<UseCopyDataSchedule> implements Serializable {

    private static final long serialVersionUID = 1342758581228307465L;

    @Getter
    private RecoveryPlan recoveryPlan;

    private UseCopyDataSchedule schedule;

    @Setter
    private String group;

    /**
     * Leaves plan, schedule and group null until their setters are called.
     */
    public UseCopyDataTask() {
    }

    public UseCopyDataTask(RecoveryPlan recoveryPlan, UseCopyDataSchedule schedule) {
        this.group = recoveryPlan.getUuid();
        this.recoveryPlan = recoveryPlan;
        this.schedule = schedule;
    }

    public void setRecoveryPlan(RecoveryPlan recoveryPlan) {
        this.group = recoveryPlan.getUuid();
        this.recoveryPlan = recoveryPlan;
    }

    @Override
    public UseCopyDataSchedule getSchedule() {
        return schedule;
    }

    public void setSchedule(UseCopyDataSchedule schedule) {
        this.schedule = schedule;
    }

    @Override
    public String getTaskGroup() {
        return group;
    }

    @Override
    public String getLastExecTime() {
        return null;
    }
}
