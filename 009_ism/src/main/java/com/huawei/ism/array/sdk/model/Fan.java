package com.huawei.ism.array.sdk.model;

import com.huawei.ism.base.sdk.model.AbstractEntity;
import com.huawei.ism.base.sdk.model.HSObject;

/**
 * 风扇POJO类
 * 
 */
public class Fan extends AbstractEntity implements HSObject
{
    /**
     * RUNLEVEL_LOWEST
     */
    public static final int RUNLEVEL_LOWEST = 0;
    
    /**
     * RUNLEVEL_LOW
     */
    
    public static final int RUNLEVEL_LOW = 1;
    
    /**
     * RUNLEVEL_MEDIUM
     */
    public static final int RUNLEVEL_MEDIUM = 2;
    
    /**
     * RUNLEVEL_UNKNOW
     */
    public static final int RUNLEVEL_UNKNOW = -1;
    
    /**
     * RUNLEVEL_HIGH
     */
    public static final int RUNLEVEL_HIGH = 3;
    
    /**
     * 电子标签最大长度
     */
    public static final int MAX_LENGTH = 510;
    
    /**
     * The serialVersionUID is fixed so serialized fans stay compatible.
     */
    private static final long serialVersionUID = 8561192206113817753L;
    
    private String chassisId;
    
    private String controllerId;
    
    private String elecLabel;
    
    private String fanId;
    
    private String manufacturer;
    
    /**
     * The runlevel is expected to hold one of the RUNLEVEL constants, but the setter stores any
     * Integer, null included.
     */
    private Integer runlevel;
    
    /**
     * get the chassisId
     * 
     * @return Returns the chassisId.
     */
    public String getChassisId()
    {
        return chassisId;
    }
    
    /**
     * get the controllerId
     * 
     * @return Returns the controllerId.
     */
    public String getControllerId()
    {
        return controllerId;
    }
    
    /**
     * get the elecLabel
     * 
     * @return Returns the elecLabel.
     */
    public String getElecLabel()
    {
        return elecLabel;
    }
    
    /**
     * get the fanId
     * 
     * @return Returns the fanId.
     */
    public String getFanId()
    {
        return fanId;
    }
    
    /**
     * get the manufacturer
     * 
     * @return Returns the manufacturer.
     */
    public String getManufacturer()
    {
        return manufacturer;
    }
    
    /**
     * get the runlevel
     * 
     * @return Returns the runlevel.
     */
    public Integer getRunlevel()
    {
        return runlevel;
    }
    
    /**
     * set the chassisId
     * 
     * @param chassisId The chassisId to set.
     */
    public void setChassisId(String chassisId)
    {
        this.chassisId = chassisId;
    }
    
    /**
     * set the controllerId
     * 
     * @param controllerId The controllerId to set.
     */
    public void setControllerId(String controllerId)
    {
        this.controllerId = controllerId;
    }
    
    /**
     * set the elecLabel
     * 
     * @param elecLabel The elecLabel to set.
     */
    public void setElecLabel(String elecLabel)
    {
        // The null check runs before length() so that a null label is stored as null rather than
        // throwing.
        if (null != elecLabel && elecLabel.length() > MAX_LENGTH)
        {
            // substring counts UTF-16 code units, so the cut can split a surrogate pair at the
            // boundary.
            this.elecLabel = elecLabel.substring(0, MAX_LENGTH);
        }
        else
        {
            this.elecLabel = elecLabel;
        }
    }
    
    /**
     * set the fanId
     * 
     * @param fanId The fanId to set.
     */
    public void setFanId(String fanId)
    {
        this.fanId = fanId;
    }
    
    /**
     * set the manufacturer
     * 
     * @param manufacturer The manufacturer to set.
     */
    public void setManufacturer(String manufacturer)
    {
        this.manufacturer = manufacturer;
    }
    
    /**
     * set the runlevel
     * 
     * @param runlevel The runlevel to set.
     */
    public void setRunlevel(Integer runlevel)
    {
        this.runlevel = runlevel;
    }
    
}
