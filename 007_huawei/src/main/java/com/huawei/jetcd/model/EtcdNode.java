package com.huawei.jetcd.model;

import java.util.List;

/**
 * A node of an etcd v2 key reply: {key, value, dir, nodes, createdIndex, modifiedIndex, ttl, expiration}.
 * A directory has no value; its children are in nodes.
 */
public class EtcdNode {
    /**
     * Null for a directory, which carries its children in nodes instead.
     */
    private String value;
    private List<EtcdNode> nodes;

    public String getValue() {
        return value;
    }

    /**
     * Null for a plain key, and for a directory read without its children.
     */
    public List<EtcdNode> getNodes() {
        return nodes;
    }
}
