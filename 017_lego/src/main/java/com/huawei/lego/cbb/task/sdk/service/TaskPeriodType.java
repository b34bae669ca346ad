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
        // Lookup is by ordinal. getTaskPeriod(5) returns minute, and getTaskPeriod(10) returns
        // illegal because 10 is not less than the 7 constants.
        TaskPeriodType[] status = values();
        if (null == status || value >= status.length || value < 0)
        {
            return TaskPeriodType.illegal;
        }
        TaskPeriodType taskPeriodType = status[value];
        return taskPeriodType;
    }
}
