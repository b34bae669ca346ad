/*
 * Records the clear and confirm state of one alarm or event, identified by the entity string. Each
 * state has a status int, a user and a time, all set through plain setters with no cross-checks.
 * Setting a status therefore does not fill in its user or time.
 */
package com.huawei.lego.nem.fault.sdk.model;

import java.io.Serializable;

public class Annotation implements Serializable{
    
    private static final long serialVersionUID = -4474637717396223048L;
    
    private long id;
    
    /**
     * 对应告警或事件id
     */
    private String entity;
    
    /**
     * The field names entity, modTime, sequence, clearStatus and confirmStatus match property-name
     * strings in FaultConstant.
     */
    private long modTime;
    
    /**
     * 序号
     */
    private long sequence;
    
    /**
     * 告警清除状态
     */
    private int clearStatus = 0;
    
    /**
     * 清除用户
     */
    private String clearUser;
    
    /**
     * 清除时间
     */
    private long clearTime;
    
    /**
     * 告警确认状态
     */
    private int confirmStatus = 0;
    
    /**
     * 确认用户
     */
    private String confirmUser;
    
    /**
     * 确认时间
     */
    private long confirmTime;
    
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
    
    /**
     * entity is the String id of the related alarm or event, separate from this record's own long
     * id.
     */
    public String getEntity() {
        return entity;
    }
    public void setEntity(String entity) {
        this.entity = entity;
    }
    
    public long getModTime() {
        return modTime;
    }
    public void setModTime(long modTime) {
        this.modTime = modTime;
    }

    public long getSequence() {
        return sequence;
    }
    
    public void setSequence(long sequencer) {
        this.sequence = sequencer;
    }
    
    public int getClearStatus() {
        return clearStatus;
    }

    /**
     * Accepts any int without checks; both status fields start at 0.
     */
    public void setClearStatus(int clearStatusr) {
        this.clearStatus = clearStatusr;
    }

    public String getClearUser() {
        return clearUser;
    }

    public void setClearUser(String clearUserr) {
        this.clearUser = clearUserr;
    }

    public long getClearTime() {
        return clearTime;
    }

    public void setClearTime(long clearTimer) {
        this.clearTime = clearTimer;
    }

    public int getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(int confirmStatusr) {
        this.confirmStatus = confirmStatusr;
    }

    public String getConfirmUser() {
        return confirmUser;
    }

    public void setConfirmUser(String confirmUserr) {
        this.confirmUser = confirmUserr;
    }

    public long getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(long confirmTimer) {
        this.confirmTime = confirmTimer;
    }

}
