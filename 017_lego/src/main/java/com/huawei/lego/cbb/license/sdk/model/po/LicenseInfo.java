/*
 * Stored license record holding a product's name, version and ESN, feature text, an in-use flag,
 * an upload time as a long, and the license file as a java.sql.Blob. Of the fields, equals and
 * hashCode depend only on the Long id, so two records with the same id match whatever else
 * differs. The hash is computed on first use and cached in hashCod, so the id must be set before
 * the object is hashed or placed in a hash-based collection.
 */
package com.huawei.lego.cbb.license.sdk.model.po;

import java.sql.Blob;

/**
 * License信息
 */
public class LicenseInfo {

    /**
     * Integer.MIN_VALUE marks the hash as not yet computed. Once cached, the value is kept even if
     * setId later changes the id.
     */
    private int hashCod = Integer.MIN_VALUE;

    private Long id;

    /**
     * Starts as an empty string rather than null.
     */
    private String softId = "";

    private String productName;

    private String productVers;

    private String productESN;

    private String featureAtt;

    private boolean inUse;

    private long uploadTime;

    private Blob file;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSoftId() {
        return softId;
    }

    public void setSoftId(String softId) {
        this.softId = softId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductVers() {
        return productVers;
    }

    public void setProductVers(String productVers) {
        this.productVers = productVers;
    }

    public String getProductESN() {
        return productESN;
    }

    public void setProductESN(String productESN) {
        this.productESN = productESN;
    }

    public String getFeatureAtt() {
        return featureAtt;
    }

    public void setFeatureAtt(String featureAtt) {
        this.featureAtt = featureAtt;
    }

    public boolean isInUse() {
        return inUse;
    }

    public void setInUse(boolean inUse) {
        this.inUse = inUse;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public Blob getFile() {
        return file;
    }

    public void setFile(Blob file) {
        this.file = file;
    }

    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }
        if (!(obj instanceof LicenseInfo)) {
            return false;
        }
        LicenseInfo liceinfo = (LicenseInfo)obj;
        // A record without an id is unequal to every object, including itself.
        if (null == getId() || null == liceinfo.getId()) {
            return false;
        }
        return getId().equals(liceinfo.getId());
    }

    @Override
    public int hashCode() {
        // With a null id the identity hash is returned and nothing is cached. For id 5 the hash is
        // taken from the string class name + ":5", because Long.hashCode(5) is 5.
        if (Integer.MIN_VALUE == hashCod) {
            if (null == getId()) {
                return super.hashCode();
            }
            String hashStr = this.getClass().getName() + ":" + getId().hashCode();
            hashCod = hashStr.hashCode();
        }

        return hashCod;
    }
}
