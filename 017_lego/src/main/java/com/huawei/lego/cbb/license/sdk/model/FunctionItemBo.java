/*
 * Serializable function item of a license feature, holding the owning feature name, the item name,
 * an expiry string, the value as text and a CompareResult. Fields start as empty strings and
 * CompareResult.same, so getters return non-null until a setter stores null.
 */
package com.huawei.lego.cbb.license.sdk.model;

import java.io.Serializable;

public class FunctionItemBo implements Serializable {

	/**
	 * Fixed serialization version; altering it breaks deserializing instances written earlier.
	 */
	private static final long serialVersionUID = 1253096275502653949L;
	/**
	 * featureName:特征名
	 */
	private String featureName = "";

	/**
	 * functionItemName:功能项名字
	 */
	private String functionItemName = "";

	/**
	 * overTime:过期时间
	 */
	private String overTime = "";

	/**
	 * value:值
	 */
	private String value = "";

	/**
	 * comResult:比较结果
	 */
	private CompareResult comResult = CompareResult.same;

	/**
	 * @return comResult的值
	 */
	public CompareResult getComResult() {
		// Defaults to same when no comparison result was set.
		return comResult;
	}

	/**
	 * @param comResult
	 *            值设置给comResult
	 */
	public void setComResult(CompareResult comResult) {
		this.comResult = comResult;
	}

	/**
	 * @return overTime的值
	 */
	public String getOverTime() {
		return overTime;
	}

	/**
	 * @param overTime
	 *            值设置给overTime
	 */
	public void setOverTime(String overTime) {
		this.overTime = overTime;
	}

	/**
	 * @return value的值
	 */
	public String getValue() {
		// The value stays text; LicenseInfoBo.getFeaItemValue converts it with
		// NumberUtil.convertToInteger when feature and item names match.
		return value;
	}

	/**
	 * @param value
	 *            值设置给value
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * @return featureName的值
	 */
	public String getFeatureName() {
		return featureName;
	}

	/**
	 * @param featureName
	 *            值设置给featureName
	 */
	public void setFeatureName(String featureName) {
		this.featureName = featureName;
	}

	/**
	 * @return functionItemName的值
	 */
	public String getFunctionItemName() {
		return functionItemName;
	}

	/**
	 * @param functionItemName
	 *            值设置给functionItemName
	 */
	public void setFunctionItemName(String functionItemName) {
		this.functionItemName = functionItemName;
	}

}
