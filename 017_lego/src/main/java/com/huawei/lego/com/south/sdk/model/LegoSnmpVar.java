/*
 * Pairs an SNMP value kept as a string with the SnmpEnum.SnmpType tag that goes with it; both
 * fields are mutable, and LegoSnmpVarBind keeps one as its value half.
 */
package com.huawei.lego.com.south.sdk.model;

import java.io.Serializable;

public class LegoSnmpVar implements Serializable {
	private static final long serialVersionUID = -3201611882969858967L;
	private SnmpEnum.SnmpType valtype;
	private String snmpval;

	public LegoSnmpVar(SnmpEnum.SnmpType valtype, String snmpval) {
		this.valtype = valtype;
		this.snmpval = snmpval;
	}

	public String getSnmpval() {
		return snmpval;
	}

	public void setSnmpval(String snmpval) {
		this.snmpval = snmpval;
	}

	public SnmpEnum.SnmpType getValtype() {
		return valtype;
	}

	public void setValtype(SnmpEnum.SnmpType valtype) {
		this.valtype = valtype;
	}

}
