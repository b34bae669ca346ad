/*
 * Maps integer codes to execute types (illegal 0, single 1, period 2), where each code equals its
 * constant's ordinal.
 */
package com.huawei.lego.cbb.task.sdk.service;

/*******************************************************************************
 * Description: TaskExecuteType is the class about [execute type] <br>
 * 
 ******************************************************************************/
public enum TaskExecuteType {
    
    // different type
    illegal(0), single(1),period(2);
    
    private int value;
    
    private TaskExecuteType(int value) {
        this.value = value;
    }
    
    public int getValue() {
        return value;
    }
    
    /**
     * Indexes values() by the code, which works only because codes match ordinals; for example, 2
     * gives period, while 3 or -1 falls back to illegal.
     */
    public static TaskExecuteType getTaskExecuteType(int value) {
        TaskExecuteType[] status = values();
        if (null == status || value >= status.length || value < 0)
        {
            return TaskExecuteType.illegal;
        }
        TaskExecuteType taskExecuteType = status[value];
        return taskExecuteType;
    }
}
