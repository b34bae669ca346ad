/*
 * Describes a named node-agent command with an error code, a cross-mode flag and an optional list
 * of argument templates. The Parameter overload merges its parameters and fills each template from
 * the options or as a literal. It then appends the positional args and calls the array overload.
 * That overload sends the command through the node-agent client and returns a non-raising
 * reaction.
 */
package com.huawei.ism.drm.cert.sdk.service.command;

import com.huawei.nodeagent.thrift.Command;
import com.huawei.nodeagent.thrift.ConnectPolicy;
import com.huawei.nodeagent.thrift.Node;
import com.huawei.nodeagent.thrift.NodeAgentLocalService;
import com.huawei.nodeagent.thrift.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface INodeAgentCommand
{
    NodeAgentLocalService.Iface getNodeAgentLocalService();

    String getCommandName();

    default boolean isCrossMode()
    {
        return false;
    }

    long getErrorCode();

    /**
     * Null args send an empty parameter list. Failures are logged, not thrown, so callers must
     * check the returned reaction.
     */
    default CommandReaction<Map<Node, Response>> execute(List<Node> nodes, String[] args)
    {
        ConnectPolicy connectPolicy = new ConnectPolicy().setCrossMode(isCrossMode());
        Command command = new Command(getCommandName());
        command.params = args != null ? Arrays.asList(args) : Collections.emptyList();
        return CommandReaction.get(() -> getNodeAgentLocalService().execute(command, nodes, connectPolicy), false, getErrorCode());
    }

    /**
     * Example: templates ["cert-name", "#force"] with option cert-name=x and positional args ["y"]
     * produce ["x", "force", "y"].
     */
    default CommandReaction<Map<Node, Response>> execute(List<Node> nodes, Parameter ...parameters)
    {
        Parameter parameter = Parameter.combine(parameters);

        List<String> args = new ArrayList<>();
        Map<String, String> opts = parameter.getOpts();
        getArguments().forEach(arg -> initArgs(args, opts, arg));
        args.addAll(parameter.getArgs());

        return execute(nodes, args.toArray(new String[0]));
    }

    // Items starting with "#" are literal values; others are looked up in the options
    static void initArgs(List<String> args, Map<String, String> opts, String item)
    {
        if (!item.startsWith("#"))
        {
            args.add(opts.getOrDefault(item, ""));
        }
        else
        {
            args.add(item.substring(1));
        }
    }

    /**
     * Empty by default, so only the parameters' positional args are sent.
     */
    default List<String> getArguments()
    {
        return Collections.emptyList();
    }
}
