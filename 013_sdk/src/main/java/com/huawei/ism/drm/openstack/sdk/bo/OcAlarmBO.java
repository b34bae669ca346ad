/*
 * Holds one alarm record as a mutable, serializable bean. Each private field has a matching getter
 * and setter that read or overwrite it directly, with no checks, conversion or cross-field rules.
 * Because nothing ties fields together, a record marked cleared may still carry a zero clear time,
 * and callers must keep such pairs consistent themselves.
 */
package com.huawei.ism.drm.openstack.sdk.bo;

import java.io.Serializable;

public class OcAlarmBO implements Serializable
{
    /**
     * Fixes the identity of the serialized form; changing it makes instances serialized earlier
     * fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 2968730870748687531L;
    
    private String alarmId;
    
    private String alarmName;
    
    /**
     * Severity, category, subCsn, eventType, clearCategory and cleared are primitive ints. An
     * object built and never set therefore reports 0 for each, and that 0 cannot be told apart
     * from a value explicitly set to 0.
     */
    private int severity;
    
    private String originSystem;
    
    private String originSystemType;
    
    private int category;
    
    /**
     * Stored exactly as given; the class does not interpret moi or moc, and null is accepted.
     */
    private String moi;
    
    private String moc;
    
    private int subCsn;
    
    private String nativeMeDn;
    
    private String meName;
    
    private String meCategory;
    
    private String meType;
    
    /**
     * Kept as a raw long with no unit conversion; like clearUtc below, an unset value reads as 0.
     */
    private long occurUtc;
    
    private int eventType;
    
    private String matchKey;
    
    private int clearCategory;
    
    private long clearUtc;
    
    /**
     * An int rather than a boolean, so any integer can be stored and is returned unchanged.
     */
    private int cleared;
    
    private String clearUser;
    
    /**
     * Free-form text carried through untouched; no length limit is applied here.
     */
    private String additionalInformation;
    
    /**
     * alarmGroupId and alarmGroupName are independent; setting one does not update the other.
     */
    private String alarmGroupId;
    
    private String alarmGroupName;
    
    /**
     * Getters return the stored values directly, so calling one before its setter yields null for
     * strings and 0 for numbers.
     */
    public String getAlarmId()
    {
        return alarmId;
    }
    
    public void setAlarmId(String alarmId)
    {
        this.alarmId = alarmId;
    }
    
    public String getAlarmName()
    {
        return alarmName;
    }
    
    public void setAlarmName(String alarmName)
    {
        this.alarmName = alarmName;
    }
    
    public int getSeverity()
    {
        return severity;
    }
    
    public void setSeverity(int severity)
    {
        this.severity = severity;
    }
    
    public String getOriginSystem()
    {
        return originSystem;
    }
    
    public void setOriginSystem(String originSystem)
    {
        this.originSystem = originSystem;
    }
    
    public String getOriginSystemType()
    {
        return originSystemType;
    }
    
    public void setOriginSystemType(String originSystemType)
    {
        this.originSystemType = originSystemType;
    }
    
    public int getCategory()
    {
        return category;
    }
    
    public void setCategory(int category)
    {
        this.category = category;
    }
    
    public String getMoi()
    {
        return moi;
    }
    
    public void setMoi(String moi)
    {
        this.moi = moi;
    }
    
    public String getMoc()
    {
        return moc;
    }
    
    public void setMoc(String moc)
    {
        this.moc = moc;
    }
    
    public int getSubCsn()
    {
        return subCsn;
    }
    
    public void setSubCsn(int subCsn)
    {
        this.subCsn = subCsn;
    }
    
    public String getNativeMeDn()
    {
        return nativeMeDn;
    }
    
    public void setNativeMeDn(String nativeMeDn)
    {
        this.nativeMeDn = nativeMeDn;
    }
    
    public String getMeName()
    {
        return meName;
    }
    
    public void setMeName(String meName)
    {
        this.meName = meName;
    }
    
    public String getMeCategory()
    {
        return meCategory;
    }
    
    public void setMeCategory(String meCategory)
    {
        this.meCategory = meCategory;
    }
    
    public String getMeType()
    {
        return meType;
    }
    
    public void setMeType(String meType)
    {
        this.meType = meType;
    }
    
    public long getOccurUtc()
    {
        return occurUtc;
    }
    
    public void setOccurUtc(long occurUtc)
    {
        this.occurUtc = occurUtc;
    }
    
    public int getEventType()
    {
        return eventType;
    }
    
    public void setEventType(int eventType)
    {
        this.eventType = eventType;
    }
    
    public String getMatchKey()
    {
        return matchKey;
    }
    
    public void setMatchKey(String matchKey)
    {
        this.matchKey = matchKey;
    }
    
    public int getClearCategory()
    {
        return clearCategory;
    }
    
    public void setClearCategory(int clearCategory)
    {
        this.clearCategory = clearCategory;
    }
    
    public long getClearUtc()
    {
        return clearUtc;
    }
    
    public void setClearUtc(long clearUtc)
    {
        this.clearUtc = clearUtc;
    }
    
    public int getCleared()
    {
        return cleared;
    }
    
    public void setCleared(int cleared)
    {
        this.cleared = cleared;
    }
    
    public String getClearUser()
    {
        return clearUser;
    }
    
    public void setClearUser(String clearUser)
    {
        this.clearUser = clearUser;
    }
    
    public String getAdditionalInformation()
    {
        return additionalInformation;
    }
    
    public void setAdditionalInformation(String additionalInformation)
    {
        this.additionalInformation = additionalInformation;
    }
    
    public String getAlarmGroupId()
    {
        return alarmGroupId;
    }
    
    public void setAlarmGroupId(String alarmGroupId)
    {
        this.alarmGroupId = alarmGroupId;
    }
    
    public String getAlarmGroupName()
    {
        return alarmGroupName;
    }
    
    public void setAlarmGroupName(String alarmGroupName)
    {
        this.alarmGroupName = alarmGroupName;
    }
    
}
