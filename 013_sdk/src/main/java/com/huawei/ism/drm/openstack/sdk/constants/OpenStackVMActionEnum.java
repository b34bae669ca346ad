/*
 * Lists server actions, each bound to the lowercase string that getAction returns. name() and
 * toString() give the uppercase constant name instead, so code that needs the action string must
 * use getAction.
 */
package com.huawei.ism.drm.openstack.sdk.constants;

public enum OpenStackVMActionEnum {
    /**
     * 开启服务器
     */
    START("start"),

    /**
     * 暂停服务器
     */
    PAUSE("pause"),

    /**
     * 硬重启服务器
     */
    HARD_REBOOT("hard_reboot"),

    /**
     * 软件关机服务器
     */
    STOP("stop"),

    /**
     * 硬件关机服务器
     */
    HARD_STOP("hard_stop"),

    /**
     * 锁定服务器
     */
    LOCK("lock"),

    /**
     * 解锁服务器
     */
    UNLOCK("unlock"),

    /**
     * 忽略检查硬件关机服务器
     */
    HARD_STOP_IGNORE_CHECK("hard_stop_ignore_check");

    private String action;

    private OpenStackVMActionEnum(String action) {
        this.action = action;
    }

    /**
     * 获取
     * @return 返回 action
     */
    public String getAction() {
        return action;
    }
}
