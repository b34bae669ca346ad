/*
 * Holds one certificate authority's content as a serializable bean whose single field maps to the
 * JSON key CAContent through Jackson.
 */
package com.huawei.ism.drm.cert.sdk.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class CertificateAuthority implements Serializable {
    private static final long serialVersionUID = -7515923453575759952L;

    @JsonProperty("CAContent")
    private String caContent;

    public String getCaContent() {
        return caContent;
    }

    public void setCaContent(String caContent) {
        this.caContent = caContent;
    }
}
