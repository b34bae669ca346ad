/*
 * Links a local volume to its remote LUN, read from the local_lun and remote_lun keys. Both are
 * plain strings with no checks.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * HyperMetroVolInfo
 * 统一存储本地云盘，及远程LUN的关系
 */
public class HyperMetroVolInfo {
    /**
     * 本地盘
     */
    @JsonProperty("local_lun")
    private String localLun;
    /**
     * 远程盘
     */
    @JsonProperty("remote_lun")
    private String remoteLun;

    public String getLocalLun() {
        return localLun;
    }

    public void setLocalLun(String localLun) {
        this.localLun = localLun;
    }

    public String getRemoteLun() {
        return remoteLun;
    }

    public void setRemoteLun(String remoteLun) {
        this.remoteLun = remoteLun;
    }
}
