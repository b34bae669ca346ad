/*
 * Read-only ip and port pair, both kept as strings and neither with a setter.
 */
package com.huawei.ism.drm.galax.sdk.model;

/**
 * VRM/FM的通信信息
 */
public class VrmCommInfo {
    private String ip;

    private String port;

    public String getIp() {
        return ip;
    }

    public String getPort() {
        return port;
    }
}
