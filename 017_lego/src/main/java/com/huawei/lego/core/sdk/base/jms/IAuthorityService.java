package com.huawei.lego.core.sdk.base.jms;

import java.util.Set;

/**
 * authority service center interface for SSO
 * data center has reference the interface
 *
 */
public interface IAuthorityService
{
	/**
	 * Role ids are passed as strings across the service boundary.
	 */
	boolean isAdminRole(String roleid);
	
	Set<String> getAllPermittedOperationsID(String roleid);
	
	Set<String> getAllPermittedSecurityObjID(String roleid);
	
	String ssoReload(String type,Long ssoid, String path);
	
	/**
	 * Every argument is passed through as a string, so the callee owns parsing and validation.
	 */
	void callIempDataSychronize(String appName, String type,String moid,String parent,String context);
	
	void callIempDataDel(Long rgid, String dn);

	void callIempRefresh(String type, String dn);
}
