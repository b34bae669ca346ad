/*
 * Holds a user name and tells whether it is the sync admin account by exact string comparison.
 */
package com.huawei.lego.cbb.user.sdk.model;

import java.io.Serializable;

/**
 * 用户
 */
public class User implements Serializable {

    private static final long serialVersionUID = -7082165294723085193L;

    private String userName;

    /**
     * 同步管理员的用户名
     */
    private static final String SYNC_ADMIN = "SyncAdmin";

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * 是否为同步管理员
     *
     * @return 用户名为SyncAdmin时返回true
     */
    public boolean isSyncAdmin() {
        // Calling equals on the constant makes a null userName give false rather than throw; the
        // match is case-sensitive, so "syncadmin" also gives false.
        return SYNC_ADMIN.equals(userName);
    }
}
