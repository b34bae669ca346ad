/*
 * Holds the settings for a Telnet login on top of Protocol: credentials, privilege level,
 * timeouts, port, protocol type and a private key. The three secrets (login password, privilege
 * password and private key password) each have a plain accessor pair and a pair ending in 2. The 2
 * getters return the field passed through WccEncryptor.encrypt. The 2 setters store what
 * WccEncryptor.decrypt returns for their input, so the field holds the form the plain setter
 * takes. Null or empty strings skip the encryptor in both directions and are passed through
 * unchanged.
 */
package com.huawei.lego.com.south.sdk.model;

import com.huawei.lego.core.sdk.util.WccEncryptor;

public class TelnetPara extends Protocol{
	private static final long serialVersionUID = 5437984229897904138L;
	private int authMode;
	private String loginUser;
	private String loginPwd;
	private int protocolVersion;
	private boolean isEnable;// 是否启用
	private long privilegeLevel = 0; // 权限

	private String privilegePwd; // Telnet登录特权密码字段。
	private long loginTimeout; // Telnet登录超时字段。
	private long responseTimeout;// Telnet响应超时字段。
	private int port;
	private int protocolType;// [TelnetProtocolType]Telnet协议类型字段。
	private String userPrivateKey;// Telnet用户私钥字段。
	private String privateKeyPwd;// Telnet用户私钥密码字段。
	
	public int getAuthMode() {
		return authMode;
	}

	public void setAuthMode(int authMode) {
		this.authMode = authMode;
	}

	public String getLoginUser() {
		return loginUser;
	}

	public void setLoginUser(String loginUser) {
		this.loginUser = loginUser;
	}

	
	public String getLoginPwd() {
		return loginPwd;
	}

	/**
	 * Returns null or "" as they are; any other value is handed to WccEncryptor.encrypt, so the
	 * stored field itself is never changed by this call.
	 */
	public String getLoginPwd2() {
		if (loginPwd == null || loginPwd.equals(""))
			return loginPwd;

		return WccEncryptor.encrypt(loginPwd);
	}

	public void setLoginPwd(String loginPwd) {
		this.loginPwd = loginPwd;
	}

	/**
	 * Takes the form getLoginPwd2 produces and stores the result of WccEncryptor.decrypt; null or
	 * "" is stored directly without calling the encryptor.
	 */
	public void setLoginPwd2(String lPwd) {
		if (lPwd == null || lPwd.equals(""))
			this.loginPwd = lPwd;
		else
			this.loginPwd = WccEncryptor.decrypt(lPwd);
	}

	public int getProtocolVersion() {
		return protocolVersion;
	}

	public void setProtocolVersion(int protocolVersion) {
		this.protocolVersion = protocolVersion;
	}

	public boolean isIsEnable() {
		return isEnable;
	}

	public void setIsEnable(boolean isEnable) {
		this.isEnable = isEnable;
	}

	public long getPrivilegeLevel() {
		return privilegeLevel;
	}

	public void setPrivilegeLevel(long privilegeLevel) {
		this.privilegeLevel = privilegeLevel;
	}

	public String getPrivilegePwd() {
		return privilegePwd;
	}

	public String getPrivilegePwd2() {
		if (privilegePwd == null || privilegePwd.equals(""))
			return privilegePwd;
		return WccEncryptor.encrypt(privilegePwd);
	}

	public void setPrivilegePwd(String privilegePwd) {
		this.privilegePwd = privilegePwd;
	}

	/**
	 * Same rule as setLoginPwd2: null or "" is stored unchanged, and any other value is stored as
	 * WccEncryptor.decrypt returns it.
	 */
	public void setPrivilegePwd2(String prPwd) {
		if (prPwd == null || prPwd.equals("")) {
			this.privilegePwd = prPwd;
		} else {
			this.privilegePwd = WccEncryptor.decrypt(prPwd);
		}
	}

	public long getLoginTimeout() {
		return loginTimeout;
	}

	public void setLoginTimeout(long loginTimeout) {
		this.loginTimeout = loginTimeout;
	}

	public long getResponseTimeout() {
		return responseTimeout;
	}

	public void setResponseTimeout(long responseTimeout) {
		this.responseTimeout = responseTimeout;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public int getProtocolType() {
		return protocolType;
	}

	public void setProtocolType(int protocolType) {
		this.protocolType = protocolType;
	}

	public String getUserPrivateKey() {
		return userPrivateKey;
	}

	public void setUserPrivateKey(String userPrivateKey) {
		this.userPrivateKey = userPrivateKey;
	}

	public void setPrivateKeyPwd(String privateKeyPwd) {
		this.privateKeyPwd = privateKeyPwd;
	}

	public void setPrivateKeyPwd2(String pKeyPwd) {
		if (pKeyPwd == null || pKeyPwd.equals("")) {
			this.privateKeyPwd = pKeyPwd;
		} else {
			this.privateKeyPwd = WccEncryptor.decrypt(pKeyPwd);
		}
	}
	
	public String getPrivateKeyPwd() {
		return privateKeyPwd;
	}

	public String getPrivateKeyPwd2() {
		if (privateKeyPwd == null || privateKeyPwd.equals(""))
			return privateKeyPwd;
		return WccEncryptor.encrypt(privateKeyPwd);
	}
	
	/**
	 * Delegates to Protocol.clone and adds no handling of the fields declared in this class.
	 */
	@Override
	public Protocol clone() {
		return super.clone();
	}
	
	@Override
	public String toString() {
		return (new StringBuilder(super.toString()))
				.append("-->TelnetPara [authMode=").append(authMode)
				.append(", loginUser=").append(loginUser).append("]")
				.toString();
	}
}
