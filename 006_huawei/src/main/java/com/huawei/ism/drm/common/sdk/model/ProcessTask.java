/*
 * Describes one step of a process definition as a DRMObject. It holds a numeric task type, an id,
 * a class name string, the previous and next steps as plain strings, boxed enabled and editable
 * flags, nested child steps and string attributes. Links between steps are strings only, so
 * callers resolve them; child lists let steps nest to any depth. equals and hashCode defer
 * entirely to DRMObject.
 */
package com.huawei.ism.drm.common.sdk.model;

import java.util.List;
import java.util.Map;

/**
 * ProcessTask
 */
public class ProcessTask extends DRMObject {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -8934229480138764207L;

    /**
     * processTaskType
     */
    private int processTaskType;

    private String processTaskId;

    /**
     * Stored as a class-name string. Nothing in this class loads or checks it.
     */
    private String taskClass;

    /**
     * Plain string. Nothing here checks that it names an existing task, and it may be null.
     */
    private String preProcessTask;

    private String nextProcessTask;

    /**
     * A boxed Boolean, so it is null until set. Callers testing it must allow for null before
     * unboxing.
     */
    private Boolean isEnabled;

    /**
     * Also boxed and null until set, like isEnabled.
     */
    private Boolean isEditable;

    /**
     * Held by reference and null until set. Each child is itself a ProcessTask with its own
     * children.
     */
    private List<ProcessTask> childProcessTasks;

    /**
     * Null until setAttributes is called. The map stored is the caller's own instance.
     */
    private Map<String, String> attributes;

    /**
     * Any string is accepted, including null. There is no uniqueness check.
     */
    public void setProcessTaskId(String processTaskId) {
        this.processTaskId = processTaskId;
    }

    public String getProcessTaskId() {
        return processTaskId;
    }

    /**
     * setProcessTaskType
     *
     * @param processTaskType int
     */
    public void setProcessTaskType(int processTaskType) {
        this.processTaskType = processTaskType;
    }

    /**
     * getProcessTaskType
     *
     * @return int
     */
    public int getProcessTaskType() {
        return processTaskType;
    }

    /**
     * @return String
     */
    public String getTaskClass() {
        return taskClass;
    }

    /**
     * @param taskClass String
     */
    public void setTaskClass(String taskClass) {
        this.taskClass = taskClass;
    }

    /**
     * getPreProcessTask
     *
     * @return String
     */
    public String getPreProcessTask() {
        return preProcessTask;
    }

    /**
     * setPreProcessTask
     *
     * @param preProcessTask String
     */
    public void setPreProcessTask(String preProcessTask) {
        this.preProcessTask = preProcessTask;
    }

    /**
     * getNextProcessTask
     *
     * @return String
     */
    public String getNextProcessTask() {
        return nextProcessTask;
    }

    /**
     * setNextProcessTask
     *
     * @param nextProcessTask String
     */
    public void setNextProcessTask(String nextProcessTask) {
        this.nextProcessTask = nextProcessTask;
    }

    /**
     * getIsEnabled
     *
     * @return Boolean
     */
    public Boolean getIsEnabled() {
        return isEnabled;
    }

    /**
     * setIsEnabled
     *
     * @param isEnabled Boolean
     */
    public void setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    /**
     * getIsEditable
     *
     * @return Boolean
     */
    public Boolean getIsEditable() {
        return isEditable;
    }

    /**
     * setIsEditable
     *
     * @param isEditable Boolean
     */
    public void setIsEditable(Boolean isEditable) {
        this.isEditable = isEditable;
    }

    /**
     * setChildProcessTasks
     *
     * @param childProcessTasks List<ProcessTask>
     */
    public void setChildProcessTasks(List<ProcessTask> childProcessTasks) {
        this.childProcessTasks = childProcessTasks;
    }

    /**
     * getChildProcessTasks
     *
     * @return List<ProcessTask>
     */
    public List<ProcessTask> getChildProcessTasks() {
        // Returns the stored list itself, so adding a child through it changes this task.
        return childProcessTasks;
    }

    /**
     * getAttributes
     *
     * @return Map
     */
    public Map<String, String> getAttributes() {
        return attributes;
    }

    /**
     * setAttributes
     *
     * @param attributes Map
     */
    public void setAttributes(Map<String, String> attributes) {
        this.attributes = attributes;
    }

    /**
     * @param obj Object
     * @return boolean
     */
    @Override
    public boolean equals(Object obj) {
        // Equality is decided wholly by DRMObject.equals. No field declared in this class is
        // compared by this method itself.
        return super.equals(obj);
    }

    /**
     * @return int
     */
    @Override
    public int hashCode() {
        // Also delegates to DRMObject, which keeps hashCode consistent with the equals above.
        return super.hashCode();
    }
}
