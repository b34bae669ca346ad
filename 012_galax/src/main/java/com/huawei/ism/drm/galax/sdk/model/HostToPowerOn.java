/*
 * Read-only holder of one host urn with no setter, so it stays null unless filled directly.
 */
package com.huawei.ism.drm.galax.sdk.model;

/**
 * 恢复时需上电的主机
 */
public class HostToPowerOn {
    private String urn;

    public String getUrn() {
        return urn;
    }
}
