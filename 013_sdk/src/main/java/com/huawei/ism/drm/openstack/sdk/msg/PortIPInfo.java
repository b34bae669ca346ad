/*
 * Jackson maps the JSON keys subnet_id and ip_address onto the camel-case fields; with no setters,
 * it fills the annotated fields directly.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 端口的固定IP信息（Neutron fixed_ips 条目）
 */
public class PortIPInfo {
    @JsonProperty("subnet_id")
    private String subnetId;

    @JsonProperty("ip_address")
    private String ipAddress;

    public String getSubnetId() {
        return subnetId;
    }

    public String getIpAddress() {
        return ipAddress;
    }
}
