/*
 * Holds the cg_id, cg_name and failover_ret strings bound to those JSON names, and supports Java
 * serialization.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ReplicationDriverDataInfo implements Serializable {
	/**
	 * Fixed serialVersionUID; changing it makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 2280022248338799525L;
	@JsonProperty(value = "cg_id")
	private String cgId;
	@JsonProperty(value = "cg_name")
	private String cgName;
	@JsonProperty(value = "failover_ret")
	private String failoverRet;
	public String getFailoverRet() {
		return failoverRet;
	}
	public void setFailoverRet(String failoverRet) {
		this.failoverRet = failoverRet;
	}
	public String getCgId() {
		return cgId;
	}
	public void setCgId(String cgId) {
		this.cgId = cgId;
	}
	public String getCgName() {
		return cgName;
	}
	public void setCgName(String cgName) {
		this.cgName = cgName;
	}
	@Override
	public String toString() {
		// Wraps each value in single quotes, so a null field prints as 'null', the same as the
		// text null.
		return "ReplicationDriverDataInfo{" +
				"cgId='" + cgId + '\'' +
				", cgName='" + cgName + '\'' +
				", failoverRet='" + failoverRet + '\'' +
				'}';
	}
}
