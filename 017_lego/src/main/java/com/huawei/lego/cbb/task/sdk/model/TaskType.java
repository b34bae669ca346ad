/*
 * Serializable task type bean whose equals and hashCode depend only on the tType field, which is
 * read and written through getTaskType and setTaskType; the other three fields are plain data. The
 * hash code is cached the first time it is computed with a non-null task type. Set the task type
 * before the object is hashed or stored in a hash-based collection, because a later change does
 * not update the cached hash.
 */
package com.huawei.lego.cbb.task.sdk.model;

import java.io.Serializable;

public class TaskType implements Serializable {
    
    private static final long serialVersionUID = 6053942955830686420L;
    
    private String tType;

    private String taskTypeClassName;

    private String taskTypeName;

    private Integer type;
    
    public String getTaskType() {
        return tType;
    }

    public void setTaskType(String taskType) {
        this.tType = taskType;
    }

    public String getTaskTypeClassName() {
        return taskTypeClassName;
    }

    public void setTaskTypeClassName(String taskTypeClassName) {
        this.taskTypeClassName = taskTypeClassName;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
    
    /**
     * judge the two objects whether the same.
     * 
     * @param obj
     *            compared object
     * @return boolean isTaskType whether the same
     */
    @Override
    public boolean equals(Object obj) {
        if (null == obj)
            return false;
        if (!(obj instanceof TaskType)) {
            return false;
        }
        TaskType ttType = (TaskType) obj;
        // A null task type on either side returns false, so such an instance is not equal even to
        // itself.
        if (null == getTaskType() || null == ttType.getTaskType()) {
            return false;
        }
        else {
            return getTaskType().equals(ttType.getTaskType());
        }
    }
    
    /**
     * cached hash code, Integer.MIN_VALUE while not computed
     */
    private int hashCodeValue = Integer.MIN_VALUE;
    
    /**
     * get hashcode.
     * 
     * @return int returnedhashcode
     */
    @Override
    public int hashCode() {
        if (Integer.MIN_VALUE == hashCodeValue) {
            if (null == getTaskType()) {
                // Nothing is cached on this path, so a task type set later is still used on the
                // next call.
                return super.hashCode();
            }
            else {
                // Example: task type "A" hashes to 65, which gives the string
                // com.huawei.lego.cbb.task.sdk.model.TaskType:65, and that string's hash is what
                // gets cached.
                String hashStr = getClass().getName() + ":" + getTaskType().hashCode();
                hashCodeValue = hashStr.hashCode();
            }
        }
        return hashCodeValue;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
