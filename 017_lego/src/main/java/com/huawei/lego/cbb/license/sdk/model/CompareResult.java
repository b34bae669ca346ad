/*
 * Comparison outcomes coded 1 to 4; getComResult returns the matching constant, or same for an
 * unknown code such as 0 or 5.
 */
package com.huawei.lego.cbb.license.sdk.model;

/**
 * 
 * 比较结果枚举类
 *
 *
 */
public enum CompareResult {
	same(1), diff(2), increase(3), reduce(4);
	private CompareResult(int value) {
		this.value = value;
	}

	private int value;

	public int getValue() {
		return value;
	}

	public static CompareResult getComResult(int value) {
		CompareResult[] es = CompareResult.values();
		for (CompareResult iEnum : es) {
			if (value == iEnum.getValue()) {
				return iEnum;
			}
		}
		return es[0];
	}
}
