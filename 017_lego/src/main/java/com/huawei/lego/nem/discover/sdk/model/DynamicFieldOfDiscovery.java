/*
 * Describes one dynamic discovery field: its static text, whether it is mandatory, and an int
 * input type that defaults to 0. All members are plain accessors plus toString.
 */
package com.huawei.lego.nem.discover.sdk.model;

import java.io.Serializable;

public class DynamicFieldOfDiscovery implements Serializable {
	private static final long serialVersionUID = -774129164084715315L;

	private String staticTextI18n;
	/**
	 * Exposed through isMandatory and setMandatory and printed as isMandatory, so bean tools see a
	 * property named mandatory, not the field name.
	 */
	private boolean iMandatory;
	private int inputType;

	public String getStaticTextI18n() {
		return staticTextI18n;
	}

	public void setStaticTextI18n(String staticTextI18n) {
		this.staticTextI18n = staticTextI18n;
	}

	public boolean isMandatory() {
		return iMandatory;
	}

	public void setMandatory(boolean isMandatoryParam) {
		this.iMandatory = isMandatoryParam;
	}

	public int getInputType() {
		return inputType;
	}

	public void setInputType(int inputType) {
		this.inputType = inputType;
	}

	@Override
	public String toString() {
		return "DynamicFieldOfDiscovery [inputType=" + inputType + ", isMandatory=" + iMandatory + ", staticTextI18n="
				+ staticTextI18n + "]";
	}

}
