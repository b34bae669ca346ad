/*
 * Declares permission and session lookups for a user, keyed by user ID or user name: permitted
 * operation and security-data IDs, a right check, an admin check, scope (moid) lists and a user
 * token.
 */
package com.huawei.lego.core.base.scopemanager;

import java.util.Set;

/**
 * saveUserAuthObjID reports its outcome as one of the ScopeManagerConstant values RESULT_OK,
 * RESULT_FALSE or RESULT_NULL.
 */
public interface IScopemanager {
	/*
	 * 保存用户或用户组当前模块拥有权限的功能操作和安全数据
	 */
	ScopeManagerConstant saveUserAuthObjID(String userNameOrgroupName,
                                           Set<String> permissions, Set<String> securityId);
	
	/*
	 * 获取当前用户拥有权限的操作
	 */
	Set<String> getAllPermittedOperationsIDByUserId(Long userId);

    //获取当前用户拥有权限的安全数据
    Set<String> getAllPermittedSecurityObjID(Long userId);

    /**
     * 判断用户是否有权限
     * @param userId 用户id
     * @param operationId 操作id
     * @return 是否拥有权限
     */
    boolean checkUserHasRight(Long userId, String operationId);
	
	 /**
	 * 获取用户ID
	 */
	Long getUserIdbyUserName(String user_name);
	
	
    //获取用户名称
    String getUserName();

    /*获取所有用户模块权限信息*/
    Set<NameValuePair[]> getAllUserPermissions();

    //将用户域权限树列表存入session
    void saveUserMoid(Long userId, String scopeList);
    
    //判断用户是否为admin用户
    boolean checkUserIsAdmin(Long userId);
	
	//获取用户授权的moid域列表
	String getUserMoidList(Long userId);
	
	//保存userToken
	void saveUserToken(String userToken);
	
	//获取userToken
	String getUserToken();
}
