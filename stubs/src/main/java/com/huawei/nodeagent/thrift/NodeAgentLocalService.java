/*
 * Stand-in for the node agent's Thrift service (com.huawei.nodeagent.thrift.NodeAgentLocalService),
 * code generated from an IDL that no part holds. Only the service interface that the callers use is
 * here; the host hands in an implementation.
 */
package com.huawei.nodeagent.thrift;

import org.apache.thrift.TException;

import java.util.List;
import java.util.Map;

public class NodeAgentLocalService {

    /**
     * Runs a command on the given nodes and answers one response per node.
     */
    public interface Iface {
        Map<Node, Response> execute(Command command, List<Node> nodes, ConnectPolicy policy) throws TException;
    }
}
