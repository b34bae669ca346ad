/*
 * Host states, each pairing an int key from 1 to 9 with a lower-case string. findStatusByValue
 * maps a string back to its constant.
 */
package com.huawei.ism.drm.galax.constant.cloudenum;

/**
 * 主机状态类型
 *
 */
public enum HostStatusEnum {
    REBOOTING(1,"rebooting"), NORMAL(2,"normal"), FAULT(3,"fault")
    ,INITIAL(4,"initial"),UNKNOWN(5,"unknown"),POWEROFF(6,"poweroff")
    ,BOOTING(7,"booting"),SHUTDOWNING(8,"shutdowning"),INVALID(9,"invalid");
    private int key;
    private String value;
    
    private HostStatusEnum( int _key,String _value)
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
     * Does a linear search that ignores case, so "NORMAL" yields NORMAL. Returns null when nothing
     * matches, and also for a null argument, because equalsIgnoreCase(null) is false. Callers must
     * check for null.
     */
    public static HostStatusEnum findStatusByValue(final String status_){
        HostStatusEnum status = null;
        for(HostStatusEnum _status:HostStatusEnum.values()){
            if(_status.getValue().equalsIgnoreCase(status_)){
                status = _status;
                break;
            }
        }
        return status;
    }
}
