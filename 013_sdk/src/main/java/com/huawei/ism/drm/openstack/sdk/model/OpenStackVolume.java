/*
 * Holds one OpenStack cloud volume as a managed object: its type, zone, project, region, size,
 * flags, metadata maps and the servers it is attached to. Attachment data arrives as raw JSON text
 * in attachmentStr, and generateAttachmentInfo must run after that text is set to build the
 * attachments set. getAttachVmUuids then reduces that set to server ids. getVolTypeUuid derives a
 * volume-type key from the inherited top MO uuid plus region, project and type, so those three
 * fields should be set before it is called.
 */
package com.huawei.ism.drm.openstack.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;
import com.huawei.lego.core.sdk.util.JSONArray;
import com.huawei.lego.core.sdk.util.JSONObject;
import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * OpenStackVolume云盘实体类
 */
public class OpenStackVolume extends ManagedObject {
    private static final long serialVersionUID = -1437040083941474884L;

    /*云盘类型uuid*/
    private String volType;

    /*可用分区*/
    private String az;

    /*快照Id*/
    private String snapShotId;

    /*源云盘Id*/
    private String sourceVol;

    /*云盘所在租户仓*/
    private String projUuid;

    /*一致性组Id*/
    private String consistentGroupId;

    /*云盘的容量*/
    private Integer size = 0;

    /*云副本的详细信息*/
    private String replicaDriverData;

    /*是否可以启动*/
    private Boolean bootable = false;

    /*是否可以磁盘共享*/
    private Boolean shareable = false;

    /*是否可以多重连接*/
    private Boolean mulitattach = false;

    /*所在区域*/
    private String regionUuid;

    /*附加的元数据*/
    private Map<String, String> metadata;

    /*磁盘驱动器的详细数据*/
    private Map<String, String> volumeDriverMetadata;

    /*镜像元数据*/
    private Map<String, String> volumeImageMetadata;

    /**
     * Raw JSON array text of attachments, where each element is expected to be an object with
     * vmUuid and device keys. Only generateAttachmentInfo reads it, so changing it does not update
     * attachments until that method runs again.
     */
    private String attachmentStr;

    /**
     * Stays null until getAttachments or a non-empty generateAttachmentInfo creates it, which is
     * why getAttachVmUuids checks for null first.
     */
    private Set<OpenStackVolAttachment> attachments;

    public String getVolType() {
        return volType;
    }

    public String getAz() {
        return az;
    }

    public String getSnapShotId() {
        return snapShotId;
    }

    public void setSnapShotId(String snapShotId) {
        this.snapShotId = snapShotId;
    }

    public String getConsistentGroupId() {
        return consistentGroupId;
    }

    public void setVolType(String volType) {
        this.volType = volType;
    }

    public void setAz(String az) {
        this.az = az;
    }

    public void setConsistentGroupId(String consistentGroupId) {
        this.consistentGroupId = consistentGroupId;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public String getAttachmentStr() {
        return attachmentStr;
    }

    public void setAttachmentStr(String attachmentStr) {
        this.attachmentStr = attachmentStr;
    }

    /**
     * Creates an empty set on the first call, so callers never get null. The live field is
     * returned, so adding to the result changes this volume.
     */
    public Set<OpenStackVolAttachment> getAttachments() {
        if (null == attachments) {
            attachments = new HashSet<>();
        }
        return attachments;
    }

    public void setAttachments(Set<OpenStackVolAttachment> attachments) {
        this.attachments = attachments;
    }

    /**
     * 根据attachmentStr(JSON数组)解析生成挂载信息
     */
    public void generateAttachmentInfo() {
        // A null or empty string returns early and leaves any existing attachments untouched,
        // including a set assigned through setAttachments.
        if (VerifyUtil.isEmpty(attachmentStr)) {
            return;
        }

        // A fresh set replaces the old one, so entries from an earlier parse or from
        // setAttachments are discarded, not merged.
        attachments = new HashSet<>();
        JSONArray array = JSONArray.fromObject(attachmentStr);
        for (int i = 0; i < array.size(); i++) {
            JSONObject obj = array.getJSONObject(i);
            OpenStackVolAttachment attanchment = new OpenStackVolAttachment();
            // An entry missing vmUuid or device is skipped; later valid entries are still parsed.
            if (!obj.containsKey("vmUuid") || !obj.containsKey("device")) {
                continue;
            }

            attanchment.setVmUuid(obj.getString("vmUuid"));
            attanchment.setDevice(obj.getString("device"));
            // Each parsed attachment points back to this volume, giving a two-way link.
            attanchment.setOpenstackVolume(this);

            attachments.add(attanchment);
        }
    }

    public String getSourceVol() {
        return sourceVol;
    }

    public void setSourceVol(String sourceVol) {
        this.sourceVol = sourceVol;
    }

    public String getReplicaDriverData() {
        return replicaDriverData;
    }

    public void setReplicaDriverData(String replicaDriverData) {
        this.replicaDriverData = replicaDriverData;
    }

    public String getRegionUuid() {
        return regionUuid;
    }

    public void setRegionUuid(String regionUuid) {
        this.regionUuid = regionUuid;
    }

    public String getProjUuid() {
        return projUuid;
    }

    public void setProjUuid(String projUuid) {
        this.projUuid = projUuid;
    }

    /**
     * Builds a new set on each call, so changes to the result never reach attachments. With no
     * attachments it returns an empty set, and several attachments on the same server collapse to
     * one id.
     */
    public Set<String> getAttachVmUuids() {
        Set<String> result = new HashSet<>();
        if (null == attachments || attachments.isEmpty()) {
            return result;
        }
        for (OpenStackVolAttachment attachment : attachments) {
            result.add(attachment.getVmUuid());
        }
        return result;
    }

    public Boolean getBootable() {
        return bootable;
    }

    public void setBootable(Boolean bootable) {
        this.bootable = bootable;
    }

    public Boolean getShareable() {
        return shareable;
    }

    public void setShareable(Boolean shareable) {
        this.shareable = shareable;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }

    public void setMetadata(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public Boolean getMulitattach() {
        return mulitattach;
    }

    public void setMulitattach(Boolean mulitattach) {
        this.mulitattach = mulitattach;
    }

    public Map<String, String> getVolumeImageMetadata() {
        return volumeImageMetadata;
    }

    public void setVolumeImageMetadata(Map<String, String> volumeImageMetadata) {
        this.volumeImageMetadata = volumeImageMetadata;
    }

    /**
     * 由顶层MO uuid与区域、租户、云盘类型的哈希值拼接成云盘类型uuid
     *
     * @return String
     */
    public String getVolTypeUuid() {
        // Without a top MO uuid there is no prefix, so the key is null rather than a bare hash.
        if (null == getTopMoUuid()) {
            return null;
        }
        List<String> props = new ArrayList<>();
        props.add(regionUuid);
        props.add(projUuid);
        props.add(volType);
        // Folds region, project and type in that order with the multiply-by-31 scheme, counting
        // null as 0. With all three null it runs 31, 961, 29791, giving "<topMoUuid>:29791".
        // Reordering the list changes every key, and the int can overflow and wrap, so the suffix
        // may be negative.
        final int prime = 31;
        int hashcode = 1;
        for (String prop : props) {
            hashcode = prime * hashcode + ((prop == null) ? 0 : prop.hashCode());
        }
        return getTopMoUuid() + ":" + hashcode;
    }

    public Map<String, String> getVolumeDriverMetadata() {
        return volumeDriverMetadata;
    }

    public void setVolumeDriverMetadata(Map<String, String> volumeDriverMetadata) {
        this.volumeDriverMetadata = volumeDriverMetadata;
    }
}
