/*
 * Stores one user's alert sound preferences: a master enabled flag plus, for each of four alarm
 * levels (info, warn, major, critical), an on/off flag and an int audio value. It is a plain bean
 * with no logic.
 */
package com.huawei.lego.nem.fault.sdk.model;

import java.io.Serializable;

public class AlertAudioSetting extends  AlertSetting   implements Serializable {

	/**
	 * AlertSetting declares no fields and is not Serializable, so only this class's fields take
	 * part in serialization.
	 */
	private static final long serialVersionUID = -8353231137817869298L;

	private int id;
	/**
	 * 用户Id
	 */
	private long userId;
	/**
	 * 是否启用该设置，true为开启，false为关闭
	 */
	private boolean enabled = true;	
	/**
	 * 提示告警产生时开关是否开启；
	 */
	private boolean enabledInfo = false;
	/**
	 * Each audio field starts at -1 and is stored independently of its enabled flag; nothing in
	 * this class checks one against the other.
	 */
	private int audioInfo = -1;
	/**
	 * 一般警告告警产生时开关是否开启；
	 */
	private boolean enabledWarn = false;
	private int audioWarn = -1;
	/**
	 * 重要警告告警产生时开关是否开启；
	 */
	private boolean enabledMajor = false;
	private int audioMajor = -1;	
	/**
	 * 致命警告告警产生时开关是否开启；
	 */
	private boolean enabledCritical = false;
	private int audioCritical = -1;	
	

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public long getUserId() {
		return userId;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	/**
	 * This is the master switch and is true by default, while each per-level flag starts false.
	 */
	public boolean isEnabled() {
		return enabled;
	}
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	public boolean isEnabledInfo() {
		return enabledInfo;
	}
	public void setEnabledInfo(boolean enabledInfo) {
		this.enabledInfo = enabledInfo;
	}
	public boolean isEnabledWarn() {
		return enabledWarn;
	}
	public void setEnabledWarn(boolean enabledWarn) {
		this.enabledWarn = enabledWarn;
	}
	public boolean isEnabledMajor() {
		return enabledMajor;
	}
	public void setEnabledMajor(boolean enabledMajor) {
		this.enabledMajor = enabledMajor;
	}
	public boolean isEnabledCritical() {
		return enabledCritical;
	}
	public void setEnabledCritical(boolean enabledCritical) {
		this.enabledCritical = enabledCritical;
	}

	public int getAudioInfo() {
		return audioInfo;
	}
	public void setAudioInfo(int audioInfo) {
		this.audioInfo = audioInfo;
	}
	public int getAudioWarn() {
		return audioWarn;
	}
	public void setAudioWarn(int audioWarn) {
		this.audioWarn = audioWarn;
	}
	public int getAudioMajor() {
		return audioMajor;
	}
	public void setAudioMajor(int audioMajor) {
		this.audioMajor = audioMajor;
	}
	public int getAudioCritical() {
		return audioCritical;
	}
	public void setAudioCritical(int audioCritical) {
		this.audioCritical = audioCritical;
	}

}
