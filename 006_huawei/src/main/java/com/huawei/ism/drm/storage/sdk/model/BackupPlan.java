/*
 * Describes one backup policy tied to a device: identity, schedule, retention, retry, run state
 * and source LUNs, kept as plain fields behind accessors. Public constants supply fixed codes and
 * strings for working with those fields, and two nested enums map backup mode and offline transfer
 * status to int codes. Only the offline transfer status is stored as an enum value; backup mode
 * stays a raw Integer that callers must match against BACKUPMODE codes themselves.
 */
package com.huawei.ism.drm.storage.sdk.model;

import com.huawei.ism.base.sdk.model.HSObject;

import java.io.Serializable;
import java.util.List;

public class BackupPlan implements HSObject, Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -6935059588295103746L;

    /**
     * These constants are boxed Integers, so compare them with equals; == compares references.
     */
    public static final Integer RETENTION_FOREVER = 2;

    public static final Integer BACKUP_PLAN_ACTIVE = 0;

    public static final Integer MANUAL_EXECUTE = 2;

    public static final String RUN_TYPE = "AllInOne";

    public static final long ONCE_DATE = 1419232552L;

    /**
     * edit module use offlineTransferStatus inner
     */
    public static final String OFFLINE_TRANSFER_STATUS = "offlineTransferStatus";

    /**
     * 备份方式
     */
    public enum BACKUPMODE {
        /**
         * getValue returns 1 for INCREMENT_BACKUP and 2 for FULL_BACKUP; there is no reverse
         * lookup from an int, unlike the offline transfer status enum.
         */
        INCREMENT_BACKUP(1), FULL_BACKUP(2);

        private int value;

        BACKUPMODE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * ENABLE(1),DISABLE(0),SUSPEND(2);
     */
    public enum OFFLINE_TRANSFER_STATUS_ENUM {
        /**
         * The codes follow the list on the offlineTransferStatus field: 0 disabled, 1 enabled and
         * waiting, 2 transferring.
         */
        ENABLE(1), DISABLE(0), SUSPEND(2);

        private int status;

        OFFLINE_TRANSFER_STATUS_ENUM(int status) {
            this.status = status;
        }

        /**
         * The static getStatus(int) below shares this name but does the reverse lookup.
         */
        public int getStatus() {
            return status;
        }

        /**
         * Maps an int code back to its constant by scanning values() and stopping at the first
         * match: getStatus(2) gives SUSPEND, while an unknown code such as 5 gives null, so
         * callers must check the result.
         */
        public static OFFLINE_TRANSFER_STATUS_ENUM getStatus(int status) {
            OFFLINE_TRANSFER_STATUS_ENUM result = null;
            for (OFFLINE_TRANSFER_STATUS_ENUM eStatus : OFFLINE_TRANSFER_STATUS_ENUM.values()) {
                if (eStatus.getStatus() == status) {
                    result = eStatus;
                    break;
                }
            }
            return result;
        }
    }

    /**
     * 备份策略ID
     */
    private String id;

    /**
     * 备份策略关联设备SN
     */
    private String devSn;

    /**
     * 备份策略名称
     */
    private String name;

    /**
     * 备份方式
     */
    private String runType;

    /**
     * 调度类型
     */
    private int scheduleType;

    /**
     * Primitive long, so it reads 0 until set; this class never fills it from ONCE_DATE itself.
     */
    private long onceDate;

    /**
     * 保留类型.
     */
    private Integer retentionType;

    /**
     * 备份仓名称
     */
    private String repositoryName;

    /**
     * 备份策略状态
     */
    private Integer activated;

    /**
     * 备份方式
     */
    private Integer backupMode;

    /**
     * 备份策略关联副本数据布局
     */
    private Integer dataLayout;

    /**
     * Boxed, like the other retry fields, so it can be null and must be checked before unboxing.
     */
    private Boolean retryEnable;

    /**
     * 备份策略关联的 保留属性
     */
    private Integer retryTimes;

    private Integer retryDuration;

    /**
     * 上次运行状态
     *
     * <pre>
     * 0 非活动
     * 1 正常 run good
     * 2 错误 have error
     * 3 等待 waiting
     * </pre>
     */
    private Integer lastRunStatus;

    /**
     * 历史消息情况
     */
    private Integer runJobNum;

    /**
     * Holds the caller's list reference directly; getSrcLuns returns it without copying, so
     * changes on either side are shared.
     */
    private List<String> srcLuns;

    /**
     * 脱机传输（脱机数据搬迁）状态
     *
     * <pre>
     * 0 disable-未开启
     * 1 enable-已开启，等待搬迁
     * 2 suspend-已开启，正在搬迁
     * </pre>
     */
    private OFFLINE_TRANSFER_STATUS_ENUM offlineTransferStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDevSn() {
        return devSn;
    }

    public void setDevSn(String devSn) {
        this.devSn = devSn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Primitive int, so an unset schedule type reads 0.
     */
    public int getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(int scheduleType) {
        this.scheduleType = scheduleType;
    }

    public long getOnceDate() {
        return onceDate;
    }

    public void setOnceDate(long onceDate) {
        this.onceDate = onceDate;
    }

    public Integer getRetentionType() {
        return retentionType;
    }

    public void setRetentionType(Integer retentionType) {
        this.retentionType = retentionType;
    }

    public String getRepositoryName() {
        return repositoryName;
    }

    public void setRepositoryName(String repositoryName) {
        this.repositoryName = repositoryName;
    }

    public Integer getActivated() {
        return activated;
    }

    public void setActivated(Integer activated) {
        this.activated = activated;
    }

    public Integer getDataLayout() {
        return dataLayout;
    }

    public void setDataLayout(Integer dataLayout) {
        this.dataLayout = dataLayout;
    }

    public Boolean getRetryEnable() {
        return retryEnable;
    }

    public void setRetryEnable(Boolean retryEnable) {
        this.retryEnable = retryEnable;
    }

    public Integer getRetryTimes() {
        return retryTimes;
    }

    public void setRetryTimes(Integer retryTimes) {
        this.retryTimes = retryTimes;
    }

    public Integer getRetryDuration() {
        return retryDuration;
    }

    public void setRetryDuration(Integer retryDuration) {
        this.retryDuration = retryDuration;
    }

    public Integer getLastRunStatus() {
        return lastRunStatus;
    }

    public void setLastRunStatus(Integer lastRunStatus) {
        this.lastRunStatus = lastRunStatus;
    }

    public Integer getRunJobNum() {
        return runJobNum;
    }

    public void setRunJobNum(Integer runJobNum) {
        this.runJobNum = runJobNum;
    }

    /**
     * Raw Integer code, not the enum; match it against BACKUPMODE values, for example
     * FULL_BACKUP.getValue() is 2. May be null.
     */
    public Integer getBackupMode() {
        return backupMode;
    }

    public void setBackupMode(Integer backupMode) {
        this.backupMode = backupMode;
    }

    public String getRunType() {
        return runType;
    }

    public void setRunType(String runType) {
        this.runType = runType;
    }

    public List<String> getSrcLuns() {
        return srcLuns;
    }

    public void setSrcLuns(List<String> srcLuns) {
        this.srcLuns = srcLuns;
    }

    public OFFLINE_TRANSFER_STATUS_ENUM getOfflineTransferStatus() {
        return offlineTransferStatus;
    }

    /**
     * Null until set; convert an int code first with OFFLINE_TRANSFER_STATUS_ENUM.getStatus(int),
     * which can itself return null.
     */
    public void setOfflineTransferStatus(OFFLINE_TRANSFER_STATUS_ENUM offlineTransferStatus) {
        this.offlineTransferStatus = offlineTransferStatus;
    }

    @Override
    public String toString() {
        // Prints only id, devSn, name and srcLuns; all other fields are left out.
        return "BackupPlan{" + "id='" + id + '\'' + ", devSn='" + devSn + '\'' + ", name='" + name + '\''
            + ", srcLuns=" + srcLuns + '}';
    }
}
