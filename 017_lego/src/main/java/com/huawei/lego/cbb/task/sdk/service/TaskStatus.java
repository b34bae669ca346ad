/*
 * Maps integer codes 0 to 4 to task statuses, from illegal through finish, with each code equal to
 * its ordinal.
 */
package com.huawei.lego.cbb.task.sdk.service;

/*******************************************************************************
 * Description: TaskStatus is the class about [task status] <br>
 * 
 ******************************************************************************/
public enum TaskStatus
{
    
    // different type
	illegal(0), idle(1),suspend(2),running(3),finish(4);

    private int value;
    
    private TaskStatus(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }
    
    /**
     * Treats the code as an ordinal into values(), which is valid because each code equals its
     * ordinal; for example, 2 gives suspend, and 5 or -1 gives illegal.
     */
    public static TaskStatus getTaskState(int value)
    {
        TaskStatus[] status = values();
        if(null == status || value>=status.length||value<0){
            return TaskStatus.illegal;
        }
        TaskStatus taskState = status[value];
        return taskState;
    }
}
