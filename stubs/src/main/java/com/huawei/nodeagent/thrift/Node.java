/*
 * Stand-in for the node agent's Thrift struct Node (generated code): the addresses of one node.
 */
package com.huawei.nodeagent.thrift;

import java.util.List;
import java.util.Objects;

public class Node {
    public List<String> addresses;

    public Node(List<String> addresses) {
        this.addresses = addresses;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Node && Objects.equals(addresses, ((Node) obj).addresses);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(addresses);
    }
}
