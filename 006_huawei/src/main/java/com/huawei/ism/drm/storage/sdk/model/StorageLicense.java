/*
 * Serializable license record mapped from JSON with Jackson, where @JsonProperty binds each field
 * to a key such as LibVer or LicenseFunction. Beyond the plain accessors, functionItemList is
 * treated as the feature set: isSupportFeature looks for an entry with the given id whose switch
 * is on, disableFeature switches off the first matching entry, and addFeature appends a new
 * switched-on entry. All three work on the same list in place, so their order matters: adding
 * after disabling leaves one off entry and one on entry, and isSupportFeature then returns true.
 */
package com.huawei.ism.drm.storage.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class StorageLicense implements Serializable {

	private static final long serialVersionUID = 6394209485621768080L;
	
	/**
	 * Switch values written to and compared with each item's funcSwitch: 1 is on, 0 is off.
	 */
	private static final int FEATURE_ON = 1;
	
	private static final int FEATURE_OFF = 0;

	@JsonProperty("LibVer")
	private String libVer;

	@JsonProperty("FileExist")
	private String fileExist;

	@JsonProperty("CreatedTime")
	private String createdTime;

	@JsonProperty("LicenseSerialNo")
	private String licenseSerialNo;

	/**
	 * Unlike the other keys this one starts lower-case, so the JSON must spell it licenseType
	 * exactly.
	 */
	@JsonProperty("licenseType")
	private String licenseType;

	@JsonProperty("LicenseFunction")
	private List<LicenseFunctionItem> functionItemList;

	@JsonProperty("LicenseUsageInfo")
	private List<LicenseUsageInfo> usageInfoList;
	
	public String getLibVer() {
		return libVer;
	}

	public void setLibVer(String libVer) {
		this.libVer = libVer;
	}

	public String getFileExist() {
		return fileExist;
	}

	public void setFileExist(String fileExist) {
		this.fileExist = fileExist;
	}

	public String getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}

	public String getLicenseSerialNo() {
		return licenseSerialNo;
	}

	public void setLicenseSerialNo(String licenseSerialNo) {
		this.licenseSerialNo = licenseSerialNo;
	}

	public String getLicenseType() {
		return licenseType;
	}

	public void setLicenseType(String licenseType) {
		this.licenseType = licenseType;
	}

	public List<LicenseFunctionItem> getFunctionItemList() {
		return functionItemList;
	}

	public void setFunctionItemList(List<LicenseFunctionItem> functionItemList) {
		this.functionItemList = functionItemList;
	}

	public List<LicenseUsageInfo> getUsageInfoList() {
		return usageInfoList;
	}

	public void setUsageInfoList(List<LicenseUsageInfo> usageInfoList) {
		this.usageInfoList = usageInfoList;
	}
	
	@JsonIgnore
	public boolean isSupportFeature(String featureId){
		if (null == functionItemList || functionItemList.isEmpty()){
			return false;
		}
		List<LicenseFunctionItem> items = functionItemList.stream().filter(item -> featureId.equals(item.getFeatureId())&&item.getFuncSwitch() ==FEATURE_ON).collect(Collectors.toList());
		if (null == items || items.isEmpty()){
			return false;
		}
		return true;
	}
	
	/**
	 * Returns without change for a null list or when no entry matches; otherwise switches off only
	 * the first matching entry, so later entries with the same id keep their state, and no entry
	 * is ever added here.
	 */
	public void disableFeature(String featureId){
		if (null == functionItemList) {
			return;
		}
		List<LicenseFunctionItem> items = functionItemList
				.stream()
				.filter(item -> featureId.equals(item.getFeatureId()))
				.collect(
						Collectors.toList());
		if (null == items || items.isEmpty()) {
			return;
		}
		// items is known to be non-empty here, so get() on findFirst has a value to return.
		LicenseFunctionItem item = items.stream().findFirst().get();
		item.setFuncSwitch(FEATURE_OFF);
	}
	
	/**
	 * Always appends a new switched-on entry, even when one with the same featureId already
	 * exists; a null or empty list is first replaced with a new ArrayList.
	 */
	public void addFeature(String featureId, String runTime) {
		if (null == functionItemList || functionItemList.isEmpty()){
			functionItemList = new ArrayList<>();
		}
		LicenseFunctionItem item = new LicenseFunctionItem();
		item.setFuncSwitch(FEATURE_ON);
		item.setFeatureId(featureId);
		item.setRunTime(runTime);
		functionItemList.add(item);
	}

}
