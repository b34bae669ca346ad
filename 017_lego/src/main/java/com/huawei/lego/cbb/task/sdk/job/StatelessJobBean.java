/*
 * Adds nothing to BaseJobBean; without the StatefulJob marker, Quartz may run its jobs
 * concurrently.
 */
package com.huawei.lego.cbb.task.sdk.job;

public abstract class StatelessJobBean extends BaseJobBean {

}
