package com.huawei.ism.array.sdk.model;

import com.huawei.ism.base.sdk.model.AbstractEntity;
import com.huawei.ism.base.sdk.model.HSObject;

/**
 * 机框对象
 * 
 */
public class Chassis extends AbstractEntity implements HSObject
{
    
    /**
     * The serialVersionUID is fixed so serialized chassis objects stay compatible; change it only
     * to break that on purpose.
     */
    private static final long serialVersionUID = -4787449964404428336L;
    
    private String serialNum;
    
    private String bayId;
    
    private String chassisId;
    
    /**
     * Numeric properties are boxed Integers, so null means the value was not reported; unboxing
     * without a check can throw NullPointerException.
     */
    private Integer height;
    
    /* 机箱类型(逻辑) */
    private Integer chassisModel;
    
    /* 逻辑类型 */
    private Integer logicType;
    
    private Integer temperature;

    /**
     * Location is a plain string kept as given, with no format check.
     */
    private String location;

    /**
     * get the serialNum
     * 
     * @return Returns the serialNum.
     */
    public String getSerialNum()
    {
        return serialNum;
    }
    
    /**
     * set the serialNum
     * 
     * @param serialNum The serialNum to set.
     */
    public void setSerialNum(String serialNum)
    {
        this.serialNum = serialNum;
    }
    
    /**
     * get the bayId
     * 
     * @return Returns the bayId.
     */
    public String getBayId()
    {
        return bayId;
    }
    
    /**
     * set the bayId
     * 
     * @param bayId The bayId to set.
     */
    public void setBayId(String bayId)
    {
        this.bayId = bayId;
    }
    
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
     * set the chassisId
     * 
     * @param chassisId The chassisId to set.
     */
    public void setChassisId(String chassisId)
    {
        this.chassisId = chassisId;
    }
    
    /**
     * get the height
     * 
     * @return Returns the height.
     */
    public Integer getHeight()
    {
        return height;
    }
    
    /**
     * set the height
     * 
     * @param height The height to set.
     */
    public void setHeight(Integer height)
    {
        this.height = height;
    }
    
    /**
     * get the chassisModel
     * 
     * @return Returns the chassisModel.
     */
    public Integer getChassisModel()
    {
        return chassisModel;
    }
    
    /**
     * set the chassisModel
     * 
     * @param chassisModel The chassisModel to set.
     */
    public void setChassisModel(Integer chassisModel)
    {
        this.chassisModel = chassisModel;
    }
    
    public Integer getLogicType()
    {
        return logicType;
    }

    public void setLogicType(Integer logicType)
    {
        this.logicType = logicType;
    }

    /**
     * Temperature can be null when no reading was supplied, so callers must check before using it
     * in arithmetic.
     */
    public Integer getTemperature()
    {
        return temperature;
    }

    public void setTemperature(Integer temperature)
    {
        this.temperature = temperature;
    }

    public String getLocation()
    {
        return location;
    }

    public void setLocation(String location)
    {
        this.location = location;
    }
    
}
