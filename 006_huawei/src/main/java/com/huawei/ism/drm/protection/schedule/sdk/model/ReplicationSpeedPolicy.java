/*
 * Holds a replication speed window for a storage system: a start hour, an end hour and a rate
 * level. Its setters reject bad values by throwing LegoCheckedException before the field changes.
 * The storage serial number is stored without any check.
 */
package com.huawei.ism.drm.protection.schedule.sdk.model;

import com.huawei.ism.cbb.base.sdk.constant.DmEnumDefine;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import java.io.Serializable;
import java.text.Normalizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReplicationSpeedPolicy implements Serializable {

    private static final long serialVersionUID = -1228797953350661410L;

    private String startTime;

    private String endTime;

    private int syncRateLevel;

    private String storageSn;

    public String getStartTime() {
        return startTime;
    }

    public String getStorageSn() {
        return storageSn;
    }

    public void setStorageSn(String storageSn) {
        this.storageSn = storageSn;
    }

    public void setStartTime(String startTime) {
        this.checkTime(startTime);
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.checkTime(endTime);
        this.endTime = endTime;
    }

    public int getSyncRateLevel() {
        return syncRateLevel;
    }

    public void setSyncRateLevel(int syncRateLevel) {
        // Accepts only the inclusive range between the LOW and ASAP enum values.
        if (!(syncRateLevel >= DmEnumDefine.SPEED_LEVEL_E.SPEED_LEVEL_LOW.getValue()
                && syncRateLevel <= DmEnumDefine.SPEED_LEVEL_E.SPEED_LEVEL_ASAP.getValue())) {
            throw new LegoCheckedException(1073947393L);
        }
        this.syncRateLevel = syncRateLevel;
    }

    private void checkTime(String time) {

        // NFKC folds full-width digits and colon to ASCII before matching. Only this local copy is
        // normalized, and the setters store the caller's string.
        time = Normalizer.normalize(time, Normalizer.Form.NFKC);
        // HH:00, whole hours only
        String regex = "^([01]?\\d|2[0-3]):[0][0]$";
        // Accepts "7:00", "07:00" and "23:00", and rejects "24:00", "7:30" and "7:0".
        Pattern p = Pattern.compile(regex);
        Matcher matcher = p.matcher(time);
        if (!matcher.matches()) {
            throw new LegoCheckedException(1073947393L);
        }

    }
}
