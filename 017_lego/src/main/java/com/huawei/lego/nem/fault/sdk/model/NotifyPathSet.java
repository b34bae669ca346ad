/*
 * Serializable pair of a notification mode bit mask and a notification path number, with plain
 * getters and setters.
 */
package com.huawei.lego.nem.fault.sdk.model;

import java.io.Serializable;

public class NotifyPathSet implements Serializable {
    private static final long serialVersionUID = 2932570222320943648L;

    /**
     * 通知方式
     * 判断方式：
     * 例如：该字段值为4，转换位二进制为"100"，从右至左，第一位代表短信通知，第二位代表语音通知，第三位代表邮件通知。
     * 所以"100"代表通知方式为邮件。
     * 1:代表短信
     * 2:代表语音
     * 4:代表邮件
     * 5:代表短信与邮件
     * 
     */
    private long notifyMode;

    /**
     * 通知路径
     * 1-最早通知
     * 2-转换平台通知
     */
    private int notifyPath;

    /**
     * To test a channel, AND the mask with its bit: for mode 5, 5 & 4 is nonzero so mail is
     * included, and 5 & 2 is zero so voice is not.
     */
    public long getNotifyMode() {
        return notifyMode;
    }

    public void setNotifyMode(long notifyMode) {
        this.notifyMode = notifyMode;
    }

    public int getNotifyPath() {
        return notifyPath;
    }

    public void setNotifyPath(int notifyPath) {
        this.notifyPath = notifyPath;
    }
}
