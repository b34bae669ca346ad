/*
 * Mutable record that ties a resource main type and subtype to an Integer unitnum, a Float
 * unitConsume and a linked LicenConsumeInfo object, keyed by an Integer policyId. Each getter
 * returns its field and each setter stores its argument without checks, so every field may be
 * null.
 */
package com.huawei.lego.cbb.license.sdk.model.po;

@SuppressWarnings("serial")
public class LicenseConsumePolicyInfo {
    private static final long serialVersionUID = 1L;

    private Integer policyId;

    private String resMainType;

    private String resSubType;

    private Integer unitnum;

    /**
     * Boxed Float. It may be null, and unboxing a null into a primitive float throws
     * NullPointerException.
     */
    private Float unitConsume;

    /**
     * Holds a whole LicenConsumeInfo object reference, not a numeric key.
     */
    private LicenConsumeInfo licenConsumeid;

    public LicenseConsumePolicyInfo() {
        super();
    }

    public Integer getPolicyId() {
        return policyId;
    }

    public void setPolicyId(Integer policyId) {
        this.policyId = policyId;
    }

    public String getResMainType() {
        return resMainType;
    }

    public void setResMainType(String resMainType) {
        this.resMainType = resMainType;
    }

    public String getResSubType() {
        return resSubType;
    }

    public void setResSubType(String resSubType) {
        this.resSubType = resSubType;
    }

    public Integer getUnitnum() {
        return unitnum;
    }

    public void setUnitnum(Integer unitnum) {
        this.unitnum = unitnum;
    }

    public Float getUnitConsume() {
        return unitConsume;
    }

    public void setUnitConsume(Float unitConsume) {
        this.unitConsume = unitConsume;
    }

    public LicenConsumeInfo getLicenConsumeid() {
        return licenConsumeid;
    }

    public void setLicenConsumeid(LicenConsumeInfo licenConsumeid) {
        this.licenConsumeid = licenConsumeid;
    }

}
