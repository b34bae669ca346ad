/*
 * Stand-in for the node-agent client library's NodeUtil. In nodeAgent.properties each node is a key
 * "node.<n>" whose value is "<address>,<address>...;<more settings>".
 */
package com.huawei.nodeagent.api;

import java.util.Properties;
import java.util.stream.Stream;

public final class NodeUtil {
    private static final String NODE_PREFIX = "node.";

    private NodeUtil() {
    }

    /**
     * The keys of the node address entries, sorted.
     */
    public static Stream<String> getNodeAddressConfigItemStream(Properties properties) {
        return properties.stringPropertyNames().stream().filter(key -> key.startsWith(NODE_PREFIX)).sorted();
    }
}
