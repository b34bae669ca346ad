/*
 * Jackson-mapped usage record for one licensed feature, pairing a feature id and two status
 * strings with total, used and used-resource counts. The annotations fix the JSON key names, and
 * the accessors only store and return values.
 */
package com.huawei.ism.drm.storage.sdk.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class LicenseUsageInfo implements Serializable
{

	private static final long serialVersionUID = 88175429858102308L;

	@JsonProperty("FeatureId")
    private String featureId;

    @JsonProperty("OpenStatus")
    private String openStatus;

    @JsonProperty("State")
    private String state;

    /**
     * The counts are primitive ints, so absent keys read as 0, and nothing checks that usedNum
     * stays at or below totalNum.
     */
    @JsonProperty("TotalNum")
    private int totalNum;

    @JsonProperty("UsedNum")
    private int usedNum;

    /**
     * Unlike the other keys, this one starts in lower case, so the JSON must spell it exactly
     * usedResourceUnit.
     */
    @JsonProperty("usedResourceUnit")
    private int usedResourceUnit;

    public String getFeatureId()
    {
        return featureId;
    }

    public void setFeatureId(String featureId)
    {
        this.featureId = featureId;
    }

    public String getOpenStatus()
    {
        return openStatus;
    }

    public void setOpenStatus(String openStatus)
    {
        this.openStatus = openStatus;
    }

    public String getState()
    {
        return state;
    }

    public void setState(String state)
    {
        this.state = state;
    }

    public int getTotalNum()
    {
        return totalNum;
    }

    public void setTotalNum(int totalNum)
    {
        this.totalNum = totalNum;
    }

    public int getUsedNum()
    {
        return usedNum;
    }

    public void setUsedNum(int usedNum)
    {
        this.usedNum = usedNum;
    }

    public int getUsedResourceUnit()
    {
        return usedResourceUnit;
    }

    public void setUsedResourceUnit(int usedResourceUnit)
    {
        this.usedResourceUnit = usedResourceUnit;
    }
}
