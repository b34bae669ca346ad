package com.huawei.lego.nem.fault.sdk.model;

import java.io.Serializable;

/**
 * Serializable data holder for one managed object a notify rule covers; RemoteNotifyRule.contains
 * matches alarmSource case-insensitively and calls it on every item, so a null alarmSource makes
 * that call throw.
 */
public class NotifyResItem implements Serializable {

    private static final long serialVersionUID = 8793478777477334782L;
    /**
     * Neither equals nor hashCode is overridden, so two items with the same id and fields are
     * still distinct entries in a rule's HashSet.
     */
    private long id;

    // 网管编号
    private String alarmSource;

    // 管理对象名
    private String moName;

    // 管理对象IP
    private String moIP;

    // 管理对象
    private String moMainType;

    // 管理对象子类型
    private String moSubType;

    /**
     * Back reference to the owning rule; the rule also holds this item in its set, so serializing
     * either one writes both.
     */
    private RemoteNotifyRule remoteNotifyRule;

    /**
     * @return id
     */
    public long getId() {
        return id;
    }

    /**
     * @param id 待设置 id
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * @param alarmSource 待设置 alarmSource
     */
    public void setAlarmSource(String alarmSource) {
        this.alarmSource = alarmSource;
    }

    /**
     * @return alarmSource
     */
    public String getAlarmSource() {
        return this.alarmSource;
    }

    /**
     * @param moName 待设置 moName
     */
    public void setMoName(String moName) {
        this.moName = moName;
    }

    /**
     * @return moName
     */
    public String getMoName() {
        return this.moName;
    }

    /**
     * @return moIP
     */
    public String getMoIP() {
        return this.moIP;
    }

    /**
     * @param moIP 待设置 moIP
     */
    public void setMoIP(String moIP) {
        this.moIP = moIP;
    }

    /**
     * @return moMainType
     */
    public String getMoMainType() {
        return this.moMainType;
    }

    /**
     * @param moMainType 待设置 moMainType
     */
    public void setMoMainType(String moMainType) {
        this.moMainType = moMainType;
    }

    /**
     * @return moSubType
     */
    public String getMoSubType() {
        return this.moSubType;
    }

    /**
     * @param moSubType 待设置 moSubType
     */
    public void setMoSubType(String moSubType) {
        this.moSubType = moSubType;
    }

    public RemoteNotifyRule getRemoteNotifyRule() {
        return remoteNotifyRule;
    }

    public void setRemoteNotifyRule(RemoteNotifyRule remoteNotifyRule) {
        this.remoteNotifyRule = remoteNotifyRule;
    }
}
