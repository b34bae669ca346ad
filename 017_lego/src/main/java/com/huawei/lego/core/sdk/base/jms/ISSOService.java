package com.huawei.lego.core.sdk.base.jms;

import java.util.Set;

/**
 * object identity service center interface for SSO
 * data center has reference the interface
 *
 */
public interface ISSOService
{
	/**
	 * Looks up one id for a whole set of distinguished names under a single sso id.
	 */
	public String getMoIDByDN(Long ssoid, Set<String> dnset);
}
