/*
 * Carries the data of one power supply module as an AbstractEntity that also implements HSObject.
 * It holds chassis and controller ids, manufacturer, power id, type and version, production date,
 * model, a temperature reading and a temperature state. It has only accessors and declares no
 * equals, hashCode or toString, so those come from its supertypes.
 */
package com.huawei.ism.array.sdk.model;

import com.huawei.ism.base.sdk.model.AbstractEntity;
import com.huawei.ism.base.sdk.model.HSObject;

/**
 * 存储电源模块
 */
public class PowerSupply extends AbstractEntity implements HSObject
{
    private static final long serialVersionUID = -8981578856001182459L;

    /**
     * Named codes for the temperature condition: normal 0, too high -2, unknown 4. The values are
     * not consecutive, so compare against these constants rather than ranges.
     */
    public static final int TEMP_NORMAL = 0; // 电源模块温度正常

    public static final int TEMP_HIGH_TEMPERATURE  = -2; // 电源模块温度过高

    public static final int TEMP_UNKNOW  = 4; // 电源模块温度未知

    private String chassisId;

    private String controllerId;

    private String manufacturer;

    private String powerId;

    private String powerType;

    private String powerVersion;

    /**
     * Production date kept as a raw string; nothing here parses or validates it.
     */
    private String produceDate;

    private String productModel;

    /**
     * temperature is a Long reading and temperatureState a separate Integer code; setting one does
     * not update the other.
     */
    private Long temperature;

    private Integer temperatureState;

    public String getChassisId()
    {
        return chassisId;
    }
    public String getControllerId()
    {
        return controllerId;
    }
    public String getManufacturer()
    {
        return manufacturer;
    }
    public String getPowerId()
    {
        return powerId;
    }
    public String getPowerType()
    {
        return powerType;
    }
    public String getPowerVersion()
    {
        return powerVersion;
    }
    public String getProduceDate()
    {
        return produceDate;
    }
    public String getProductModel()
    {
        return productModel;
    }
    public Long getTemperature()
    {
        return temperature;
    }
    public Integer getTemperatureState()
    {
        return temperatureState;
    }
    public void setChassisId(String chassisId)
    {
        this.chassisId = chassisId;
    }
    public void setControllerId(String controllerId)
    {
        this.controllerId = controllerId;
    }
    public void setManufacturer(String manufacturer)
    {
        this.manufacturer = manufacturer;
    }
    public void setPowerId(String powerId)
    {
        this.powerId = powerId;
    }
    public void setPowerType(String powerType)
    {
        this.powerType = powerType;
    }
    public void setPowerVersion(String powerVersion)
    {
        this.powerVersion = powerVersion;
    }
    public void setProduceDate(String produceDate)
    {
        this.produceDate = produceDate;
    }
    public void setProductModel(String productModel)
    {
        this.productModel = productModel;
    }
    public void setTemperature(Long temperature)
    {
        this.temperature = temperature;
    }
    public void setTemperatureState(Integer temperatureState)
    {
        this.temperatureState = temperatureState;
    }
    
}
