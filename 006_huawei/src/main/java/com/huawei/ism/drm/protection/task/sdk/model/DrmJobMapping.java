/*
 * Serializable pair that ties an integer ppType to a job class name held as a string; it only
 * stores and returns the two values, with no checks or defaults beyond zero and null.
 */
package com.huawei.ism.drm.protection.task.sdk.model;

import java.io.Serializable;

public class DrmJobMapping implements Serializable {
    
    private static final long serialVersionUID = -3570003956925909489L;
    private int ppType;
    private String jobclazzName;
 
    public int getPpType() {
    	return ppType;
    }
    
    public void setPpType(int ppType) {
    	this.ppType = ppType;
    }
    
    public String getJobclazzName() {
        return jobclazzName;
    }
    
    public void setJobclazzName(String jobclazzName) {
        this.jobclazzName = jobclazzName;
    }
}
