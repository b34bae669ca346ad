/*
 * Carries one certificate for an update: its name, content, private key, key password and usage,
 * as a serializable bean with plain accessors.
 */
package com.huawei.ism.drm.cert.sdk.model;

import java.io.Serializable;

/**
 * Serializable so it can travel inside CertificateUpdateParam, which holds one of these as cert
 * and a list of them as smCerts.
 */
public class CertificateContent implements Serializable {
    private static final long serialVersionUID = 3758293295104387987L;
    private String certName;
    private String certContent;
    private String priKey;
    private String priKeyPwd;
    /**
     * Free text with no check against CertUse, unlike the use field of CertificateSummary.
     */
    private String certUsage;

    public String getCertName() {
        return certName;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public String getCertContent() {
        return certContent;
    }

    public void setCerContent(String cerContent) {
        this.certContent = cerContent;
    }

    public String getPriKey() {
        return priKey;
    }

    public void setPriKey(String priKey) {
        this.priKey = priKey;
    }

    public String getPriKeyPwd() {
        return priKeyPwd;
    }

    public void setPriKeyPwd(String priKeyPwd) {
        this.priKeyPwd = priKeyPwd;
    }

    public String getCertUsage() {
        return certUsage;
    }

    public void setCertUsage(String certUsage) {
        this.certUsage = certUsage;
    }
}
