/*
 * Mutable holder for private-key change settings: alias (default "bcmrootca"), keystore path,
 * keystore password, old and new key passwords, and a type string. The type is compared without
 * case. "backend" makes isBackend true and "tomcat" makes isUpdateTomcatPrivateKey true; any other
 * value, including null, makes both false.
 */
package com.huawei.lego.common.certs;

public class PrivateKey {

    private String aliasName = "bcmrootca";

    private String keyStore;

    private String keyStorePwd;

    private String oldKeyPwd;

    private String newKeyPwd;

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAliasName() {
        return aliasName;
    }

    public String getKeyStore() {
        return keyStore;
    }

    public String getKeyStorePwd() {
        return keyStorePwd;
    }

    public String getOldKeyPwd() {
        return oldKeyPwd;
    }

    public String getNewKeyPwd() {
        return newKeyPwd;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setKeyStore(String keyStore) {
        this.keyStore = keyStore;
    }

    public void setKeyStorePwd(String keyStorePwd) {
        this.keyStorePwd = keyStorePwd;
    }

    public void setOldKeyPwd(String oldKeyPwd) {
        this.oldKeyPwd = oldKeyPwd;
    }

    public void setNewKeyPwd(String newKeyPwd) {
        this.newKeyPwd = newKeyPwd;
    }

    public boolean isBackend() {
        return "backend".equalsIgnoreCase(type);
    }

    public boolean isUpdateTomcatPrivateKey() {
        return "tomcat".equalsIgnoreCase(type);
    }
}
