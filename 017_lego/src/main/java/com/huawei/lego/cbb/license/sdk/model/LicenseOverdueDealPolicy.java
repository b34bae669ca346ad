/*
 * Serializable policy holding one flag for whether login is allowed after the license expires; it
 * defaults to false, denying login.
 */
package com.huawei.lego.cbb.license.sdk.model;

import java.io.Serializable;

/**
 * 
 * license过期处理策略
 *
 *
 */
public class LicenseOverdueDealPolicy implements Serializable {

	private static final long serialVersionUID = -7713066845805230210L;

	// True表示过期后允许登录系统
	private boolean permitLogin = false;

	public boolean isPermitLogin() {
		return permitLogin;
	}

	public void setPermitLogin(boolean permitLogin) {
		this.permitLogin = permitLogin;
	}

}
