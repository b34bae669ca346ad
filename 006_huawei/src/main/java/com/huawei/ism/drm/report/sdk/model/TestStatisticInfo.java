/*
 * Serializable data holder for one plan's drill statistics: plan and site identifiers, success and
 * total run counts, average, maximum and minimum durations, and run counts split into four
 * duration buckets. Every getter and setter returns or stores its value unchanged, with no
 * validation and no derived values. Callers fill the object field by field, and ITestReportService
 * returns lists of these objects.
 */
package com.huawei.ism.drm.report.sdk.model;

import java.io.Serializable;

public class TestStatisticInfo implements Serializable
{
    
    /**
     * A fixed stream version keeps serialized instances readable across builds as long as the
     * field layout stays compatible.
     */
    private static final long serialVersionUID = 6967696429047836876L;

    /**
     * 平均时长
     */
    private double averageTime;
    
    /**
     * 最大时长
     */
    private long maximumTime;
    
    /**
     * 最小时长
     */
    private long minimumTime;
    
    /**
     * 计划ID
     */
    private String planId;
    
    /**
     * 计划名称
     */
    private String planName;
    
    /**
     * PO类型
     */
    private int poType;
    
    /**
     * Integer type code with no range check, read and written only through getPgType and setPgType
     * near the end of the class.
     */
    private int pgType;
    /**
     * 生产站点名称
     */
    private String productSite;
    
    /**
     * 恢复站点名称
     */
    private String recoverySite;
    
    /**
     * 生产站点ID
     */
    private String productSiteId;
    
    /**
     * 恢复站点ID
     */
    private String recoverySiteId;
    
    /**
     * 成功次数
     */
    private int successNum;
    
    /**
     * 执行总次数
     */
    private int totalNum;
    
    /**
     * 0~15min的执行次数
     */
    private int timeDistributing0To15Min;
    
    /**
     * 15~30min的执行次数
     */
    private int timeDistributing15To30Min;
    
    /**
     * 30~60min的执行次数
     */
    private int timeDistributing30To60Min;
    
    /**
     * 60min以上的执行次数
     */
    private int timeDistributingExtend60Min;
    
    /**
     * The average is a double, unlike the long maximum and minimum, so a non-whole mean such as
     * 10.5 is kept; nothing here computes it from the other fields.
     */
    public double getAverageTime()
    {
        return averageTime;
    }
    
    public void setAverageTime(double aveTime)
    {
        this.averageTime = aveTime;
    }
    
    public long getMaximumTime()
    {
        return maximumTime;
    }
    
    public void setMaximumTime(long maximumTime)
    {
        this.maximumTime = maximumTime;
    }
    
    public long getMinimumTime()
    {
        return minimumTime;
    }
    
    public void setMinimumTime(long minimumTime)
    {
        this.minimumTime = minimumTime;
    }
    
    public String getPlanId()
    {
        return planId;
    }
    
    public void setPlanId(String planId)
    {
        this.planId = planId;
    }
    
    public String getPlanName()
    {
        return planName;
    }
    
    public void setPlanName(String planName)
    {
        this.planName = planName;
    }
    
    public int getPoType()
    {
        return poType;
    }
    
    public void setPoType(int poType)
    {
        this.poType = poType;
    }
    
    public String getProductSite()
    {
        return productSite;
    }
    
    public void setProductSite(String productSite)
    {
        this.productSite = productSite;
    }
    
    public String getRecoverySite()
    {
        return recoverySite;
    }
    
    public void setRecoverySite(String recoverySite)
    {
        this.recoverySite = recoverySite;
    }
    
    public int getSuccessNum()
    {
        return successNum;
    }
    
    /**
     * Stored as given; successNum is never compared against totalNum here.
     */
    public void setSuccessNum(int successNum)
    {
        this.successNum = successNum;
    }
    
    public int getTotalNum()
    {
        return totalNum;
    }
    
    public void setTotalNum(int totalNum)
    {
        this.totalNum = totalNum;
    }
    
    /**
     * The four bucket accessors are named differently from their fields: Less15min maps to the
     * 0-15 minute count, Less30min to 15-30, Less60min to 30-60, and Other to the over-60 count.
     */
    public int getLess15minTimes()
    {
        return timeDistributing0To15Min;
    }
    
    /**
     * The buckets are independent fields, and their sum is not checked against totalNum.
     */
    public void setLess15minTimes(int less15minTimes)
    {
        this.timeDistributing0To15Min = less15minTimes;
    }
    
    /**
     * Returns only the 15-30 minute bucket, not a cumulative count of runs under 30 minutes.
     */
    public int getLess30minTimes()
    {
        return timeDistributing15To30Min;
    }
    
    public void setLess30minTimes(int less30minTimes)
    {
        this.timeDistributing15To30Min = less30minTimes;
    }
    
    public int getLess60minTimes()
    {
        return timeDistributing30To60Min;
    }
    
    public void setLess60minTimes(int less60minTimes)
    {
        this.timeDistributing30To60Min = less60minTimes;
    }
    
    /**
     * Returns the over-60-minute bucket field.
     */
    public int getOtherTimes()
    {
        return timeDistributingExtend60Min;
    }
    
    public void setOtherTimes(int otherTimes)
    {
        this.timeDistributingExtend60Min = otherTimes;
    }

    /**
     * @return  returns the productSiteId
     */
    public String getProductSiteId()
    {
        // The site ids are kept apart from the site names set through setProductSite and
        // setRecoverySite, and neither pair updates the other.
        return productSiteId;
    }

    /**
     * @param productSiteId The productSiteId to set.
     */
    public void setProductSiteId(String productSiteId)
    {
        this.productSiteId = productSiteId;
    }

    /**
     * @return  returns the recoverySiteId
     */
    public String getRecoverySiteId()
    {
        return recoverySiteId;
    }

    /**
     * @param recoverySiteId The recoverySiteId to set.
     */
    public void setRecoverySiteId(String recoverySiteId)
    {
        this.recoverySiteId = recoverySiteId;
    }

    /**
     * @return  returns the pgType
     */
    public int getPgType()
    {
        return pgType;
    }

    /**
     * @param pgType The pgType to set.
     */
    public void setPgType(int pgType)
    {
        this.pgType = pgType;
    }
    
    
}
