/*
 * Tracks, for one managed object, how many uncleared and how many unconfirmed alarms exist at each
 * severity, in two maps keyed by severity. Both constructors seed every severity with ZERO in both
 * maps. The update methods add a delta to an entry, and the reset methods overwrite it. Totals,
 * equals, hashCode and toString use only moId and the uncleared counts.
 */
package com.huawei.lego.nem.fault.sdk.model;

import com.huawei.lego.nem.fault.sdk.model.FaultEnum.AlarmSeverity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class AlarmStatistic implements Serializable{

    private static final long serialVersionUID = 7381141719592455286L;

    private static final int ZERO = 0;
    
    /**
     *  each alarm severity's uncleared count
     */
    private Map<AlarmSeverity, Integer> unClearedCount = new HashMap<AlarmSeverity, Integer>();

    /**
     *  each alarm severity's unconfirmed count
     */
    private Map<AlarmSeverity, Integer> unConfirmedCount = new HashMap<AlarmSeverity, Integer>();
    
    /**
     *  the mo id
     */
    private long moId;
    
    /**
     *  the mo name
     */
    private String moName;
    
    /**
     * Fills both maps from getAllSeverity so that every severity starts at ZERO.
     * getTotalAlarmCount depends on this, because it unboxes each entry without a null check.
     */
    public AlarmStatistic(long moId,String moName){
        // 保存部件Id
        this.moId = moId;
        // 保存部件名称
        this.moName = moName;
        // 构造未清除告警列表
        unClearedCount = new HashMap<AlarmSeverity, Integer>();
        AlarmSeverity[] uncleared_severities = AlarmSeverity.getAllSeverity();
        for(AlarmSeverity severity : uncleared_severities){
            unClearedCount.put(severity, ZERO);
        }
        
        // 构造未确认告警列表
        unConfirmedCount = new HashMap<AlarmSeverity, Integer>();
        AlarmSeverity[] unconfirmed_severities = AlarmSeverity.getAllSeverity();
        for(AlarmSeverity severity : unconfirmed_severities){
            unConfirmedCount.put(severity, ZERO);
        }
    }
    
    /**
     * Seeds the maps the same way but leaves moId at 0 and moName null. setMoName can fill in the
     * name later, but moId has no setter.
     */
    public AlarmStatistic(){
        // 构造未清除告警列表
        unClearedCount = new HashMap<AlarmSeverity, Integer>();
        AlarmSeverity[] uncleared_severities = AlarmSeverity.getAllSeverity();
        for(AlarmSeverity severity : uncleared_severities){
            unClearedCount.put(severity, ZERO);
        }
        
        // 构造未确认告警列表
        unConfirmedCount = new HashMap<AlarmSeverity, Integer>();
        AlarmSeverity[] unconfirmed_severities = AlarmSeverity.getAllSeverity();
        for(AlarmSeverity severity : unconfirmed_severities){
            unConfirmedCount.put(severity, ZERO);
        }
    }
  
    private void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
    }
    
    /**
     * Adds count to the current value, so count acts as a signed delta: an entry at 3 becomes 5
     * when updated with 2, and 2 when updated with -1. A severity with no entry simply takes
     * count.
     */
    public void updateUnClearedCount(AlarmSeverity severity, int count){
        Integer oldCount = unClearedCount.get(severity);
        if(null == oldCount){
            unClearedCount.put(severity, count);
        }else{
            unClearedCount.put(severity, count + oldCount.intValue());
        }
    }
    
    /**
     * 重置未清除告警的统计值；
     * @param severity
     * @param count
     */
    public void resetUnClearedCount(AlarmSeverity severity, int count){
        // Replaces the value outright; use this to set an absolute number where
        // updateUnClearedCount would add to the old one.
        unClearedCount.put(severity, count);
    }
    
    public void updateUnConfirmedCount(AlarmSeverity severity, int count){
        Integer oldCount = unConfirmedCount.get(severity);
        if(null == oldCount){
            unConfirmedCount.put(severity, count);
        }else{
            unConfirmedCount.put(severity, count + oldCount.intValue());
        }
    }
    
    /**
     * 重置未确认告警的统计值；
     * @param severity
     * @param count
     */
    public void resetUnConfirmedCount(AlarmSeverity severity, int count){
        unConfirmedCount.put(severity, count);
    }
    
    /**
     * Sums the uncleared map across getAllSeverity: if three severities hold 1, 4 and 2 and the
     * rest hold 0, the result is 7. Unconfirmed counts are not included, and a null map gives 0.
     * Every severity needs an entry, because a missing one would unbox null.
     */
    public int getTotalAlarmCount() {
    	int totalAlarmCount = 0;
        if(null == unClearedCount){
            return totalAlarmCount;
        }else{
        	AlarmSeverity[] alarmSeverity = AlarmSeverity.getAllSeverity();
        	for(AlarmSeverity tmpAlarmSeverity : alarmSeverity) {
        		totalAlarmCount += unClearedCount.get(tmpAlarmSeverity);
        	}
        }
        return totalAlarmCount;
    }
    
    public int getAlarmCount(AlarmSeverity severity){
        if(null == unClearedCount){
            return ZERO;
        }
        Integer count = unClearedCount.get(severity);
        if(null == count){
            return ZERO;
        }
        return count;
    }
    
    public int getUnConfirmedCount(AlarmSeverity severity){
        if(null == unConfirmedCount){
            return ZERO;
        }
        Integer count = unConfirmedCount.get(severity);
        if(null == count){
            return ZERO;
        }
        return count;
    }
    
    public long getMoId() {
        return moId;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Builds, for example, "moId[42], " followed by "value[count] " for each severity, where
        // count is the uncleared count. moName and the unconfirmed counts are left out.
        StringBuffer buf = new StringBuffer();
        buf.append("moId[");
        buf.append(this.moId);
        buf.append(']');

        AlarmSeverity[] severities = AlarmSeverity.getAllSeverity();
        buf.append(", ");
        for (AlarmSeverity severity : severities) {
        	buf.append(severity.getValue()).append('[');
        	buf.append(this.getAlarmCount(severity));
        	buf.append("] ");
        }
        return buf.toString();
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode(){
        // Derived from toString, which holds the same data that equals compares, so equal objects
        // give equal hashes. Any change to an uncleared count changes the hash, so do not update
        // an instance while it is a key in a hashed collection.
        return this.toString().hashCode();
    }
    
    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }
        
        // Requires exactly the same class, so a subclass instance never equals an AlarmStatistic.
        if(obj.getClass() != this.getClass()) {
            return false;
        }
        
        if (!(obj instanceof AlarmStatistic)) {
            return false;
        }
        
        AlarmStatistic oldAlarmStatistic = (AlarmStatistic)obj;
        if (oldAlarmStatistic.getMoId() != this.moId) {
            return false;
        }
        
        AlarmSeverity[] severities = AlarmSeverity.getAllSeverity();
        for (AlarmSeverity severity : severities) {
            int oldAlarmCount = oldAlarmStatistic.getAlarmCount(severity);
            int newAlarmCount = this.getAlarmCount(severity);
            if (oldAlarmCount != newAlarmCount) {
                return false;
            }
        }
        
        return true;
    }

    public String getMoName() {
        return moName;
    }

    public void setMoName(String moName) {
        this.moName = moName;
    }
}
