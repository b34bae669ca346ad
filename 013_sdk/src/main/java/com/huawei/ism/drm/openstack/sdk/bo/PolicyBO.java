/*
 * Carries a periodic schedule as three strings (period type, interval and time point) and checks
 * them with validate. validate parses the interval first, then applies a range chosen by the
 * period type, and checks the time point for daily periods only. Every failure is thrown as an
 * exception with the ERR_PARAM code, so callers learn only of the first bad field.
 */
package com.huawei.ism.drm.openstack.sdk.bo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.ism.cbb.base.sdk.constant.IsmErrorCodeConstant;
import com.huawei.ism.drm.util.CommUtil;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import java.io.Serializable;

public class PolicyBO implements Serializable
{
    
    private static final long serialVersionUID = 8424653852215234275L;

    //  day hour minute
    @JsonProperty("period_type")
    private String periodType;
    
    /**
     * Held as text and turned into a number only inside validate; the setter accepts any string.
     */
    @JsonProperty("period_interval")
    private String periodInterval;
    
    @JsonProperty("time_point")
    private String timePoint;
    
    public String getPeriodType()
    {
        return periodType;
    }
    
    public void setPeriodType(String periodType)
    {
        this.periodType = periodType;
    }
    
    public String getPeriodInterval()
    {
        return periodInterval;
    }
    
    public void setPeriodInterval(String periodInterval)
    {
        this.periodInterval = periodInterval;
    }
    
    public String getTimePoint()
    {
        return timePoint;
    }
    
    public void setTimePoint(String timePoint)
    {
        this.timePoint = timePoint;
    }
    
    /**
     * Period type is matched case-sensitively, so "Day" or null falls to the unsupported branch.
     * Inclusive ranges: day 1 to 31, hour 1 to 23, minute 5 to 59. Example: type "minute" with
     * interval "3" fails the lower bound, while type "day" with "7" passes the range and then
     * depends on CommUtil.checkTimeParam(timePoint). Because parsing runs first, an empty interval
     * is reported as empty even when the type is also unsupported.
     */
    public void validate()
    {
        int interVal = parsePeriodInterval();
        
        if ("day".equals(periodType))
        {
            if (interVal < 1 || interVal > 31)
            {
                throw new LegoCheckedException(IsmErrorCodeConstant.ERR_PARAM,
                            "periodInterval is not in [1,31].");
            }
            
            if (!CommUtil.checkTimeParam(timePoint))
            {
                throw new LegoCheckedException(IsmErrorCodeConstant.ERR_PARAM,
                            "timePoint is not right.");
            }
        }
        else if ("hour".equals(periodType))
        {
            if (interVal < 1 || interVal > 23)
            {
                throw new LegoCheckedException(IsmErrorCodeConstant.ERR_PARAM,
                            "periodInterval is not in [1,23].");
            }
        }
        else if ("minute".equals(periodType))
        {
            if (interVal < 5 || interVal > 59)
            {
                throw new LegoCheckedException(IsmErrorCodeConstant.ERR_PARAM,
                            "periodInterval is not in [5,59].");
            }
        }
        else
        {
            throw new LegoCheckedException(IsmErrorCodeConstant.ERR_PARAM,
                        "periodType is not supported.");
        }
    }
    
    /**
     * Non-numeric text such as "5m" is rethrown with the NumberFormatException as its cause. Null
     * and "" both produce the "periodInterval is empty." error.
     */
    private int parsePeriodInterval()
    {
        if (null != periodInterval && !periodInterval.isEmpty())
        {
            try
            {
                return Integer.parseInt(periodInterval);
            }
            catch (NumberFormatException e)
            {
                throw new LegoCheckedException(IsmErrorCodeConstant.ERR_PARAM,
                            "recoveryType is invalid:" + periodInterval, e);
            }
        }
        else
        {
            throw new LegoCheckedException(IsmErrorCodeConstant.ERR_PARAM,
                        "periodInterval is empty.");
        }
    }
    
}
