/*
 * Abstract serializable base holding a name, master flag, replication model, period, bandwidth and
 * availability zone, bound to snake_case JSON keys where annotated, with a toString that lists all
 * six fields.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.ism.drm.openstack.sdk.constants.OpenstackEnumDefine;

import java.io.Serializable;

public abstract class VolReplicaBaseInfo implements Serializable {

	private static final long serialVersionUID = -4669105341957941611L;

	/**
	 * name has no JsonProperty, so it binds to the JSON key name by default naming.
	 */
	private String name;

	// 是否为主复制卷，默认false
	@JsonProperty(value = "replication_master")
	private boolean masterFlag;

	// 复制模型
	@JsonProperty(value = "replication_model")
	private String replicaModel;

	// 复制周期
	@JsonProperty(value = "replication_period")
	private int replicaPeriod;
	
	/**
	 *复制链路带宽
	 */
	@JsonProperty(value = "replication_bandwidth")
	private int replicaBandwidth = OpenstackEnumDefine.REPLICA_BANDWIDTH_E.MEDIUM.getBandWidth();

	/**
	 * Read and written as availability_zone although the accessors are named getAzName and
	 * setAzName.
	 */
	@JsonProperty(value = "availability_zone")
	private String azName;

	/**
	 * Leaves fields at their declared defaults: masterFlag false, replicaPeriod 0,
	 * replicaBandwidth the MEDIUM value from OpenstackEnumDefine and the strings null; subclasses
	 * inherit these, and JSON that omits a key keeps the default.
	 */
	public VolReplicaBaseInfo() {
	}

	public String getName() {
		return name;
	}

	public boolean isMasterFlag() {
		return masterFlag;
	}

	public String getReplicaModel() {
		return replicaModel;
	}

	public int getReplicaPeriod() {
		return replicaPeriod;
	}

	public String getAzName() {
		return azName;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setMasterFlag(boolean masterFlag) {
		this.masterFlag = masterFlag;
	}

	public void setReplicaModel(String replicaModel) {
		this.replicaModel = replicaModel;
	}

	public void setReplicaPeriod(int replicaPeriod) {
		this.replicaPeriod = replicaPeriod;
	}

	public void setAzName(String azName) {
		this.azName = azName;
	}
	public int getReplicaBandwidth() {
		return replicaBandwidth;
	}

	public void setReplicaBandwidth(int replicaBandwidth) {
		this.replicaBandwidth = replicaBandwidth;
	}

	@Override
	public String toString() {
		// Output starts with a space and has no class name; for name r1, master true, model m,
		// period 60 and azName null it begins " name=r1 masterFlag=true replicaModel=m
		// replicaPeriod=60 azName=null".
		StringBuffer sb = new StringBuffer();
		sb.append(" name=" + this.name);
		sb.append(" masterFlag=" + this.masterFlag);
		sb.append(" replicaModel=" + this.replicaModel);
		sb.append(" replicaPeriod=" + this.replicaPeriod);
		sb.append(" azName=" + this.azName);
		sb.append(" replicaBandwidth=" + this.replicaBandwidth);
		return sb.toString();
	}
}
