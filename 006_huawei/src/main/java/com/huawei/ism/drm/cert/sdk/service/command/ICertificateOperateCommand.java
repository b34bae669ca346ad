/*
 * Adds a command variant whose node-agent arguments come from a pair of file paths and string
 * options, converted to strings by castParams.
 */
package com.huawei.ism.drm.cert.sdk.service.command;

import com.huawei.nodeagent.thrift.Command;
import com.huawei.nodeagent.thrift.Node;
import com.huawei.nodeagent.thrift.Response;

import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface ICertificateOperateCommand extends INodeAgentCommand
{
    List<String> castParams(Map.Entry<Collection<Path>, Map<String, String>> params);

    /**
     * Runs through CommandReaction.get with getErrorCode, so failures throw, and passes a null
     * connect policy; the array-based overload does not throw.
     */
    default CommandReaction<Map<Node, Response>> execute(List<Node> nodes, Map.Entry<Collection<Path>, Map<String, String>> params)
    {
        return CommandReaction.get(() -> getNodeAgentLocalService().execute(new Command(getCommandName())
                .setParams(castParams(params)), nodes, null), getErrorCode());
    }
}
