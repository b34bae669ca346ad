/*
 * Public string keys naming a task and the task and task-result data-access objects.
 */
package com.huawei.lego.cbb.task.sdk;

public class TaskConstants {
    public static final String KEY_TASK = "task";
    public static final String KEY_DAO_TASK = "taskdao";
    public static final String KEY_DAO_TASKRESULT = "taskresultdao";
}
