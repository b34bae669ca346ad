package com.huawei.ism.base.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

/**
 * FileTransferServerAuth
 * 
 */
public class FileTransferServerAuth extends ManagedObject implements HSObject {
    /**
     * SERIAL VERSION UID
     */
    private static final long serialVersionUID = -1757360839149853310L;
    /**
     * 用户名
     */
    private String userName;
    /**
     * 密码
     */
    private String password;
    /**
     * 是否启用匿名
     */
    private boolean enableAnonymous;
    /**
     * 是否sftp用户
     */
    private boolean sftpUser;

    /**
     * @return 返回 userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @param userName
     *            要设置的 userName
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * @return 返回 password
     */
    public String getPassword() {
        // Returns the stored password string as is.
        return password;
    }

    /**
     * @param password
     *            要设置的 password
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * @return 返回 enableAnonymous
     */
    public boolean isEnableAnonymous() {
        return enableAnonymous;
    }

    /**
     * @param enableAnonymous
     *            要设置的 enableAnonymous
     */
    public void setEnableAnonymous(boolean enableAnonymous) {
        this.enableAnonymous = enableAnonymous;
    }

    /**
     * @return 返回 sftpUser
     */
    public boolean isSftpUser() {
        return sftpUser;
    }

    /**
     * @param sftpUser
     *            要设置的 sftpUser
     */
    public void setSftpUser(boolean sftpUser) {
        this.sftpUser = sftpUser;
    }

    /**
     * @return a copy of this auth
     */
    public FileTransferServerAuth initAuth() {
        // Builds a field-by-field copy that includes the password along with status and uuid from
        // the superclass; any other ManagedObject state is left at its defaults.
        FileTransferServerAuth auth = new FileTransferServerAuth();
        auth.sftpUser = this.sftpUser;
        auth.password = this.password;
        auth.userName = this.userName;
        auth.enableAnonymous = this.enableAnonymous;
        auth.setStatus(getStatus());
        auth.setUuid(getUuid());
        return auth;
    }
}
