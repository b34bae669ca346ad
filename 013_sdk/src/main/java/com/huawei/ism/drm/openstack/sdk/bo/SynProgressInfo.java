/*
 * Reports sync progress as text and a remaining time as a long, with the latter bound to JSON
 * "remaining_time".
 */
package com.huawei.ism.drm.openstack.sdk.bo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class SynProgressInfo implements Serializable
{

    private static final long serialVersionUID = 8833029238424665707L;
    /**
     * Kept as a String, so no numeric range is enforced; remainingTime reads as 0 when unset.
     */
    private String progress;
    @JsonProperty("remaining_time")
    private long remainingTime;
    
    public String getProgress()
    {
        return progress;
    }
    public void setProgress(String progress)
    {
        this.progress = progress;
    }
    
    public long getRemainingTime()
    {
        return remainingTime;
    }
    public void setRemainingTime(long remainingTime)
    {
        this.remainingTime = remainingTime;
    }
    
}
