/*
 * Event listener contract through which received SNMP trap PDUs are delivered.
 */
package com.huawei.lego.com.south.snmp.trap;

import com.huawei.lego.nem.fault.sdk.model.SnmpTrapPDU;

import java.util.EventListener;

public interface ITrapListener extends EventListener {
	public void receivedTrap(SnmpTrapPDU trappdu);
}
