/*
 * Stand-in for the node agent's Thrift struct ConnectPolicy (generated code): whether a command may
 * cross to the nodes of the peer site.
 */
package com.huawei.nodeagent.thrift;

public class ConnectPolicy {
    public boolean crossMode;

    public ConnectPolicy setCrossMode(boolean crossMode) {
        this.crossMode = crossMode;
        return this;
    }
}
