/*
 * One network entry in a create-server request. networkId is written as uuid and portId as port,
 * so a server can be attached by network or by an existing port.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 创建虚拟机的网络
 */
public class NetworkOfCreateServer {
    @JsonProperty("uuid")
    private String networkId;

    @JsonProperty("port")
    private String portId;

    public String getNetworkId() {
        return networkId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public String getPortId() {
        return portId;
    }

    public void setPortId(String portId) {
        this.portId = portId;
    }
}
