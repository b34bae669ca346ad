/*
 * SNMP response that also exposes its variable bindings as a VBPro.
 */
package com.huawei.lego.com.south.snmp.abs;

public interface ISnmpResponse extends IResponse{
	public static final int SNMP_ERROR_NOPDU = Integer.MIN_VALUE + 1;
	public VBPro getVB();
}
