/*
 * Describes one volume entry inside a VRG VM configuration, keyed by volUuid. It carries the
 * dst-prefixed datastore URN, path and type, plus a status, a sequence number and a free-form
 * extension string. All fields are independent, and toString prints every one of them in
 * declaration order.
 */
package com.huawei.ism.drm.galax.sdk.vrg.base.model;

public class ResponseVolume {
    private String volUuid;
    private String dstVolDsurn;
    private String dstVolPath;
    private String dstVolType;
    /**
     * Boxed Integer, so a missing status stays null; a caller that unboxes it to int gets a
     * NullPointerException when it is unset.
     */
    private Integer volStatus;
    /**
     * Boxed here, unlike the int seqNum in RecoveryVolumeBase, so copying a null value between the
     * two types fails on unboxing.
     */
    private Integer seqNum;
    /**
     * Kept as a raw string; nothing in this class parses or validates its contents.
     */
    private String drExtParams;

    public String getVolUuid() {
        return volUuid;
    }

    public void setVolUuid(String volUuid) {
        this.volUuid = volUuid;
    }

    public String getDstVolPath() {
        return dstVolPath;
    }

    public void setDstVolPath(String dstVolPath) {
        this.dstVolPath = dstVolPath;
    }

    public String getDstVolType() {
        return dstVolType;
    }

    public void setDstVolType(String dstVolType) {
        this.dstVolType = dstVolType;
    }

    public Integer getVolStatus() {
        return volStatus;
    }

    public void setVolStatus(Integer volStatus) {
        this.volStatus = volStatus;
    }

    public Integer getSeqNum() {
        return seqNum;
    }

    public void setSeqNum(Integer seqNum) {
        this.seqNum = seqNum;
    }

    public void setDstVolDsurn(String dstVolDsurn) {
        this.dstVolDsurn = dstVolDsurn;
    }

    public String getDstVolDsurn() {
        return dstVolDsurn;
    }

    public String getDrExtParams() {
        return drExtParams;
    }

    public void setDrExtParams(String drExtParams) {
        this.drExtParams = drExtParams;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ResponseVolume [volUuid=");
        builder.append(volUuid);
        builder.append(", dstVolDsurn=");
        builder.append(dstVolDsurn);
        builder.append(", dstVolPath=");
        builder.append(dstVolPath);
        builder.append(", dstVolType=");
        builder.append(dstVolType);
        builder.append(", volStatus=");
        builder.append(volStatus);
        builder.append(", seqNum=");
        builder.append(seqNum);
        builder.append(", drExtParams=");
        builder.append(drExtParams);
        builder.append("]");
        return builder.toString();
    }
}
