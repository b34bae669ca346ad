/*
 * Carries command-line login settings (port, user, password) on top of the common Protocol fields
 * and reuses Protocol's shallow clone.
 */
package com.huawei.lego.com.south.sdk.model;

public class CliPara extends Protocol {
	private static final long serialVersionUID = 1675247692461219841L;
	private int cliPort;
	private String cliUser;
	private String cliPassword;

	public int getCliPort() {
		return cliPort;
	}

	public void setCliPort(int cliPort) {
		this.cliPort = cliPort;
	}

	public String getCliUser() {
		return cliUser;
	}

	public void setCliUser(String cliUser) {
		this.cliUser = cliUser;
	}

	public String getCliPassword() {
		return cliPassword;
	}

	public void setCliPassword(String cliPassword) {
		this.cliPassword = cliPassword;
	}

	@Override
	public Protocol clone() {
		return super.clone();
	}

	@Override
	public String toString() {
		// Appends port and user after an arrow to the Protocol text, e.g. ...-->cliPort=22,
		// cliUser=admin]; the password is not printed.
		return new StringBuilder(super.toString()).append("-->").append("cliPort=").append(cliPort).append(", cliUser=").append(cliUser)
				.append("]").toString();
	}
}
