/*
 * Request body for creating a network port: name, network, owning project, vNIC binding type,
 * admin state and fixed IPs. The Java names are mapped to OpenStack keys, so the project id is
 * written under tenant_id and the type under binding:vnic_type.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * CreatePortInfo
 */
public class CreatePortInfo {
    private String name;
    @JsonProperty("network_id")
    private String networkId;
    @JsonProperty("tenant_id")
    private String projectId;
    @JsonProperty("binding:vnic_type")
    private String type;
    /**
     * A primitive boolean, so it is always written and defaults to false, meaning the port is
     * requested with admin state down unless it is set to true.
     */
    @JsonProperty("admin_state_up")
    private boolean adminStateUp;
    @JsonProperty("fixed_ips")
    private List<PortIPInfo> fixedIps;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNetworkId() {
        return networkId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public boolean isAdminStateUp() {
        return adminStateUp;
    }

    public void setAdminStateUp(boolean adminStateUp) {
        this.adminStateUp = adminStateUp;
    }

    public List<PortIPInfo> getFixedIps() {
        return fixedIps;
    }

    public void setFixedIps(List<PortIPInfo> fixedIps) {
        this.fixedIps = fixedIps;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
