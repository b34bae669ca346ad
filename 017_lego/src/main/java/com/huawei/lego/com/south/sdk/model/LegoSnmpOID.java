/*
 * Pairs an SNMP object identifier string with its SnmpEnum.SnmpType in a mutable, serializable
 * holder; LegoSnmpVarBind keeps one of these as the identifier half of a binding.
 */
package com.huawei.lego.com.south.sdk.model;

import java.io.Serializable;

public class LegoSnmpOID implements Serializable {
	private static final long serialVersionUID = 6556911748686218515L;
	private SnmpEnum.SnmpType oidtype;
	private String  snmpoid;

	public LegoSnmpOID(SnmpEnum.SnmpType oidtype, String snmpoid) {
		this.oidtype = oidtype;
		this.snmpoid = snmpoid;
	}

	public SnmpEnum.SnmpType getOidtype() {
		return oidtype;
	}

	public void setOidtype(SnmpEnum.SnmpType oidtype) {
		this.oidtype = oidtype;
	}

	public String getSnmpoid() {
		return snmpoid;
	}

	public void setSnmpoid(String snmpoid) {
		this.snmpoid = snmpoid;
	}

}
