/*
 * Serializable bean describing one fault definition: its identifiers, the resource main and sub
 * type it applies to, type and severity codes, text fields and trap details. FaultConf keeps these
 * in its list and selects among them by faultId, moMainType and moSubType, treating a sub type of
 * "all" in any case as matching every requested sub type. Every field is read and written only
 * through plain getters and setters, with no checks.
 */
package com.huawei.lego.nem.fault.sdk.model;

import java.io.Serializable;

/**
 * 故障定义实体类
 */
public class FaultDefine implements Serializable
{
    /**
     * Fixed so serialized instances stay readable after the class is recompiled; changing it makes
     * previously serialized data fail to load.
     */
    private static final long serialVersionUID = 7360657343002758838L;
    
    private long id; // ID
    
    /**
     * Starts as an empty string; FaultConf calls equals on this value, so it must stay non-null
     * while the definition sits in a FaultConf list.
     */
    private String faultId = "";
    
    /**
     * -1 equals the value of TrapType.ILLEGAL, marking the trap type as not yet set.
     */
    private int trapType = -1; // TrapType
    
    private String relateId = "";
    
    private String keyIndexs = "";
    
    /**
     * Empty by default; FaultConf compares it with the requested main type, so an entry left empty
     * is found only by lookups that pass no main type.
     */
    private String moMainType = "";
    
    /**
     * Setting "all" in any case makes this entry match every sub type asked for in FaultConf
     * lookups.
     */
    private String moSubType = "";
    
    /**
     * Defaults to AlarmType.ILLEGAL, whose value is 0.
     */
    private int faultType = FaultEnum.AlarmType.ILLEGAL.getValue();
    
    private String faultName = "";
    
    /**
     * Defaults to AlarmSeverity.ILLEGAL, whose value is -1.
     */
    private int faultLevel = FaultEnum.AlarmSeverity.ILLEGAL.getValue();
    
    private String faultDesc = "";
    
    private String sysEffect = "";
    
    private String advice = "";
    
    private String productName = "";
    
    private String trapoid = "";
    
    /**
     * Both genericType and specificType default to -1.
     */
    private int genericType = -1;
    
    private int specificType = -1;
    
    private String location = "";
    
    /**
     * Unlike the other strings, the two extend properties and matchAlarm start as null rather than
     * empty, so readers must allow for null.
     */
    private String trapsExtendProperty;
    
    private String trapExtendProperty;
    
    private String matchAlarm;
    
    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public String getFaultId()
    {
        return faultId;
    }

    public void setFaultId(String faultId)
    {
        this.faultId = faultId;
    }

    public String getMoMainType()
    {
        return moMainType;
    }

    public void setMoMainType(String moMainType)
    {
        this.moMainType = moMainType;
    }

    public String getMoSubType()
    {
        return moSubType;
    }

    public void setMoSubType(String moSubType)
    {
        this.moSubType = moSubType;
    }

    public int getFaultType()
    {
        return faultType;
    }

    public void setFaultType(int faultType)
    {
        this.faultType = faultType;
    }

    public String getFaultName()
    {
        return faultName;
    }

    public void setFaultName(String faultName)
    {
        this.faultName = faultName;
    }

    public int getFaultLevel()
    {
        return faultLevel;
    }

    public void setFaultLevel(int faultLevel)
    {
        this.faultLevel = faultLevel;
    }

    public String getFaultDesc()
    {
        return faultDesc;
    }

    public void setFaultDesc(String faultDesc)
    {
        this.faultDesc = faultDesc;
    }

    public String getSysEffect()
    {
        return sysEffect;
    }

    public void setSysEffect(String sysEffect)
    {
        this.sysEffect = sysEffect;
    }

    public String getAdvice()
    {
        return advice;
    }

    public void setAdvice(String advice)
    {
        this.advice = advice;
    }

    public String getTrapoid()
    {
        return trapoid;
    }

    public void setTrapoid(String trapoid)
    {
        this.trapoid = trapoid;
    }

    public String getProductName()
    {
        return productName;
    }

    public void setProductName(String productName)
    {
        this.productName = productName;
    }

    public int getGenericType()
    {
        return genericType;
    }

    public void setGenericType(int genericType)
    {
        this.genericType = genericType;
    }

    public int getSpecificType()
    {
        return specificType;
    }

    public void setSpecificType(int specificType)
    {
        this.specificType = specificType;
    }

    public String getLocation()
    {
        return location;
    }

    public void setLocation(String location)
    {
        this.location = location;
    }

    public int getTrapType()
    {
        return trapType;
    }

    public void setTrapType(int trapType)
    {
        this.trapType = trapType;
    }

    public String getRelateId()
    {
        return relateId;
    }

    public void setRelateId(String relateId)
    {
        this.relateId = relateId;
    }

    public String getKeyIndexs()
    {
        return keyIndexs;
    }

    public void setKeyIndexs(String keyIndexs)
    {
        this.keyIndexs = keyIndexs;
    }

    public String getTrapsExtendProperty()
    {
        return trapsExtendProperty;
    }

    public void setTrapsExtendProperty(String trapsExtendProperty)
    {
        this.trapsExtendProperty = trapsExtendProperty;
    }

    public String getTrapExtendProperty()
    {
        return trapExtendProperty;
    }

    public void setTrapExtendProperty(String trapExtendProperty)
    {
        this.trapExtendProperty = trapExtendProperty;
    }

    public String getMatchAlarm()
    {
        return matchAlarm;
    }

    public void setMatchAlarm(String matchAlarm)
    {
        this.matchAlarm = matchAlarm;
    }
    
}
