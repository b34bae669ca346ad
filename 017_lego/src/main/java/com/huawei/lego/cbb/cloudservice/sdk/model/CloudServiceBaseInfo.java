/*
 * Serializable settings record for a cloud service entry: an id, whether the service is enabled,
 * one on/off flag for each of four alarm severities (critical, major, minor, info), a description
 * and an int language code. Every field is a plain value with a matching getter and setter and no
 * checks, so unset booleans read false, id and language read 0 and description reads null.
 */
package com.huawei.lego.cbb.cloudservice.sdk.model;

import java.io.Serializable;

/**
 * CloudServiceBaseInfo
 *
 *
 */
public class CloudServiceBaseInfo implements Serializable
{

    /**
     * Fixed version stamp for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4597908465587768103L;

    /**
     * 主键
     */
    private long id;

    /**
     * 是否开通  
     */
    private boolean useEnable;

    /**
     * 灾难级告警是否上报
     */
    private boolean criticalEnable;

    /**
     * 重要级告警是否上报
     */
    private boolean majorEnable;

    /**
     * 次要级告警是否上报
     */
    private boolean minorEnable;

    /**
     * 提示级告警是否上报
     */
    private boolean infoEnable;

    /**
     * 描述
     */
    private String description;

    /**
     * 语言方式
     */
    private int language;

    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public boolean isUseEnable()
    {
        return useEnable;
    }

    public void setUseEnable(boolean useEnable)
    {
        this.useEnable = useEnable;
    }

    public boolean isCriticalEnable()
    {
        return criticalEnable;
    }

    public void setCriticalEnable(boolean criticalEnable)
    {
        this.criticalEnable = criticalEnable;
    }

    public boolean isMajorEnable()
    {
        return majorEnable;
    }

    public void setMajorEnable(boolean majorEnable)
    {
        this.majorEnable = majorEnable;
    }

    public boolean isMinorEnable()
    {
        return minorEnable;
    }

    public void setMinorEnable(boolean minorEnable)
    {
        this.minorEnable = minorEnable;
    }

    public boolean isInfoEnable()
    {
        return infoEnable;
    }

    public void setInfoEnable(boolean infoEnable)
    {
        this.infoEnable = infoEnable;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * Returns the raw int as set; nothing here validates it or maps it to a Locale.
     */
    public int getLanguage()
    {
        return language;
    }

    public void setLanguage(int language)
    {
        this.language = language;
    }

}
