/*
 * Describes a quorum server as an AbstractEntity with two address/port pairs, A and B, and a
 * serial number. It holds data only, with plain getters and setters and no checks on the values.
 */
package com.huawei.ism.array.sdk.model;

import com.huawei.ism.base.sdk.model.AbstractEntity;

public class QuorumServer extends AbstractEntity {
    private static final long serialVersionUID = -8805334201780891566L;

    private String serverIpA;

    private String serverIpB;

    /**
     * Ports are nullable Integers, paired by suffix with serverIpA and serverIpB; no range is
     * enforced.
     */
    private Integer serverPortA;

    private Integer serverPortB;

    private String sn;

    public String getServerIpA() {
        return serverIpA;
    }

    public void setServerIpA(String serverIpA) {
        this.serverIpA = serverIpA;
    }

    public String getServerIpB() {
        return serverIpB;
    }

    public void setServerIpB(String serverIpB) {
        this.serverIpB = serverIpB;
    }

    public Integer getServerPortA() {
        return serverPortA;
    }

    public void setServerPortA(Integer serverPortA) {
        this.serverPortA = serverPortA;
    }

    public Integer getServerPortB() {
        return serverPortB;
    }

    public void setServerPortB(Integer serverPortB) {
        this.serverPortB = serverPortB;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
