/*
 * Adds to Snapshot the host and host group a snapshot is mapped to, its quick restore speed and
 * time window, and a scheduled snapshot flag, all kept as plain fields behind accessors with no
 * logic between them.
 */
package com.huawei.ism.drm.storage.sdk.model;

public class ArraySnapshot extends Snapshot {
    private static final long serialVersionUID = 7822866825930982196L;

    /**
     * 快照挂载到的主机名
     */
    private String mapHost;

    /**
     * 快照挂载到的主机组名
     */
    private String mapHostGroup;

    /**
     * 目标对象的快速恢复速度
     *
     * <pre>
     *     1——低\n
     *     2——中\n
     *     3——高\n
     *     4——最高\n
     * </pre>
     */
    private Integer restoreSpeed;

    /**
     * 目标对象的快速恢复结束时间
     */
    private String restoreEndTime;

    /**
     * 目标对象的快速恢复开启时间
     */
    private String restoreStartTime;

    /**
     * 开启定时快照特性
     */
    private Boolean isScheduledSnap;

    public String getMapHost() {
        return mapHost;
    }

    public String getMapHostGroup() {
        return mapHostGroup;
    }

    public String getRestoreEndTime() {
        return restoreEndTime;
    }

    /**
     * Boxed, so it returns null when no speed was set; check before unboxing.
     */
    public Integer getRestoreSpeed() {
        return restoreSpeed;
    }

    public String getRestoreStartTime() {
        return restoreStartTime;
    }

    public void setMapHost(String mapHost) {
        this.mapHost = mapHost;
    }

    public void setMapHostGroup(String mapHostGroup) {
        this.mapHostGroup = mapHostGroup;
    }

    public void setRestoreEndTime(String restoreEndTime) {
        this.restoreEndTime = restoreEndTime;
    }

    /**
     * Takes any Integer; the 1 to 4 range noted on the field is not enforced here.
     */
    public void setRestoreSpeed(Integer restoreSpeed) {
        this.restoreSpeed = restoreSpeed;
    }

    public void setRestoreStartTime(String restoreStartTime) {
        this.restoreStartTime = restoreStartTime;
    }

    public Boolean getIsScheduledSnap() {
        return isScheduledSnap;
    }

    /**
     * The Boolean can be null as well as true or false, so callers must not unbox it without a
     * check.
     */
    public void setIsScheduledSnap(Boolean scheduledSnap) {
        isScheduledSnap = scheduledSnap;
    }
}
