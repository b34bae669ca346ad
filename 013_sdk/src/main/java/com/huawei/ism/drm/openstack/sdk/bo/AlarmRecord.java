/*
 * Holds one alarm entry as a plain serializable bean: an int csn and three strings, alarmId,
 * matchKey and moi. Each field has its own getter and setter, and nothing is validated. Any string
 * may stay null, and csn is 0 until it is set.
 */
package com.huawei.ism.drm.openstack.sdk.bo;

import java.io.Serializable;

public class AlarmRecord implements Serializable
{
    /**
     * This fixed id keeps serialized instances readable after recompiling; changing it makes older
     * serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 2968730870748687532L;

    private int csn;

    private String alarmId;
    
    private String matchKey;
    
    private String moi;

    /**
     * 获取csn
     */
    public int getCsn()
    {
        return csn;
    }

    /**
     * 设置csn
     */
    public void setCsn(int csn)
    {
        this.csn = csn;
    }

    /**
     * 获取alarmId
     */
    public String getAlarmId()
    {
        return alarmId;
    }

    /**
     * 设置alarmId
     */
    public void setAlarmId(String alarmId)
    {
        this.alarmId = alarmId;
    }

    /**
     * 获取matchKey
     */
    public String getMatchKey()
    {
        return matchKey;
    }

    /**
     * 设置matchKey
     */
    public void setMatchKey(String matchKey)
    {
        this.matchKey = matchKey;
    }

    /**
     * 获取moi
     */
    public String getMoi()
    {
        return moi;
    }

    /**
     * 设置moi
     */
    public void setMoi(String moi)
    {
        this.moi = moi;
    }

}
