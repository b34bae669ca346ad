/*
 * Describes one notification rule: which alarm sources and alarm IDs it covers, an active time
 * window, severity and clear switches, and email and SMS delivery settings. contains decides
 * whether an alarm falls under the rule in three steps. It checks the source against
 * notifyResItems, then the alarm ID against notifyAlarmItems, then the alarm's time against the
 * startTime..endTime window, using the time that matches the alarm's clear state. isValidStatus
 * separately checks whether the rule is switched on and the current clock lies inside that same
 * window.
 */
package com.huawei.lego.nem.fault.sdk.model;

import com.huawei.lego.nem.fault.sdk.model.FaultEnum.ClearState;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class RemoteNotifyRule implements Serializable {

    private static final long serialVersionUID = 4814939727722567457L;

    private long id;

    // 语言
    private int language;

    // 规则名
    private String ruleName;

    /**
     * The clear switch and the per-severity switches are stored and exposed here, but contains
     * does not read them.
     */
    private boolean clearEnable;

    private boolean criticalEnable;

    private boolean majorEnable;

    private boolean warningEnable;

    private boolean infoEnable;

    // 发送内容
    private String sendContent;

    // 使用，非使用
    private boolean useEnable;

    // 开始时间
    private long startTime;

    // 开始时间字符串
    private String startTimeStr;

    // 结束时间
    private long endTime;

    // 结束时间字符串
    private String endTimeStr;

    private String emailTo;

    private String smsPhone;

    // 短信模式
    private int smsMode;

    // 描述
    private String description;

    /**
     * contains scans these sets, and the getters hand back the set itself, so callers that add or
     * remove items change what later contains calls match.
     */
    private Set<NotifyResItem> notifyResItems = new HashSet<NotifyResItem>();

    private Set<NotifyAlarmItem> notifyAlarmItems = new HashSet<NotifyAlarmItem>();

    /**
     * isValidStatus overwrites this from the clock and useEnable on every call, so a value passed
     * to setValidStatus does not survive the next read.
     */
    private boolean validStatus;

    /**
     * Unlike validStatus, this flag is only stored and returned; nothing in the class derives it.
     */
    private boolean expiredStatus;

    private String moMainType;
    
    private String moSubType;

    /**
     * Returns true only when all three checks pass: some NotifyResItem's alarmSource equals source
     * ignoring case, some NotifyAlarmItem's alarmId equals alarmType ignoring case, and the
     * alarm's time lies in the window. A null source matches nothing, and an empty item set means
     * no alarm matches.
     */
    public boolean contains(String alarmType, String source, int clearStatus, long modTime, long clearTime) {
        boolean containSource = false;
        // The loop keeps going after a hit, and only whether any item matched affects the result;
        // an item whose alarmSource is null throws NullPointerException here.
        for (NotifyResItem nri : notifyResItems) {
            if (nri.getAlarmSource().equalsIgnoreCase(source)) {
                containSource = true;
            }
        }
        // Returning here skips the alarm-ID scan for sources the rule does not cover.
        if (!containSource) {
            return false;
        }
        boolean containAlarmId = false;
        for (NotifyAlarmItem nai : notifyAlarmItems) {
            if (nai.getAlarmId().equalsIgnoreCase(alarmType)) {
                containAlarmId = true;
            }
        }

        return containsExt(clearStatus, modTime, clearTime, containAlarmId);
    }

    private boolean containsExt(int clearStatus, long modTime, long clearTime, boolean containAlarmId) {
        if (!containAlarmId) {
            return false;
        }
        // A cleared alarm is judged by clearTime and an uncleared one by modTime; any other clear
        // state fails both checks and gives false. With window 1000..2000, a cleared alarm with
        // clearTime 2000 matches because both bounds are inclusive, and an uncleared alarm with
        // modTime 2500 does not.
        if (check1(clearStatus, clearTime))
            return true;
        if (checkTimeIsOK(clearStatus, modTime))
            return true;
        return false;

    }

    /**
     * Both window checks use the same startTime and endTime that isValidStatus compares with
     * System.currentTimeMillis, so alarm times and these bounds need one time scale for the
     * results to agree.
     */
    private boolean checkTimeIsOK(int clearStatus, long modTime) {
        return clearStatus == ClearState.UNCLEARED.getValue() && modTime >= startTime && modTime <= endTime;
    }

    private boolean check1(int clearStatus, long clearTime) {
        return clearStatus == ClearState.CLEARED.getValue() && clearTime >= startTime && clearTime <= endTime;
    }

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
     * @return language
     */
    public int getLanguage() {
        return language;
    }

    /**
     * @param language 待设置 language
     */
    public void setLanguage(int language) {
        this.language = language;
    }

    /**
     * @return ruleName
     */
    public String getRuleName() {
        return ruleName;
    }

    /**
     * @param ruleName 待设置 ruleName
     */
    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    /**
     * @return clearEnable
     */
    public boolean isClearEnable() {
        return clearEnable;
    }

    /**
     * @param clearEnable 待设置 clearEnable
     */
    public void setClearEnable(boolean clearEnable) {
        this.clearEnable = clearEnable;
    }

    /**
     * @return criticalEnable
     */
    public boolean isCriticalEnable() {
        return criticalEnable;
    }

    /**
     * @param criticalEnable 待设置 criticalEnable
     */
    public void setCriticalEnable(boolean criticalEnable) {
        this.criticalEnable = criticalEnable;
    }

    /**
     * @return majorEnable
     */
    public boolean isMajorEnable() {
        return majorEnable;
    }

    /**
     * @param majorEnable 待设置 majorEnable
     */
    public void setMajorEnable(boolean majorEnable) {
        this.majorEnable = majorEnable;
    }

    /**
     * @return warningEnable
     */
    public boolean isWarningEnable() {
        return warningEnable;
    }

    /**
     * @param warningEnable 待设置 warningEnable
     */
    public void setWarningEnable(boolean warningEnable) {
        this.warningEnable = warningEnable;
    }

    /**
     * @return infoEnable
     */
    public boolean isInfoEnable() {
        return infoEnable;
    }

    /**
     * @param infoEnable 待设置 infoEnable
     */
    public void setInfoEnable(boolean infoEnable) {
        this.infoEnable = infoEnable;
    }

    /**
     * @return emailTo
     */
    public String getEmailTo() {
        return emailTo;
    }

    /**
     * @param emailTo 待设置 emailTo
     */
    public void setEmailTo(String emailTo) {
        this.emailTo = emailTo;
    }

    /**
     * @return smsPhone
     */
    public String getSmsPhone() {
        return smsPhone;
    }

    /**
     * @param smsPhone 待设置 smsPhone
     */
    public void setSmsPhone(String smsPhone) {
        this.smsPhone = smsPhone;
    }

    /**
     * @return sendContent
     */
    public String getSendContent() {
        return sendContent;
    }

    /**
     * @param sendContent 待设置 sendContent
     */
    public void setSendContent(String sendContent) {
        this.sendContent = sendContent;
    }

    /**
     * @return useEnable
     */
    public boolean isUseEnable() {
        return useEnable;
    }

    /**
     * @param useEnable 待设置 useEnable
     */
    public void setUseEnable(boolean useEnable) {
        this.useEnable = useEnable;
    }

    /**
     * @return startTime
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * @param startTime 待设置 startTime
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * @return startTimeStr
     */
    public String getStartTimeStr() {
        return startTimeStr;
    }

    /**
     * @param startTimeStr 待设置 startTimeStr
     */
    public void setStartTimeStr(String startTimeStr) {
        // The text is set on its own; nothing here keeps it in step with the numeric startTime.
        this.startTimeStr = startTimeStr;
    }

    /**
     * @return endTime
     */
    public long getEndTime() {
        return endTime;
    }

    /**
     * @param endTime 待设置 endTime
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * @return endTimeStr
     */
    public String getEndTimeStr() {
        return endTimeStr;
    }

    /**
     * @param endTimeStr 待设置 endTimeStr
     */
    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    /**
     * @return smsMode
     */
    public int getSmsMode() {
        return smsMode;
    }

    /**
     * @param smsMode 待设置 smsMode
     */
    public void setSmsMode(int smsMode) {
        this.smsMode = smsMode;
    }

    /**
     * @return notifyResItems
     */
    public Set<NotifyResItem> getNotifyResItems() {
        return notifyResItems;
    }

    /**
     * @param notifyResItems 待设置 notifyResItems
     */
    public void setNotifyResItems(Set<NotifyResItem> notifyResItems) {
        // Replacing the set changes what contains scans, and a null set makes contains throw when
        // it iterates.
        this.notifyResItems = notifyResItems;
    }

    /**
     * @return notifyAlarmItems
     */
    public Set<NotifyAlarmItem> getNotifyAlarmItems() {
        return notifyAlarmItems;
    }

    /**
     * @param notifyAlarmItems 待设置 notifyAlarmItems
     */
    public void setNotifyAlarmItems(Set<NotifyAlarmItem> notifyAlarmItems) {
        this.notifyAlarmItems = notifyAlarmItems;
    }

    public boolean isValidStatus() {
        // Recomputed on every call: true only when useEnable is set and now lies within
        // startTime..endTime inclusive, so a window of 1000..2000 is valid at time 2000 but not at
        // 2001. The result is also stored in validStatus.
        long currentTime = System.currentTimeMillis();
        if (this.isUseEnable() && currentTime >= this.getStartTime() && currentTime <= this.getEndTime()) {
            this.validStatus = true;
        } else {
            this.validStatus = false;
        }
        return this.validStatus;
    }

    public void setValidStatus(boolean validStatus) {
        this.validStatus = validStatus;
    }

    public boolean isExpiredStatus() {
        return expiredStatus;
    }

    public void setExpiredStatus(boolean expiredStatus) {
        this.expiredStatus = expiredStatus;
    }

    /**
     * @return description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description 待设置 description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return moMainType
     */
    public String getMoMainType() {
        return moMainType;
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
        return moSubType;
    }

    /**
     * @param moSubType 待设置 moSubType
     */
    public void setMoSubType(String moSubType) {
        this.moSubType = moSubType;
    }

}
