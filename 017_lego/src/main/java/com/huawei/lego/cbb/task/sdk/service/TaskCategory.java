package com.huawei.lego.cbb.task.sdk.service;

/*******************************************************************************
 * Description: TaskCategory is the class about [task category] <br>
 * 
 ******************************************************************************/
public enum TaskCategory {
    
    // the value of int indicate
    illegal(0), system(1), user(2);
    
    /**
     * current value
     */
    private int value;
    
    /**
     * The int is stored as given; lookup by int goes through the ordinal, not this field.
     */
    private TaskCategory(int value) {
        this.value = value;
    }
    
    /**
     * get current value
     */
    public int getValue() {
        return value;
    }
    
    /**
     * get task category by index
     * 
     * @param value index into values()
     * @return TaskCategory taskCategory, illegal when out of range
     */
    public static TaskCategory getTaskState(int value) {
        // Lookup is by position in values(), not by getValue. Here the two match: 0 gives illegal,
        // 1 gives system, 2 gives user.
        TaskCategory[] status = values();
        // Any index below 0 or at least values().length maps to illegal instead of throwing.
        if (null == status || value >= status.length || value < 0)
        {
            return TaskCategory.illegal;
        }
        TaskCategory taskCategory = status[value];
        return taskCategory;
    }
}
