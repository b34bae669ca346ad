/*
 * Pairs an SnmpPara with two booleans that record whether the auth password and the encrypt
 * password changed. Both flags start false and are set independently.
 */
package com.huawei.ism.drm.galax.sdk.vrg.base.model;

import com.huawei.lego.com.south.sdk.model.SnmpPara;

import java.io.Serializable;

/**
 * vrg snmp parameters
 * 
 */
public class VrgSnmpParam implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized forms readable across rebuilds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 7723510980532283714L;
    
    /**
     * This field is not transient, so serializing a non-null value also requires SnmpPara to be
     * serializable.
     */
    private SnmpPara snmpPara;
    
    /**
     * pwd changed flags.
     */
    private boolean authPwdChanged = false;
    /**
     * Independent of authPwdChanged; setting one flag leaves the other unchanged.
     */
    private boolean encryptPwdChanged = false;

    public SnmpPara getSnmpPara() {
        return snmpPara;
    }

    public void setSnmpPara(SnmpPara snmpPara) {
        this.snmpPara = snmpPara;
    }

    public boolean isAuthPwdChanged() {
        return authPwdChanged;
    }

    public void setAuthPwdChanged(boolean authPwdChanged) {
        this.authPwdChanged = authPwdChanged;
    }

    public boolean isEncryptPwdChanged() {
        return encryptPwdChanged;
    }

    public void setEncryptPwdChanged(boolean encryptPwdChanged) {
        this.encryptPwdChanged = encryptPwdChanged;
    }
}
