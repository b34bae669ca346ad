/*
 * Binds one LegoSnmpOID to one LegoSnmpVar as a serializable identifier-value pair; the
 * constructor stores both references as given, and the setters replace either side independently.
 */
package com.huawei.lego.com.south.sdk.model;

import java.io.Serializable;

public class LegoSnmpVarBind implements Serializable {
	private static final long serialVersionUID = -4525013034913372593L;
	private LegoSnmpOID snmpoid;
	private LegoSnmpVar snmpvar;

	public LegoSnmpVarBind(LegoSnmpOID snmpoid, LegoSnmpVar snmpvar) {
		this.snmpoid = snmpoid;
		this.snmpvar = snmpvar;
	}

	public LegoSnmpOID getSnmpoid() {
		return snmpoid;
	}

	public void setSnmpoid(LegoSnmpOID snmpoid) {
		this.snmpoid = snmpoid;
	}

	public LegoSnmpVar getSnmpvar() {
		return snmpvar;
	}

	public void setSnmpvar(LegoSnmpVar snmpvar) {
		this.snmpvar = snmpvar;
	}
}
