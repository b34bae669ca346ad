/*
 * Declares the contract for reading alarm audio notification settings, singly by alarm id or all
 * together, saving one, and enabling or disabling one.
 */
package com.huawei.lego.nem.fault.sdk.service;

import com.huawei.lego.nem.fault.sdk.model.AlertAudioSetting;

import java.util.List;

/**
 * 告警声音通知设置接口<br/>
 * 
 */
public interface IAlertNotifyService {

    AlertAudioSetting getAudioSetting(long alarmId);

    List<AlertAudioSetting> getAllAudioSetting();

    boolean setAudioSetting(AlertAudioSetting audioSetting);

    /**
     * The audioId here names an audio setting, while getAudioSetting looks one up by alarm id.
     */
    boolean modifyAudioStatus(long audioId, boolean toDisable);
}
