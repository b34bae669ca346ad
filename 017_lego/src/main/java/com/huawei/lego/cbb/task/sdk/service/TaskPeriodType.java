package com.huawei.lego.cbb.task.sdk.service;

/*******************************************************************************
 * Description: TaskPeriodType is the class about [time period] <br>
 * 
 ******************************************************************************/
public enum TaskPeriodType {
    
    // different type
    illegal(0), date(1), week(2), month(3),year(4),minute(10),hour(11);
    
    private int value;
    
    /**
     * minute and hour carry 10 and 11, which are not their ordinals 5 and 6.
     */
    private TaskPeriodType(int value) {
        this.value = value;
    }
    
    public int getValue() {
        return value;
    }
    
    public static TaskPeriodType getTaskPeriod(int value) {
        // Lookup is by value, not by ordinal, so minute and hour resolve from 10 and 11.
        TaskPeriodType[] periodTypes = values();
        if (null == periodTypes)
        {
            return TaskPeriodType.illegal;
        }
        for (TaskPeriodType taskPeriodType : periodTypes)
        {
            if (taskPeriodType.value == value)
            {
                return taskPeriodType;
            }
        }
        return TaskPeriodType.illegal;
    }
}
