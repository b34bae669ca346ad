/*
 * Abstract holder for a named process definition. Subclasses supply getTemplateKey, while the base
 * class keeps a string-to-string key map and a list of ProcessTask steps, both set and read by
 * reference.
 */
package com.huawei.ism.drm.common.sdk.model;

import java.util.List;
import java.util.Map;

public abstract class ProcessDefinitionTemplate {
    private static final long serialVersionUID = -7305414269085633130L;

    private String name;

    /**
     * Null until setProcessKeys is called. Nothing here checks or fills the map.
     */
    private Map<String, String> processKeys;

    /**
     * Null until setProcessTasks is called. The list may be shared with whoever set it.
     */
    private List<ProcessTask> processTasks;

    /**
     * getTemplateKey
     *
     * @return String
     */
    public abstract String getTemplateKey();

    /**
     * getName
     *
     * @return String
     */
    public String getName() {
        return name;
    }

    /**
     * setName
     *
     * @param name String
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * getProcessKeys
     *
     * @return Map<String,String>
     */
    public Map<String, String> getProcessKeys() {
        // Returns the stored map itself, or null if it was never set. No copy is made, so edits by
        // the caller change this template.
        return processKeys;
    }

    /**
     * setProcessKeys
     *
     * @param processKeys Map
     */
    public void setProcessKeys(Map<String, String> processKeys) {
        // Keeps the caller's map by reference, so later changes to it show through getProcessKeys.
        this.processKeys = processKeys;
    }

    /**
     * setProcessTasks
     *
     * @param processTasks List<ProcessTask>
     */
    public void setProcessTasks(List<ProcessTask> processTasks) {
        // Keeps the caller's list by reference, so later changes to it show through
        // getProcessTasks.
        this.processTasks = processTasks;
    }

    /**
     * getProcessTasks
     *
     * @return List<ProcessTask>
     */
    public List<ProcessTask> getProcessTasks() {
        return processTasks;
    }
}
