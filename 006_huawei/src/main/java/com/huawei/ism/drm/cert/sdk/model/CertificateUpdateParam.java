/*
 * Carries the payload of a certificate update: a task id, the source service name, a CA list, one
 * certificate with its key material and a CRL. It also carries a parallel SM set: an SM CRL, an SM
 * CA list and a list of SM certificates. CertificateSummary.submitCertificateUpdateTask passes it
 * on as the update parameter.
 */
package com.huawei.ism.drm.cert.sdk.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class CertificateUpdateParam implements Serializable {
    private static final long serialVersionUID = 8541701440317095655L;
    private String taskId;
    private String sourceServiceName;
    /**
     * Jackson reads and writes this list under the key "CAs" instead of the field name.
     */
    @JsonProperty("CAs")
    private List<CertificateAuthority> cas;
    /**
     * A single certificate, whereas the SM side below carries smCerts as a list.
     */
    private CertificateContent cert;
    /**
     * The CRL is held as one string, with smCrl as its SM counterpart.
     */
    private String crl;

    private String smCrl;
    /**
     * Mapped to the JSON key "smCAs" in the same way cas maps to "CAs".
     */
    @JsonProperty("smCAs")
    private List<CertificateAuthority> smCas;
    private List<CertificateContent> smCerts;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getSourceServiceName() {
        return sourceServiceName;
    }

    public void setSourceServiceName(String sourceServiceName) {
        this.sourceServiceName = sourceServiceName;
    }

    public List<CertificateAuthority> getCas() {
        return cas;
    }

    public void setCas(List<CertificateAuthority> cas) {
        this.cas = cas;
    }

    public CertificateContent getCert() {
        return cert;
    }

    public void setCert(CertificateContent cert) {
        this.cert = cert;
    }

    public String getCrl() {
        return crl;
    }

    public void setCrl(String crl) {
        this.crl = crl;
    }

    public List<CertificateAuthority> getSmCas() {
        return smCas;
    }

    public void setSmCas(List<CertificateAuthority> smCas) {
        this.smCas = smCas;
    }

    public List<CertificateContent> getSmCerts() {
        return smCerts;
    }

    public void setSmCerts(List<CertificateContent> smCerts) {
        this.smCerts = smCerts;
    }

    public String getSmCrl() {
        return smCrl;
    }

    public void setSmCrl(String smCrl) {
        this.smCrl = smCrl;
    }
}
