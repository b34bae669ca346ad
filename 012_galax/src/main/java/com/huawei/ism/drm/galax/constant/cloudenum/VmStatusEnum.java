/*
 * VM states, each pairing an int key from 1 to 13 with a lower-case string; some strings contain
 * hyphens, such as "shutting-down". Two static lookups map a string or a key back to a constant,
 * and both return null when nothing matches.
 */
package com.huawei.ism.drm.galax.constant.cloudenum;

/**
 * 虚拟机状态
 *
 */
public enum VmStatusEnum {
    RUNNING(1,"running"), STOPPED(2,"stopped"), UNKNOWN(3,"unknown")
    ,HIBERNATED(4,"hibernated"),CREATING(5,"creating"),SHUTTINGDOWN(6,"shutting-down")
    ,MIGRATING(7,"migrating"),FAULTRESUMING(8,"fault-resuming"),STARTING(9,"starting")
    ,STOPPING(10,"stopping"),HIBERATING(11,"hibernating"),PAUSE(12,"pause"),RECYCLING(13,"recycling");

    private int key;
    
    private String value;
    
    private VmStatusEnum( int _key,String _value)
    {
        this.key = _key;
        this.value = _value;
    }
    
    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
    
    /**
     * Ignores case but not hyphens, so "Shutting-Down" gives SHUTTINGDOWN while "shuttingdown"
     * gives null. A null argument also gives null.
     */
    public static VmStatusEnum findStatusByValue(final String status_){
        VmStatusEnum status = null;
        for(VmStatusEnum _status:VmStatusEnum.values()){
            if(_status.getValue().equalsIgnoreCase(status_)){
                status = _status;
                break;
            }
        }
        return status;
    }
    
    /**
     * Compares keys exactly. For example, 12 gives PAUSE, and 0 or 14 gives null.
     */
    public static VmStatusEnum findStatusByKey(final int key_){
        VmStatusEnum status = null;
        for(VmStatusEnum _status:VmStatusEnum.values()){
            if(_status.getKey() == key_){
                status = _status;
                break;
            }
        }
        return status;
    }
}
