/*
 * Describes one backup image: its ID, size, LUN list, repository and backup plan IDs, creation
 * time and a nested BackupPath giving where the image is stored. All members are plain fields with
 * accessors; the explicit no-argument constructors and setters let a mapper build the object and
 * fill it field by field. Size and creation time are primitive longs that read 0 until set, while
 * the references read null.
 */
package com.huawei.ism.drm.storage.sdk.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.ism.array.sdk.model.Lun;

import java.io.Serializable;
import java.util.List;

/**
 * 备份镜像
 */
public class BackupImage implements Serializable {
    private static final long serialVersionUID = -8881904328079330026L;

    /**
     * backup images id
     */
    private String id;

    /**
     * backup images size
     */
    private long imageSize;

    /**
     * lun List
     */
    private List<Lun> lunList;

    /**
     * 复制仓Id
     */
    private String repositoryID;

    /**
     * 备份策略Id
     */
    private String backupPlanID;

    /**
     * 备份镜像的存储路径
     */
    private BackupPath backupPath;

    /**
     * 备份镜像的创建时间
     */
    private long createTime;

    /**
     * Storage location of the image; each field's JsonProperty annotation fixes its JSON key as
     * written, for example bricksIP.
     */
    public static class BackupPath implements Serializable {
        private static final long serialVersionUID = 6956451883322621946L;

        /**
         * bricksIP
         */
        @JsonProperty("bricksIP")
        private String bricksIP;

        /**
         * bricksType
         */
        @JsonProperty("bricksType")
        private String bricksType;

        /**
         * bricksBucket
         */
        @JsonProperty("bricksBucket")
        private String bricksBucket;

        /**
         * bricksPath
         */
        @JsonProperty("bricksPath")
        private String bricksPath;

        public BackupPath() {
        }

        public String getBricksIP() {
            return bricksIP;
        }

        public void setBricksIP(String bricksIP) {
            this.bricksIP = bricksIP;
        }

        public String getBricksType() {
            return bricksType;
        }

        public void setBricksType(String bricksType) {
            this.bricksType = bricksType;
        }

        public String getBricksBucket() {
            return bricksBucket;
        }

        public void setBricksBucket(String bricksBucket) {
            this.bricksBucket = bricksBucket;
        }

        public String getBricksPath() {
            return bricksPath;
        }

        public void setBricksPath(String bricksPath) {
            this.bricksPath = bricksPath;
        }
    }

    public BackupImage() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getImageSize() {
        return imageSize;
    }

    public void setImageSize(long imageSize) {
        this.imageSize = imageSize;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes reach this image; null
     * until set.
     */
    public List<Lun> getLunList() {
        return lunList;
    }

    public void setLunList(List<Lun> lunList) {
        this.lunList = lunList;
    }

    public String getRepositoryID() {
        return repositoryID;
    }

    public void setRepositoryID(String repositoryID) {
        this.repositoryID = repositoryID;
    }

    /**
     * The accessors say Id while the field says ID, so when mapped through accessors, as Jackson
     * does by default, this property is named backupPlanId, unlike repositoryID whose accessors
     * keep ID.
     */
    public String getBackupPlanId() {
        return backupPlanID;
    }

    public void setBackupPlanId(String backupPlanId) {
        this.backupPlanID = backupPlanId;
    }

    public BackupPath getBackupPath() {
        return backupPath;
    }

    public void setBackupPath(BackupPath backupPath) {
        this.backupPath = backupPath;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
