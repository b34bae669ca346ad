/*
 * Holds clear details for one alarm as plain serializable fields with unchecked getters and
 * setters: two separate time values, the clearing user, an ordering sequence and the restored
 * entity name.
 */
package com.huawei.lego.nem.fault.sdk.model;

import java.io.Serializable;

public class RestoreInfo implements Serializable {
    private static final long serialVersionUID = 4186816510225610384L;

    // 告警清除时间
    private long ttime;

    // 误判清除时间
    private long clearTime;

    // 误判清除用户名
    private String clearUser;

    // 表示告警的先后顺序
    private long sequence = -1;

    // 恢复实体
    private String restoredEntity;

    public long getTtime() {
        return ttime;
    }

    public void setTtime(long ttime) {
        this.ttime = ttime;
    }

    public long getClearTime() {
        return clearTime;
    }

    public void setClearTime(long clearTime) {
        this.clearTime = clearTime;
    }

    public String getClearUser() {
        return clearUser;
    }

    public void setClearUser(String clearUser) {
        this.clearUser = clearUser;
    }

    /**
     * Returns -1 until setSequence is called, because the field starts at -1 rather than the long
     * default of 0.
     */
    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public String getRestoredEntity() {
        return this.restoredEntity;
    }

    public void setRestoredEntity(String restoredEntity) {
        this.restoredEntity = restoredEntity;
    }
}
