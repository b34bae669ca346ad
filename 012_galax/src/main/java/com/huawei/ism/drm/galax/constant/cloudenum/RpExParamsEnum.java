/*
 * Thirteen keys, each holding the string that getValue returns. Several differ from the constant
 * name; for example, FM_VPC gives "fmVpcId".
 */
package com.huawei.ism.drm.galax.constant.cloudenum;

/**
 * 容灾虚拟机的资源池的扩展属性的枚举
 */
public enum RpExParamsEnum {

	SHOWPARAM("showParam"), 
	SHOWPARAM2("showParam2"), 
	SHOWPARAM3("showParam3"),
	VM_URN("vmUrn"),
	VM_DRSTATUS("vmDrStatus"),
	VM_URIORID("vmUriOrId"),
	LOCATION("location"),
	FM_VPC("fmVpcId"),
	STARTUPNUM("startUpNum"),
	VM_TYPE("vmType"),
	VM_UUID("vmUuid"),
	VM_CONFIG("vmConfig"),
    HOST_LOC("hostLoc");

	private String value;

	private RpExParamsEnum(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
