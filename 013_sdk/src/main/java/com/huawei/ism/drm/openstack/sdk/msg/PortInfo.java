/*
 * Read-only Jackson model of a Neutron port: id, status, name, network and project ids, MAC
 * address, the fixed IP list and the binding vif details. @JsonProperty maps the snake_case and
 * colon-qualified keys onto the fields, while id, status and name bind by their own names.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Neutron 返回的端口信息
 */
public class PortInfo {
    private String id;

    private String status;

    private String name;

    @JsonProperty("network_id")
    private String networkId;

    @JsonProperty("project_id")
    private String projectId;

    @JsonProperty("mac_address")
    private String macAddress;

    @JsonProperty("fixed_ips")
    private List<PortIPInfo> fixedIps;

    /**
     * The key contains a colon, so it cannot be written as a Java field name and needs this
     * explicit mapping.
     */
    @JsonProperty("binding:vif_details")
    private PortVifDetailsInfo portVifDetailsInfo;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getNetworkId() {
        return networkId;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    /**
     * Returns the stored list itself, which is null when the message has no fixed_ips.
     */
    public List<PortIPInfo> getFixedIps() {
        return fixedIps;
    }

    public PortVifDetailsInfo getPortVifDetailsInfo() {
        return portVifDetailsInfo;
    }
}
