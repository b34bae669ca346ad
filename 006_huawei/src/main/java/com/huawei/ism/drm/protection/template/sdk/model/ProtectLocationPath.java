/*
 * Serializable description of one protection path: an integer location code plus the name, id and
 * storage serial number of both the protected site and the recovery site. It only stores and
 * returns these values; nothing here checks that the two sides differ or that any field is set.
 */
package com.huawei.ism.drm.protection.template.sdk.model;

import java.io.Serializable;

public class ProtectLocationPath implements Serializable {

    /**
     * Changing this value makes previously serialized ProtectLocationPath streams fail to
     * deserialize into this class.
     */
    private static final long serialVersionUID = 3323819473020807284L;

    /**
     * Plain int, so an unset location reads as 0 rather than null.
     */
    private int protectLocation;

    private String protectedSiteName;

    private String protectedSiteId;

    /**
     * Serial number of the storage on the protected side; recoveryStorageSN holds its counterpart
     * on the recovery side.
     */
    private String protectedStorageSN;

    /**
     * The recovery-side fields mirror the three protected-side ones and are set independently of
     * them; every setter accepts null.
     */
    private String recoverySiteName;

    private String recoverySiteId;

    private String recoveryStorageSN;

    /**
     * @return 返回 protectLocation
     */
    public int getProtectLocation() {
        return protectLocation;
    }

    /**
     * @param 对protectLocation进行赋值
     */
    public void setProtectLocation(int protectLocation) {
        this.protectLocation = protectLocation;
    }

    /**
     * @return 返回 protectedSiteName
     */
    public String getProtectedSiteName() {
        return protectedSiteName;
    }

    /**
     * @param 对protectedSiteName进行赋值
     */
    public void setProtectedSiteName(String protectedSiteName) {
        this.protectedSiteName = protectedSiteName;
    }

    /**
     * @return 返回 protectedSiteId
     */
    public String getProtectedSiteId() {
        return protectedSiteId;
    }

    /**
     * @param 对protectedSiteId进行赋值
     */
    public void setProtectedSiteId(String protectedSiteId) {
        this.protectedSiteId = protectedSiteId;
    }

    /**
     * @return 返回 protectedStorageSN
     */
    public String getProtectedStorageSN() {
        return protectedStorageSN;
    }

    /**
     * @param 对protectedStorageSN进行赋值
     */
    public void setProtectedStorageSN(String protectedStorageSN) {
        this.protectedStorageSN = protectedStorageSN;
    }

    /**
     * @return 返回 recoverySiteName
     */
    public String getRecoverySiteName() {
        return recoverySiteName;
    }

    /**
     * @param 对recoverySiteName进行赋值
     */
    public void setRecoverySiteName(String recoverySiteName) {
        this.recoverySiteName = recoverySiteName;
    }

    /**
     * @return 返回 recoverySiteId
     */
    public String getRecoverySiteId() {
        return recoverySiteId;
    }

    /**
     * @param 对recoverySiteId进行赋值
     */
    public void setRecoverySiteId(String recoverySiteId) {
        this.recoverySiteId = recoverySiteId;
    }

    /**
     * @return 返回 recoveryStorageSN
     */
    public String getRecoveryStorageSN() {
        return recoveryStorageSN;
    }

    /**
     * @param 对recoveryStorageSN进行赋值
     */
    public void setRecoveryStorageSN(String recoveryStorageSN) {
        this.recoveryStorageSN = recoveryStorageSN;
    }

}
