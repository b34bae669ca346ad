/*
 * Plain holder for the SNMP authentication and privacy settings that ISnmp4jAPI.open takes with a
 * list of OIDs: an int protocol code and a passphrase for each. No defaults are set, so an unset
 * code reads 0 and an unset passphrase reads null.
 */
package com.huawei.lego.com.south.snmp.abs;

public class SnmpProtocolParam {
	private int authProtocol;
	private String authPasshrase;
	private int privProtocol;
	private String privPassphrase;
	public int getAuthProtocol() {
		return authProtocol;
	}
	public void setAuthProtocol(int authProtocol) {
		this.authProtocol = authProtocol;
	}
	public String getAuthPasshrase() {
		return authPasshrase;
	}
	public void setAuthPasshrase(String authPasshrase) {
		this.authPasshrase = authPasshrase;
	}
	public int getPrivProtocol() {
		return privProtocol;
	}
	public void setPrivProtocol(int privProtocol) {
		this.privProtocol = privProtocol;
	}
	public String getPrivPassphrase() {
		return privPassphrase;
	}
	public void setPrivPassphrase(String privPassphrase) {
		this.privPassphrase = privPassphrase;
	}
	
	
}
