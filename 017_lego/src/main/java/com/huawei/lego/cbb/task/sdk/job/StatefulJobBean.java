/*
 * Adds Quartz's StatefulJob marker to BaseJobBean, so Quartz does not run concurrent executions of
 * one job.
 */
package com.huawei.lego.cbb.task.sdk.job;

import org.quartz.StatefulJob;

public abstract class StatefulJobBean extends BaseJobBean implements StatefulJob {
}
