/*
 * Models an iSCSI port on the host side, extending IscsiPort with controller, board, bond, IPv6,
 * iSCSI name, interface module, controller type and location values. toManagementPort copies the
 * network and identity values into a fresh ManagementPort. As in the other host port classes,
 * equals and hashCode defer to IscsiPort and add only an exact class check, so none of the fields
 * declared here affect equality.
 */
package com.huawei.ism.base.port.sdk.model;

public class IscsiHostPort extends IscsiPort implements HostPort {
	private static final long serialVersionUID = 7922533706056827163L;

	private String controllerId;

	private String storageUnit;

	private String boardId;

	private String bondName;

	/**
	 * This class's own IPv6 address, read by getIpv6Address and passed on by toManagementPort.
	 */
	private String ipv6Address;

	private String ipv6Profix;

	private String iscsiName;
	
	private String intfModuleId;
	
	private String controllerType;
	
	private String location;

	/**
	 * 获取控制器类型
	 * @return the controllerType
	 */
	public String getControllerType() {
		return controllerType;
	}

	/**
	 * 设置控制器类型
	 * @param controllerType the controllerType to set
	 */
	public void setControllerType(String controllerType) {
		this.controllerType = controllerType;
	}

	@Override
	public String getBoardId() {
		return boardId;
	}

	public String getBondName() {
		return bondName;
	}

	@Override
	public String getControllerId() {
		return controllerId;
	}

	/**
	 * 获取接口模块ID
	 * @return String
	 */
	public String getIntfModuleId() {
		return intfModuleId;
	}

	/**
	 * 获取IPV6地址
	 * @return String
	 */
	public String getIpv6Address() {
		return ipv6Address;
	}

	/**
	 * 获取IPV6地址的前缀长度
	 * @return String
	 */
	public String getIpv6Profix() {
		return ipv6Profix;
	}

	public String getIscsiName() {
		return iscsiName;
	}


	/**
	 * 获取描述性位置
	 * @return String
	 */
	public String getLocation() {
		return location;
	}
	
	public String getStorageUnit() {
		return storageUnit;
	}

	@Override
	public void setBoardId(String boardId) {
		this.boardId = boardId;
	}

	public void setBondName(String bondName) {
		this.bondName = bondName;
	}

	@Override
	public void setControllerId(String controllerId) {
		this.controllerId = controllerId;

	}

	/**
	 * 设置接口模块ID
	 * @param intfModuleId void
	 */
	public void setIntfModuleId(String intfModuleId) {
		this.intfModuleId = intfModuleId;
	}

	/**
	 * 设置IPV6地址
	 * @param ipv6Address void
	 */
	public void setIpv6Address(String ipv6Address) {
		this.ipv6Address = ipv6Address;
	}

	/**
	 * 设置IPV6地址的前缀长度
	 * @param ipv6Profix void
	 */
	public void setIpv6Profix(String ipv6Profix) {
		this.ipv6Profix = ipv6Profix;
	}

	public void setIscsiName(String iscsiName) {
		this.iscsiName = iscsiName;
	}

	/**
	 * 设置描述性位置
	 * @param location void
	 */
	public void setLocation(String location) {
		this.location = location;
	}

	public void setStorageUnit(String storageUnit) {
		this.storageUnit = storageUnit;
	}

	/**
	 * 属性转换
	 * @return ManagementPort
	 */
	public ManagementPort toManagementPort() {
		// Builds a new ManagementPort on each call. Identity, IPv4, IPv6, MAC, bond, status,
		// speed, port ID, connect status, controller, board and neSN values are copied, while
		// storageUnit, iscsiName, intfModuleId, controllerType and location are not.
		ManagementPort mangementPort = new ManagementPort();
	    mangementPort.setUuid(getUuid());
		mangementPort.setName(getName());
		mangementPort.setIpAddress(getIpAddress());
		mangementPort.setIpv4Gateway(getIpv4Gateway());
		mangementPort.setIpv4Mask(getIpv4Mask());
		// getIpv6Address and getIpv6Profix resolve to the accessors declared in this class, so the
		// values set on this object are the ones copied.
		mangementPort.setIpv6Address(getIpv6Address());
		mangementPort.setIpv6Gateway(getIpv6Gateway());
		mangementPort.setIpv6Mask(getIpv6Mask());
		mangementPort.setIpv6Profix(getIpv6Profix());
		// The inherited mask getter feeds the target's netmask setter, the one place where the
		// source and target names differ.
		mangementPort.setNetmask(getMask());
		mangementPort.setMac(getMac());
		mangementPort.setBondName(getBondName());
		mangementPort.setStatus(getStatus());
		mangementPort.setSpeed(getSpeed());
		mangementPort.setPortId(getPortId());
		mangementPort.setConnectStatus(getConnectStatus());
		mangementPort.setControllerId(getControllerId());
		mangementPort.setBoardId(getBoardId());
		mangementPort.setNeSN(getNeSN());
		return mangementPort;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Shows only portType, mac and neSN, under the label IScsiPort.
		sb.append("IScsiPort: portType,").append(getPortType())
				.append(" mac,").append(getMac()).append(" devSn,")
				.append(getNeSN());
		return sb.toString();
	}

	@Override
	public int hashCode() {
		// IscsiPort's hash unchanged, consistent with equals adding no field checks.
		int result = super.hashCode();
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		// Exact class match; all field comparisons come from IscsiPort.equals above.
		if (getClass() != obj.getClass()) {
			return false;
		}
		return true;
	}

}
