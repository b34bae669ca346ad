/*
 * Managed-object record for a replication link, holding its id, int type and status codes, a
 * device id, the link IP, a remote array id and the names of the product and recovery arrays.
 */
package com.huawei.ism.drm.storage.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

public class ReplicationLink extends ManagedObject{


	private static final long serialVersionUID = -7349192130629168912L;

	private String linkId;
	
	/**
	 * Primitive ints, so a link that was never filled in reads type and status 0 rather than null,
	 * and no check limits their values.
	 */
	private int linkType;
	
	private int linkStatus;
	
	private String deviceId;
	
	/**
	 * Stored as a plain string; no address format is checked.
	 */
	private String linkIp;
	
	private String remoteArrayId;
	
	/**
	 * Both array names are free text kept apart from remoteArrayId, and nothing ties the names to
	 * that id.
	 */
	private String productArrayName;
	
	private String recoveryArrayName;

	public String getLinkId() {
		return linkId;
	}

	public void setLinkId(String linkId) {
		this.linkId = linkId;
	}

	public int getLinkType() {
		return linkType;
	}

	public void setLinkType(int linkType) {
		this.linkType = linkType;
	}

	public int getLinkStatus() {
		return linkStatus;
	}

	public void setLinkStatus(int linkStatus) {
		this.linkStatus = linkStatus;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getRemoteArrayId() {
		return remoteArrayId;
	}

	public void setRemoteArrayId(String remoteArrayId) {
		this.remoteArrayId = remoteArrayId;
	}

	public String getProductArrayName() {
		return productArrayName;
	}

	public void setProductArrayName(String productArrayName) {
		this.productArrayName = productArrayName;
	}

	public String getRecoveryArrayName() {
		return recoveryArrayName;
	}

	public void setRecoveryArrayName(String recoveryArrayName) {
		this.recoveryArrayName = recoveryArrayName;
	}

	public String getLinkIp() {
		return linkIp;
	}

	public void setLinkIp(String linkIp) {
		this.linkIp = linkIp;
	}

}
