/*
 * Enumerates disk protection states, each carrying a status string identical to its constant name.
 */
package com.huawei.ism.drm.constant;

/**
 * 
 * 磁盘保护状态
 */
public enum DiskProtectStatusEnum {
	UNPROTECTED("UNPROTECTED"),// 未保护
	PROTECTED("PROTECTED"),// 已保护
	REMOVED("REMOVED"),// 已移除
	RELEASING("RELEASING"),// 正在移除保护
	CONFIGING("CONFIGING"),// 正在配置
	EXPANDED("EXPANDED");// 扩容中

	private String status;

	private DiskProtectStatusEnum(String status) {
		this.status = status;
	}

	/**
	 * For every constant this returns the same text as name().
	 */
	public String getStatus() {
		return status;
	}
}
