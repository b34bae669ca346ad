/*
 * Jackson-mapped record of one licensed function. The annotations bind the JSON keys FeatureId,
 * FuncSwitch and RunTime to the fields, and the public constants give string feature ids that
 * featureId values can be compared with.
 */
package com.huawei.ism.drm.storage.sdk.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class LicenseFunctionItem implements Serializable
{
    /**
     * The feature ids are strings, so comparisons against featureId need equals rather than ==.
     */
    public static final String HYPER_SNAP = "2";
    public static final String HYPER_CLONE = "3";
    
    public static final String CASCADED_SNAPSHOT = "10000";
    public static final String TIMING_SNAPSHOT = "10001";
    public static final String CLONE_VOLUNE = "10002";
    public static final String CUSTOM_HYPERCDP_TIMING = "10003";

	private static final long serialVersionUID = 1389754436432177119L;

	@JsonProperty("FeatureId")
    private String featureId;

    /**
     * Primitive int, so a FuncSwitch key missing from the JSON leaves it at 0 rather than null.
     */
    @JsonProperty("FuncSwitch")
    private int funcSwitch;

    @JsonProperty("RunTime")
    private String runTime;

    public String getFeatureId()
    {
        return featureId;
    }

    public void setFeatureId(String featureId)
    {
        this.featureId = featureId;
    }

    public int getFuncSwitch()
    {
        return funcSwitch;
    }

    public void setFuncSwitch(int funcSwitch)
    {
        this.funcSwitch = funcSwitch;
    }

    public String getRunTime()
    {
        return runTime;
    }

    public void setRunTime(String runTime)
    {
        this.runTime = runTime;
    }
}
