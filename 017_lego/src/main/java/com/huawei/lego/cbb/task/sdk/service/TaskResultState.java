/*
 * Maps integer codes to task run result states, from illegal 0 through running 3, with each code
 * equal to its constant's ordinal.
 */
package com.huawei.lego.cbb.task.sdk.service;

/*******************************************************************************
 * Description: TaskResultState is the class about [task running result state] <br>
 * 
 ******************************************************************************/
public enum TaskResultState {
    
    // the value of int indicate
    illegal(0), sucess(1), fail(2),running(3);

    private int value;
    
    private TaskResultState(int value) {
        this.value = value;
    }
    
    public int getValue() {
        return value;
    }
    
    /**
     * Indexes values() directly by the code, so a new constant whose code differs from its ordinal
     * would not resolve correctly; for example, 3 gives running and 4 gives illegal.
     */
    public static TaskResultState getTaskResultState(int value) {
        TaskResultState[] status = values();
        if (null == status || value >= status.length || value < 0)
        {
            return TaskResultState.illegal;
        }
        TaskResultState taskState = status[value];
        return taskState;
    }
}
