/*
 * Holds clone policy settings as plain ints that start at the documented defaults (speed 2, resume
 * policy 1, first sync 1, protection mode 1), so an untouched object already carries those values.
 */
package com.huawei.ism.drm.storage.manager.sdk.model;

public class HyperClonePolicyVO {

    /**
     * 同步速度
     *
     * 1-低，2-中（默认），3-高，4-最高
     */
    private int speed = 2;

    /**
     * 恢复策略
     *
     * 1-自动（默认），2-手动
     */
    private int resumePolicy = 1;

    /**
     * 第一次复制
     *
     * 1-同步完成（默认），2-立即分离
     */
    private int firstSync = 1;

    /**
     * 保护模式
     *
     * 1-二级保护（默认），0-单源保护
     */
    private int protectModel = 1;

    public int getSpeed() {
        return speed;
    }

    /**
     * Stores any int as given; nothing here keeps speed within the listed 1 to 4.
     */
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getResumePolicy() {
        return resumePolicy;
    }

    public void setResumePolicy(int resumePolicy) {
        this.resumePolicy = resumePolicy;
    }

    public int getFirstSync() {
        return firstSync;
    }

    public void setFirstSync(int firstSync) {
        this.firstSync = firstSync;
    }

    public int getProtectModel() {
        return protectModel;
    }
}
