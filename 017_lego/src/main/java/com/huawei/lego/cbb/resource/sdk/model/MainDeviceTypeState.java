/*
 * Carries how many devices of one main device type a group holds, and formats that as name[count]
 * for display. The constructor starts the count and group id at zero and the name empty, so no
 * getter returns null until a setter stores one.
 */
package com.huawei.lego.cbb.resource.sdk.model;

import java.io.Serializable;

public class MainDeviceTypeState implements Serializable
{

	private static final long serialVersionUID = -2300784230260064290L;

	private Long deviceCount;
	
	private Long groupId;

	private String mainDeviceTypeName;
	
	public MainDeviceTypeState(){
		deviceCount = 0L;
		groupId = 0L;
		mainDeviceTypeName = "";
	}

	public Long getDeviceCount() {
		return deviceCount;
	}
	
	public String getDisplayInfo() {
		// Example: name "Router" with count 4 gives "Router[4]". A null name or count set through
		// a setter prints as "null".
		return mainDeviceTypeName + "[" + deviceCount + "]";
	}

	public Long getGroupId() {
		return groupId;
	}

	public String getmainDeviceTypeName() {
		return mainDeviceTypeName;
	}

	public void setDeviceCount(Long deviceCount) {
		this.deviceCount = deviceCount;
	}

	/**
	 * This takes a primitive long that is boxed into the Long field, so a null group id cannot be
	 * set here. setDeviceCount, by contrast, accepts null.
	 */
	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	public void setMainDeviceTypeName(String mainDeviceTypeName) {
		this.mainDeviceTypeName = mainDeviceTypeName;
	}

	@Override
	public String toString() {
		return "MainDeviceTypeState [deviceCount=" + deviceCount + ", groupId=" + groupId + ", mainDeviceTypeName="
				+ mainDeviceTypeName + "]";
	}
	
	
}
