/*
 * Serializable holder for an alarm registration: two flags, all and onOff, both false by default,
 * plus a list of AlarmRegisterDetail entries.
 */
package com.huawei.lego.nem.fault.sdk.model;

import java.io.Serializable;
import java.util.List;

public class AlarmRegisterInfo implements Serializable {
    private static final long serialVersionUID = -8068974353811630752L;

    private boolean all = false;
    
    private boolean onOff=false;
    
    /**
     * This stays null until setAlarmRegisterDetail is called. The setter stores the given list
     * itself, so later changes to that list show through the getter.
     */
    private List<AlarmRegisterDetail> alarmRegisterDetail;
    
    public boolean isAll() {
        return all;
    }
    
    public void setAll(boolean all) {
        this.all = all;
    }
    
    public boolean isOnOff() {
        return onOff;
    }
    
    public void setOnOff(boolean onOff) {
        this.onOff = onOff;
    }
    
    public List<AlarmRegisterDetail> getAlarmRegisterDetail() {
        return alarmRegisterDetail;
    }
    
    public void setAlarmRegisterDetail(List<AlarmRegisterDetail> alarmRegisterDetail) {
        this.alarmRegisterDetail = alarmRegisterDetail;
    }
}
