/*
 * Display choices coded 0 to 3; getComResult returns the matching constant, or unlawful, the first
 * constant, for any other code such as 7.
 */
package com.huawei.lego.cbb.license.sdk.model;

/**
 * 
 * 设置LICENSE 展示Enumd
 *
 *
 */
public enum LicenseShowType {
	unlawful(0), featurelist(1), resourcelist(2), functionlist(3);

	private LicenseShowType(int value) {
		this.value = value;
	}

	private int value;

	public int getValue() {
		return value;
	}

	public static LicenseShowType getComResult(int value) {
		LicenseShowType[] es = LicenseShowType.values();
		for (LicenseShowType iEnum : es) {
			if (value == iEnum.getValue()) {
				return iEnum;
			}
		}
		return es[0];
	}
}
