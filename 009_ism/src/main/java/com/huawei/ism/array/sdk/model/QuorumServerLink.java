/*
 * Records one link from a local controller and port to a quorum server, as an AbstractEntity. Each
 * local end is held both by id and by display name, and the server by id and IP. It has only
 * getters and setters, so nothing here keeps ids, names and IP consistent.
 */
package com.huawei.ism.array.sdk.model;

import com.huawei.ism.base.sdk.model.AbstractEntity;

public class QuorumServerLink extends AbstractEntity {
    private static final long serialVersionUID = -7401529074152087467L;

    private String localControllerId;

    private String localPortId;

    private String localControllerName;

    private String localPortName;

    /**
     * quorumServerId and quorumServerIp identify the same server in two ways, and neither setter
     * fills in the other.
     */
    private String quorumServerId;

    private String  quorumServerIp;

    public String getLocalControllerId() {
        return localControllerId;
    }

    public void setLocalControllerId(String localControllerId) {
        this.localControllerId = localControllerId;
    }

    public String getLocalPortId() {
        return localPortId;
    }

    public void setLocalPortId(String localPortId) {
        this.localPortId = localPortId;
    }

    public String getLocalControllerName() {
        return localControllerName;
    }

    public void setLocalControllerName(String localControllerName) {
        this.localControllerName = localControllerName;
    }

    public String getLocalPortName() {
        return localPortName;
    }

    public void setLocalPortName(String localPortName) {
        this.localPortName = localPortName;
    }

    public String getQuorumServerId() {
        return quorumServerId;
    }

    public void setQuorumServerId(String quorumServerId) {
        this.quorumServerId = quorumServerId;
    }

    public String getQuorumServerIp() {
        return quorumServerIp;
    }

    public void setQuorumServerIp(String quorumServerIp) {
        this.quorumServerIp = quorumServerIp;
    }
}
