package com.huawei.ism.drm.constant;

/**
 * 该类定义了数据副本挂载、解挂资源的状态
 *
 */
public enum ReplicaMountStatus {
    // 挂载中
    MOUNTING(0),

    // 挂载完成
    MOUNTED(1),

    // 挂载失败
    MOUNT_FAILED(2),

    // 解挂中
    UMOUNTING(3),

    // 解挂完成
    UMOUNTED(4),

    // 解挂失败
    UMOUNT_FAILED(5);

    private int status;

    /**
     * The status number is set explicitly, so reordering the constants leaves getStatus unchanged.
     */
    ReplicaMountStatus(int status) {
        this.status = status;
    }

    /**
     * 获取属性
     *
     * @return the status
     */
    public int getStatus() {
        return status;
    }
}
