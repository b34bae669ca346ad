/*
 * Pairs an identifier with a lookup of string values by OID.
 */
package com.huawei.lego.com.south.snmp.abs;

public interface Interpreter {
	public String getId();
	public String get(String oid);
}
