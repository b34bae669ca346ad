/*
 * Records the outcome of discovering one IP address: success flag, finish time, error code,
 * message and parameter, and the main and sub device types found. Each result points back to its
 * DiscoveryPolicy, whose result set holds such results. All members are plain accessors.
 */
package com.huawei.lego.nem.discover.sdk.model;

import java.io.Serializable;
import java.sql.Timestamp;

public class DiscoveryResult implements Serializable {
	
	
	/**
	 * 标识
	 */
	private static final long serialVersionUID = -574178229690932777L;

    private Long discoveryResultId;//发现结果ID
    /**
     * Back-reference to the owning policy, so serializing a result also writes that policy and
     * everything it holds. Java serialization tracks objects already written, so the cycle through
     * the policy's result set ends.
     */
    private DiscoveryPolicy discoveryPolicy;//发现策略
    /**
     * Starts at 0L, whereas success has no initialiser and stays null until it is set.
     */
    private Long errorCode = 0L;//错误代码
    private String errorMessageI18n;//错误消息
    private String errorParam;//错误参数
    private Timestamp finishTime;//发现完成时间
    private String ipAddress;//IP地址
    /**
     * Boxed, so getSuccess can return null, and unboxing it into a boolean before a setter has run
     * throws NullPointerException.
     */
    private Boolean success;//发现成功
    private String deviceMainTypeI18n;//设备类型 主类型
    private String deviceSubTypeI18n;//设备类型 子类型
	
    public String getErrorParam() {
		return errorParam;
	}

	public void setErrorParam(String errorParam) {
		this.errorParam = errorParam;
	}
	
	public Long getErrorCode() {
		return errorCode;
	}

	
	public void setErrorCode(Long errorCode) {
		this.errorCode = errorCode;
	}

	public String getDeviceMainTypeI18n() {
		return deviceMainTypeI18n;
	}
	
	public void setDeviceMainTypeI18n(String deviceMainTypeI18n) {
		this.deviceMainTypeI18n = deviceMainTypeI18n;
	}

	public String getDeviceSubTypeI18n() {
		return deviceSubTypeI18n;
	}

	public void setDeviceSubTypeI18n(String deviceSubTypeI18n) {
		this.deviceSubTypeI18n = deviceSubTypeI18n;
	}
    

	public Long getDiscoveryResultId() {
		return discoveryResultId;
	}

	
	public void setDiscoveryResultId(Long discoveryResultId) {
		this.discoveryResultId = discoveryResultId;
	}

	public DiscoveryPolicy getDiscoveryPolicy() {
		return discoveryPolicy;
	}

	
	public void setDiscoveryPolicy(DiscoveryPolicy discoveryPolicy) {
		this.discoveryPolicy = discoveryPolicy;
	}

	public String getErrorMessageI18n() {
		return errorMessageI18n;
	}

	
	public void setErrorMessageI18n(String errorMessageI18n) {
		this.errorMessageI18n = errorMessageI18n;
	}

	public Timestamp getFinishTime() {
		return finishTime;
	}

	
	public void setFinishTime(Timestamp finishTime) {
		this.finishTime = finishTime;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public Boolean getSuccess() {
		return success;
	}
	
	public void setSuccess(Boolean success) {
		this.success = success;
	}

	/**
	 * Leaves out discoveryPolicy, so printing a result never prints the policy and its result set;
	 * errorParam is not printed either.
	 */
	@Override
	public String toString() {
		return "DiscoveryResult [deviceMainTypeI18n=" + deviceMainTypeI18n
				+ ", deviceSubTypeI18n=" + deviceSubTypeI18n
				+ ", discoveryResultId=" + discoveryResultId + ", errorCode="
				+ errorCode + ", errorMessageI18n=" + errorMessageI18n
				+ ", finishTime=" + finishTime + ", ipAddress=" + ipAddress
				+ ", success=" + success + "]";
	}
    
}
