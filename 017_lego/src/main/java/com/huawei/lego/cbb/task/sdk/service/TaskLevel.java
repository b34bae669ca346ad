/*
 * Maps integer codes 0 to 2 to task levels, with illegal as code 0 and each code equal to its
 * constant's ordinal.
 */
package com.huawei.lego.cbb.task.sdk.service;

/*******************************************************************************
 * Description: TaskLevel is the class about [task level] <br>
 * 
 ******************************************************************************/
public enum TaskLevel {
    
    // different type
    illegal(0), system(1), user(2);
    
    private int value;
    
    private TaskLevel(int value) {
        this.value = value;
    }
    
    public int getValue() {
        return value;
    }
    
    /**
     * Looks the code up as an ordinal in values(); for example, 1 gives system, and any code
     * outside 0 to 2 gives illegal.
     */
    public static TaskLevel getTaskLevel(int value) {
        TaskLevel[] status = values();
        if (null == status || value >= status.length || value < 0)
        {
            return TaskLevel.illegal;
        }
        TaskLevel taskLevel = status[value];
        return taskLevel;
    }
}
