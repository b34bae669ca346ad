package com.huawei.ism.drm.galax.sdk.pg.host.model;

import java.io.Serializable;

/**
 * 创建备虚拟机响应消息
 */
public class CreatePhVmResponse implements Serializable {
	/**
	 * Fixed serialVersionUID. Changing it breaks deserialization of instances serialized before
	 * the change.
	 */
	private static final long serialVersionUID = 2828288857794660611L;
	
	/**
	 * 备虚拟机UUID
	 */
	private String phVmId;

	
	/**
	 * 设置 备虚拟机UUID
	 * 
	 * @param phVmId
	 *        the phVmId to set
	 */
	public void setPhVmId(String phVmId) {
		this.phVmId = phVmId;
	}

	/**
	 * 获取 备虚拟机UUID
	 * 
	 * @return the phVmId
	 */
	public String getPhVmId() {
		return phVmId;
	}
}
