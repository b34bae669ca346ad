package com.huawei.jetcd.model;

/**
 * The body of an etcd v2 key reply: {action, node, prevNode}.
 */
public class EtcdResult {
    /**
     * The node the action applied to; prevNode is not kept by this class.
     */
    private EtcdNode node;

    public EtcdNode getNode() {
        return node;
    }
}
