/*
 * Describes one volume for an IoMirror request: its uuid, path, sequence number, type, datastore
 * URN and volume URL. The fields are independent, and nothing checks that they are present or
 * consistent with each other.
 */
package com.huawei.ism.drm.galax.sdk.vrg.base.model;

/**
 * 创建IoMirror 卷信息
 * 
 */
public class RecoveryVolumeBase {
    private String volUuid;
    private String volPath;
    /**
     * Primitive int, so an unset sequence number reads as 0.
     */
    private int seqNum;
    private String volType;
    private String dsUrn;
    private String volumeUrl;

    public String getVolumeUrl() {
        return volumeUrl;
    }

    public void setVolumeUrl(String volumeUrl) {
        this.volumeUrl = volumeUrl;
    }
    
    public String getVolUuid() {
        return volUuid;
    }

    public void setVolUuid(String volUuid) {
        this.volUuid = volUuid;
    }

    public String getVolPath() {
        return volPath;
    }

    public void setVolPath(String volPath) {
        this.volPath = volPath;
    }

    public int getSeqNum() {
        return seqNum;
    }

    public void setSeqNum(int seqNum) {
        this.seqNum = seqNum;
    }

    public String getVolType() {
        return volType;
    }

    public void setVolType(String volType) {
        this.volType = volType;
    }

    public void setDsUrn(String dsUrn) {
        this.dsUrn = dsUrn;
    }
    
    public String getDsUrn() {
        return dsUrn;
    }
    
    /**
     * Only volUuid, seqNum, volType and dsUrn are printed; volPath and volumeUrl are left out. For
     * example, volUuid "v1" and seqNum 2 give "RecoveryVolumeBase [volUuid=v1, seqNum=2,
     * volType=null, dsUrn=null]".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RecoveryVolumeBase [volUuid=");
        builder.append(volUuid);
        builder.append(", seqNum=");
        builder.append(seqNum);
        builder.append(", volType=");
        builder.append(volType);
        builder.append(", dsUrn=");
        builder.append(dsUrn);
        builder.append("]");
        return builder.toString();
    }
}
