/*
 * Mutable serializable data holder for a snapshot schedule: its type, maximum snapshot count,
 * enabled flag, interval value, last run time and result, a free-form props map, an optional
 * LunConsistencyGroup and a srcLuns list of strings. scheduleType is a primitive int that defaults
 * to 0, the value SCHEDULE_TYPE.SNAPSHOT carries, while the other numeric settings are boxed and
 * null until set. The nested enum pairs each schedule kind with the int kept in scheduleType, and
 * toString summarises the inherited id, name and devSn with the execution settings.
 */
package com.huawei.ism.drm.storage.sdk.model;

import com.huawei.ism.base.sdk.model.AbstractEntity;
import com.huawei.ism.base.sdk.model.HSObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * LUN 快照策略
 */
public class SnapshotSchedule extends AbstractEntity implements HSObject, Serializable  {
    private static final long serialVersionUID = -6769700216378502891L;
 
    /**
     * Holds the int from a SCHEDULE_TYPE constant, not the enum itself, and no check ties the two;
     * e.g. setScheduleType(SCHEDULE_TYPE.HYPERCDP.getValue()) stores 1.
     */
    private int scheduleType;
    private Integer snapshotMaxNum;		//快照最大数量
    private Boolean enableSchedule;		//是否启用该策略
    private Long frequencyValue;		//时间间隔值
    private Long lastExecutionTime;		//上次执行时间
    private Integer lastExecutionResult;	//上次执行结果
    /**
     * Created empty and has no setter, so callers add entries through getProps, which returns this
     * live map; because it is never reassigned, toString can call props.toString() directly.
     */
    private Map<String, String> props = new HashMap<String, String>();
    
    private LunConsistencyGroup group;
    
    /**
     * Left null until setSrcLuns is called, unlike props; the setter keeps the caller's own list.
     */
    private	List<String> srcLuns;

    /**
     * @return the scheduleType
     */
    public int getScheduleType() {
        return scheduleType;
    }

    /**
     * @param scheduleType the scheduleType to set
     */
    public void setScheduleType(int scheduleType) {
        this.scheduleType = scheduleType;
    }

    public Map<String, String> getProps() {
        return props;
    }
    
    public Boolean getEnableSchedule() {
        return enableSchedule;
    }

    public void setEnableSchedule(Boolean enableSchedule) {
        this.enableSchedule = enableSchedule;
    }

    public Integer getSnapshotMaxNum() {
        return snapshotMaxNum;
    }
    
    public void setSnapshotMaxNum(Integer snapshotMaxNum) {
        this.snapshotMaxNum = snapshotMaxNum;
    }
    
    public Long getFrequencyValue() {
        return frequencyValue;
    }
    
    public void setFrequencyValue(Long frequencyValue) {
        this.frequencyValue = frequencyValue;
    }
    
    public Long getLastExecutionTime() {
        return lastExecutionTime;
    }
    
    public void setLastExecutionTime(Long lastExecutionTime) {
        this.lastExecutionTime = lastExecutionTime;
    }
    
    public Integer getLastExecutionResult() {
        return lastExecutionResult;
    }
    
    public void setLastExecutionResult(Integer lastExecutionResult) {
        this.lastExecutionResult = lastExecutionResult;
    }
    
    @Override
    public String toString() {
        // Reads id, name and devSn through the inherited getters; scheduleType, group and srcLuns
        // are not part of the text.
        return "SnapshotSchedule [id=" + getId() + ", name=" + getName() + ", devSn=" + getDevSn() + ", snapshotMaxNum=" + snapshotMaxNum
                + ", frequencyValue=" + frequencyValue + ", enableSchedule=" + enableSchedule + ", lastExecutionTime=" + lastExecutionTime
                + ", lastExecutionResult=" + lastExecutionResult + ", props=" + props.toString() + "]";
    }

    /**
     * Maps each schedule kind to the int stored in scheduleType; there is no reverse lookup, so
     * turning a stored int back into a constant means comparing getValue across values().
     */
    public static enum SCHEDULE_TYPE{
        SNAPSHOT(0), HYPERCDP(1);
        
        private int value;

        SCHEDULE_TYPE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public LunConsistencyGroup getGroup() {
        return group;
    }

    public void setGroup(LunConsistencyGroup group) {
        this.group = group;
    }
	

	public List<String> getSrcLuns() {
		return srcLuns;
	}

	public void setSrcLuns(List<String> srcLuns) {
		this.srcLuns = srcLuns;
	}

}
