package com.huawei.lego.cbb.user.sdk.model;

import java.io.Serializable;

/**
 * 用户
 */
public class User implements Serializable {

    private static final long serialVersionUID = -7082165294723085193L;

    private String userName;

    /**
     * 是否为同步管理员
     */
    private boolean syncAdmin;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isSyncAdmin() {
        return syncAdmin;
    }

    public void setSyncAdmin(boolean syncAdmin) {
        this.syncAdmin = syncAdmin;
    }
}
