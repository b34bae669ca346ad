package com.huawei.ism.drm.security.sdk.service;

/**
 * Credential checks. checkLock reports its result through the security service instead of
 * returning a value.
 */
public interface ISecurityService
{
    
    /**
     * 验证用户名和密码是否合法
     *
     * @param username 用户名
     * @param password 密码
     * @return 是否合法
     */
    boolean isValidUser(String username, String password);

    /**
     * 验证用户名和密码是否合法并判断账号是否锁定，返回安全服务验证结果
     *
     * @param username 用户名
     * @param password 密码
     * @param lock     是否锁定账号
     */
    void checkLock(String username, String password, boolean lock);

    /**
     * 验证用户名和密码是是否合法并判断账户是否锁定
     *
     * @param username 用户名
     * @param password 密码
     */
    default void checkLock(String username, String password) {
        checkLock(username, password, false);
    }
    
}
