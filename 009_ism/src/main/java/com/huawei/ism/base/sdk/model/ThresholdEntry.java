package com.huawei.ism.base.sdk.model;

import java.io.Serializable;

/**
 * 阈值配置的实体对象模型
 */
public class ThresholdEntry implements Serializable{

	/**
	 * Changing this value breaks deserialization of previously serialized entries.
	 */
	private static final long serialVersionUID = 176451159044366101L;
	/**
	* resouceIndex
	* 资源唯一标识（设备moId）
	*/
	private Long deviceMoId;
	/**
	* kpiID
	*/
	private int kpiId;
	/**
	* minorThreshold
	*/
	private int minorThreshold;
	
	/**
	* majorThreshold
	*/
	private int majorThreshold;
	
	/**
	* 告警表达式
	*/
	private String expression;
	
	/**
	* disableSwitch
	*/
	private int disableSwitch;

	/**
	 * @return the deviceMoId
	 */
	public Long getDeviceMoId() {
		// Boxed, so an entry may exist without a device; the int fields below default to 0 instead
		// of null.
		return deviceMoId;
	}

	/**
	 * @param deviceMoId the deviceMoId to set
	 */
	public void setDeviceMoId(Long deviceMoId) {
		this.deviceMoId = deviceMoId;
	}

	/**
	 * @return the kpiId
	 */
	public int getKpiId() {
		return kpiId;
	}

	/**
	 * @param kpiId the kpiId to set
	 */
	public void setKpiId(int kpiId) {
		this.kpiId = kpiId;
	}

	/**
	 * @return the minorThreshold
	 */
	public int getMinorThreshold() {
		return minorThreshold;
	}

	/**
	 * @param minorThreshold the minorThreshold to set
	 */
	public void setMinorThreshold(int minorThreshold) {
		this.minorThreshold = minorThreshold;
	}

	/**
	 * @return the majorThreshold
	 */
	public int getMajorThreshold() {
		return majorThreshold;
	}

	/**
	 * @param majorThreshold the majorThreshold to set
	 */
	public void setMajorThreshold(int majorThreshold) {
		this.majorThreshold = majorThreshold;
	}

	/**
	 * @return the expression
	 */
	public String getExpression() {
		return expression;
	}

	/**
	 * @param expression the expression to set
	 */
	public void setExpression(String expression) {
		this.expression = expression;
	}

	/**
	 * @return the disableSwitch
	 */
	public int getDisableSwitch() {
		// Plain int with no validation, so any value is accepted and 0 is the default when never
		// set.
		return disableSwitch;
	}

	/**
	 * @param disableSwitch the disableSwitch to set
	 */
	public void setDisableSwitch(int disableSwitch) {
		this.disableSwitch = disableSwitch;
	}
	
}
