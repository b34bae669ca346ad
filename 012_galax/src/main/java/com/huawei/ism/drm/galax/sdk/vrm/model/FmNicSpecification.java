/*
 * Plain bean of a NIC sequence number and four DNS strings (adddns, adddns6, setdns, setdns6).
 * Each field is nullable, and each has a getter and setter that store and return the value with no
 * parsing or format check.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 恢复计划中FM虚拟机的网卡配置
 */
public class FmNicSpecification {
    /**
     * 网卡序号
     */
    private Integer sequenceNum;

    private String adddns;

    private String adddns6;

    private String setdns;

    private String setdns6;

    /**
     * Integer rather than int, so a NIC with no sequence number returns null, not 0, and unboxing
     * it without a check throws NullPointerException.
     */
    public Integer getSequenceNum() {
        return sequenceNum;
    }

    public void setSequenceNum(Integer sequenceNum) {
        this.sequenceNum = sequenceNum;
    }

    public String getAdddns() {
        return adddns;
    }

    public void setAdddns(String adddns) {
        this.adddns = adddns;
    }

    public String getAdddns6() {
        return adddns6;
    }

    public void setAdddns6(String adddns6) {
        this.adddns6 = adddns6;
    }

    public String getSetdns() {
        return setdns;
    }

    public void setSetdns(String setdns) {
        this.setdns = setdns;
    }

    public String getSetdns6() {
        return setdns6;
    }

    public void setSetdns6(String setdns6) {
        this.setdns6 = setdns6;
    }
}
