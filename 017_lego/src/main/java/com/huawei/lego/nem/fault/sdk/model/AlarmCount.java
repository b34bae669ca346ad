/*
 * Counts alarms by severity for one managed object and carries the object's id and name. The
 * constructor seeds the severity-to-count map, updateCount overwrites single entries and getCount
 * reads them.
 */
package com.huawei.lego.nem.fault.sdk.model;

import com.huawei.lego.nem.fault.sdk.model.FaultEnum.AlarmSeverity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class AlarmCount implements Serializable{
    
    /**
     * long Serialize id
     */
    private static final long serialVersionUID = -5234108698387291869L;

    /**
     *  each alarm severity's count
     */
    private Map<AlarmSeverity, Integer> countMap = new HashMap<AlarmSeverity, Integer>();
    
    /**
     *  the mo name
     */
    private String moName;
    
    /**
     *  the mo id
     */
    private long moId;
    
    /**
     * Seeds every severity from getAllSeverity with 0, so getCount finds a real entry for each
     * one; this replaces the map built by the field initializer.
     */
    public AlarmCount(long moId,String moName){
        // 保存部件名称
        this.moName = moName;
        // 保存部件Id
        this.moId = moId;
        // 构造告警列表
        countMap = new HashMap<AlarmSeverity, Integer>();
        AlarmSeverity[] severities = AlarmSeverity.getAllSeverity();
        for(AlarmSeverity severity : severities){
            countMap.put(severity, 0);
        }
    }
    
    /**
     * Returns 0 both when the map is null and when the severity has no entry, so callers never hit
     * a null unboxing.
     */
    public int getCount(AlarmSeverity severity){
        if(null == countMap){
            return 0;
        }
        Integer count = countMap.get(severity);
        if(null == count){
            return 0;
        }
        return count;
    }
    
    /**
     * Overwrites the stored count rather than adding to it: calling this with 3 and then with 1
     * for the same severity leaves 1, unlike the AlarmStatistic update methods, which add.
     */
    public void updateCount(AlarmSeverity severity, int count){
        countMap.put(severity, count);
    }

    private void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
    }

    public String getMoName() {
        return moName;
    }

    public void setMoName(String moName) {
        this.moName = moName;
    }

    public long getMoId() {
        return moId;
    }

    public void setMoId(long moId) {
        this.moId = moId;
    }
}
