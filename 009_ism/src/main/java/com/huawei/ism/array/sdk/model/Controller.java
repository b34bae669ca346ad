package com.huawei.ism.array.sdk.model;

import com.huawei.ism.base.sdk.model.HSObject;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

/**
 * 控制器POJO类
 * 
 */
public class Controller extends ManagedObject implements HSObject
{
    
    /**
     * The serialVersionUID is fixed so serialized controllers stay compatible across changes to
     * this class.
     */
    private static final long serialVersionUID = 1124309521189439516L;
    
    /**
     * isMaster is a Boolean, so it has three states; null means unknown and must not be read as
     * false.
     */
    private Boolean isMaster;
    
    private String logicalVersion;
    
    private String manageIpAddrs;
    
    private String pcbVersion;
    
    private String sesVersion;
    
    private String systemVersion;
    
    /**
     * time is a boxed Long with no stated unit or epoch in this class; it may be null.
     */
    private Long time;
    
    /**
     * The cache size is a number whose unit is held in cacheSizeUnit, and the two must be read
     * together.
     */
    private Double cacheSize;
    
    private String cacheSizeUnit;
    
    private String controllerId;
    
    private String location;
    
    private String controllerType;

    /**
     * The getter and setter use different capitalisation, but both act on this one field.
     */
    private String ipv6Address;
    
    /* 设备序列号 */
    private String devSn;
    
    /* 运行状态 */
    private Integer runningStatus;
    
    /* 健康状态 */
    private Integer healthStatus;
    
    private String chassisId;
    
    /**
     * get the isMaster
     * 
     * @return Returns the isMaster.
     */
    public Boolean getIsMaster()
    {
        return isMaster;
    }
    
    /**
     * set the isMaster
     * 
     * @param isMaster The isMaster to set.
     */
    public void setIsMaster(Boolean isMaster)
    {
        this.isMaster = isMaster;
    }
    
    /**
     * get the logicalVersion
     * 
     * @return Returns the logicalVersion.
     */
    public String getLogicalVersion()
    {
        return logicalVersion;
    }
    
    /**
     * set the logicalVersion
     * 
     * @param logicalVersion The logicalVersion to set.
     */
    public void setLogicalVersion(String logicalVersion)
    {
        this.logicalVersion = logicalVersion;
    }
    
    /**
     * get the manageIpAddrs
     * 
     * @return Returns the manageIpAddrs.
     */
    public String getManageIpAddrs()
    {
        return manageIpAddrs;
    }
    
    /**
     * set the manageIpAddrs
     * 
     * @param manageIpAddrs The manageIpAddrs to set.
     */
    public void setManageIpAddrs(String manageIpAddrs)
    {
        this.manageIpAddrs = manageIpAddrs;
    }
    
    /**
     * get the pcbVersion
     * 
     * @return Returns the pcbVersion.
     */
    public String getPcbVersion()
    {
        return pcbVersion;
    }
    
    /**
     * set the pcbVersion
     * 
     * @param pcbVersion The pcbVersion to set.
     */
    public void setPcbVersion(String pcbVersion)
    {
        this.pcbVersion = pcbVersion;
    }
    
    /**
     * get the sesVersion
     * 
     * @return Returns the sesVersion.
     */
    public String getSesVersion()
    {
        return sesVersion;
    }
    
    /**
     * set the sesVersion
     * 
     * @param sesVersion The sesVersion to set.
     */
    public void setSesVersion(String sesVersion)
    {
        this.sesVersion = sesVersion;
    }
    
    /**
     * get the systemVersion
     * 
     * @return Returns the systemVersion.
     */
    public String getSystemVersion()
    {
        return systemVersion;
    }
    
    /**
     * set the systemVersion
     * 
     * @param systemVersion The systemVersion to set.
     */
    public void setSystemVersion(String systemVersion)
    {
        this.systemVersion = systemVersion;
    }
    
    /**
     * get the time
     * 
     * @return Returns the time.
     */
    public Long getTime()
    {
        return time;
    }
    
    /**
     * set the time
     * 
     * @param time The time to set.
     */
    public void setTime(Long time)
    {
        this.time = time;
    }
    
    /**
     * get the devSn
     * 
     * @return Returns the devSn.
     */
    public String getDevSn()
    {
        return devSn;
    }
    
    /**
     * set the devSn
     * 
     * @param devSn The devSn to set.
     */
    public void setDevSn(String devSn)
    {
        this.devSn = devSn;
    }
    
    /**
     * get the cacheSize
     * 
     * @return Returns the cacheSize.
     */
    public Double getCacheSize()
    {
        return cacheSize;
    }
    
    /**
     * set the cacheSize
     * 
     * @param cacheSize The cacheSize to set.
     */
    public void setCacheSize(Double cacheSize)
    {
        this.cacheSize = cacheSize;
    }
    
    /**
     * get the cacheSizeUnit
     * 
     * @return Returns the cacheSizeUnit.
     */
    public String getCacheSizeUnit()
    {
        return cacheSizeUnit;
    }
    
    /**
     * set the cacheSizeUnit
     * 
     * @param cacheSizeUnit The cacheSizeUnit to set.
     */
    public void setCacheSizeUnit(String cacheSizeUnit)
    {
        this.cacheSizeUnit = cacheSizeUnit;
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
     * set the controllerId
     * 
     * @param controllerId The controllerId to set.
     */
    public void setControllerId(String controllerId)
    {
        this.controllerId = controllerId;
    }
    
    /**
     * get the runningStatus
     * 
     * @return Returns the runningStatus.
     */
    public Integer getRunningStatus()
    {
        return runningStatus;
    }
    
    /**
     * set the runningStatus
     * 
     * @param runningStatus The runningStatus to set.
     */
    public void setRunningStatus(Integer runningStatus)
    {
        this.runningStatus = runningStatus;
    }
    
    public String getControllerType()
    {
        return controllerType;
    }
    
    public void setControllerType(String controllerType)
    {
        this.controllerType = controllerType;
    }
    
    public Integer getHealthStatus()
    {
        return healthStatus;
    }
    
    public void setHealthStatus(Integer healthStatus)
    {
        this.healthStatus = healthStatus;
    }
    
    public String getIpv6Address()
    {
        return ipv6Address;
    }
    
    /**
     * The parameter name differs in case from the field, yet it sets the same ipv6Address field.
     */
    public void setIpv6Address(String ipV6Address)
    {
        this.ipv6Address = ipV6Address;
    }

    public String getChassisId()
    {
        return chassisId;
    }

    public void setChassisId(String chassisId)
    {
        this.chassisId = chassisId;
    }

    public String getLocation()
    {
        return location;
    }

    public void setLocation(String location)
    {
        this.location = location;
    }

    /** * {@inheritDoc} */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // The parent getters are called as is, so a null uuid or name is printed as "null".
        sb.append("Controller : ").append("uuid : ").append(this.getUuid()).append(" name : ").append(this.getName());
        return sb.toString();
    }
    
}
