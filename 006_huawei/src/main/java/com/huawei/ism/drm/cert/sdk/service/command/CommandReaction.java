/*
 * Wraps the outcome of a node-agent Thrift call as either a result or a failure cause, and turns
 * non-zero response codes into LegoCheckedException. The static get methods run a ThriftSupplier
 * and convert a TException into an exception naming the local node's address. They then call
 * check, which either throws or returns a boolean. check inspects a single Response, a collection
 * of Responses or a map from Node to Response; any other result, or null, counts as success. An
 * errorCode of -1 is passed when the caller gives none.
 */
package com.huawei.ism.drm.cert.sdk.service.command;

import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.PathUtil;
import com.huawei.nodeagent.api.NodeUtil;
import com.huawei.nodeagent.api.ThriftSupplier;
import com.huawei.nodeagent.thrift.Node;
import com.huawei.nodeagent.thrift.Response;
import com.huawei.nodeagent.util.NetUtil;
import com.huawei.nodeagent.util.PropUtil;
import com.huawei.nodeagent.util.Strings;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.stream.Collectors;

import org.apache.thrift.TException;

public class CommandReaction<T>
{
    private static final Log logger = LogFactory.getInstance(CommandReaction.class);

    private T result;

    /**
     * Set only by the Throwable constructor; when non-null, check treats the reaction as failed
     * whatever the result is.
     */
    private Throwable cause;

    /**
     * getContext returns this live map, so entries that callers put in stay on the reaction.
     */
    private Map<String, Object> context = new HashMap<>();

    public CommandReaction(T result)
    {
        this.result = result;
    }

    public CommandReaction(Throwable cause)
    {
        this.cause = cause;
    }

    public T getResult()
    {
        return result;
    }

    public Map<String, Object> getContext()
    {
        return context;
    }

    /**
     * A non-raising check: a stored cause or any non-zero response code gives false, and failing
     * responses are logged rather than thrown. The -1 code matters only when raising.
     */
    public boolean success()
    {
        return check(-1, false);
    }

    public boolean failed()
    {
        return !success();
    }

    public CommandReaction<T> check()
    {
        return check(-1);
    }

    /**
     * A raising check: it throws on a stored cause or any non-zero code, wrapped with errorCode,
     * and otherwise returns this for chaining.
     */
    public CommandReaction<T> check(long errorCode)
    {
        check(errorCode, true);
        return this;
    }

    /**
     * Each node is mapped to a new Response with the same code and cause text.
     */
    public static CommandReaction<Map<Node, Response>> genUnifiedNodeResponses(List<Node> nodes, int code, String cause)
    {
        Map<Node, Response> map = new HashMap<>();
        nodes.forEach(node -> map.put(node, new Response(code, cause)));
        return new CommandReaction<>(map);
    }

    /**
     * Code 0 with null detail is what every check in this class treats as success.
     */
    public static CommandReaction<Map<Node, Response>> genSuccessNodeResponses(List<Node> nodes)
    {
        return genUnifiedNodeResponses(nodes, 0, null);
    }

    public static <T> CommandReaction<T> get(ThriftSupplier<T> supplier)
    {
        return get(supplier, -1);
    }

    public static <T> CommandReaction<T> get(ThriftSupplier<T> supplier, long errorCode)
    {
        return get(supplier, true, errorCode);
    }

    /**
     * Passing false returns failures as a reaction whose success() is false, instead of throwing.
     */
    public static <T> CommandReaction<T> get(ThriftSupplier<T> supplier, boolean check)
    {
        return get(supplier, check, -1);
    }

    /**
     * With raise true, a TException is rethrown as the node-agent status exception and a failing
     * response throws from check. With raise false, the TException becomes the stored cause and
     * response failures are only logged. Example: raise false with a map where one node has code 5
     * returns a reaction whose success() is false.
     */
    public static <T> CommandReaction<T> get(ThriftSupplier<T> supplier, boolean raise, long errorCode)
    {
        T result;
        try
        {
            result = supplier.get();
        }
        catch (TException e)
        {
            // Transport failures never reach check, so errorCode does not apply to them; this
            // exception carries its own fixed code instead.
            LegoCheckedException legoCheckedException = genNodeAgentStatusException(e);
            if (raise)
            {
                throw legoCheckedException;
            }
            return new CommandReaction<T>(legoCheckedException);
        }

        CommandReaction<T> commandReaction = new CommandReaction<>(result);
        commandReaction.check(errorCode, raise);
        return commandReaction;
    }

    public static LegoCheckedException genNodeAgentStatusException(Throwable e)
    {
        // Reads the node-agent properties under the install path to find which configured address
        // belongs to this host.
        Path path = Paths.get(PathUtil.getInstallPath(), "NodeAgent/conf/nodeAgent.properties");
        Properties properties = PropUtil.loadProperties(path);

        List<String> localAddresses = NetUtil.getLocalAddresses();

        // For each node address config key, the value's part before the first ';' is split on ','.
        // The first list containing any local address is kept and its first entry is reported;
        // "unknown" is used when no list matches. Example: value "a,b;x" with local address b
        // yields "a".
        String address = NodeUtil.getNodeAddressConfigItemStream(properties)
                .map(properties::getProperty)
                .map(nodeConfig -> Strings.splitrim(nodeConfig, ";")[0])
                .map(addresses -> Arrays.asList(Strings.splitrim(addresses, ",")))
                .filter(addresses -> addresses.stream().anyMatch(localAddresses::contains))
                .findFirst()
                .flatMap(addresses -> addresses.stream().findFirst())
                .orElse("unknown");

        return genNodeAgentStatusException(Collections.singletonList(address), e);
    }

    public static LegoCheckedException genNodeAgentStatusException(List<String> addresses, Throwable e)
    {
        // The addresses are joined with commas into the single message argument.
        return new LegoCheckedException(1073949720L, new String[]{String.join(",", addresses)}, e);
    }

    /**
     * Gives null for a missing response or code 0, so a successful Response never becomes a cause.
     */
    private static LegoCheckedException castAsResponseException(Response response)
    {
        return response == null || response.code == 0 ? null :
                new LegoCheckedException(response.code, response.details);
    }

    /**
     * A stored LegoCheckedException is rethrown unchanged; any other cause is wrapped with
     * errorCode and logged before throwing. Without a cause, only Response, Collection and Map
     * results are inspected.
     */
    public boolean check(long errorCode, boolean raise)
    {
        if (cause != null)
        {
            if (!raise)
            {
                return false;
            }
            if (cause instanceof LegoCheckedException) {
                throw (LegoCheckedException) cause;
            }

            throw new LegoCheckedException(errorCode, cause).log(logger);
        }

        if (result == null)
        {
            return true;
        }
        if (result instanceof Response)
        {
            return checkResponse((Response) result, raise, errorCode);
        }
        if (result instanceof Collection)
        {
            return checkResponseCollection((Collection<?>) result, raise, errorCode);
        }
        if (result instanceof Map)
        {
            return checkResponseMap((Map) result, raise, errorCode);
        }
        return true;
    }

    /**
     * A null response counts as success. On failure, the response's own code and details become
     * the cause of an errorCode exception.
     */
    private static boolean checkResponse(Response response, boolean raise, long errorCode)
    {
        boolean error = response != null && response.code != 0;
        if (raise && error)
        {
            throw new LegoCheckedException(errorCode, castAsResponseException(response)).log(logger);
        }

        return !error;
    }

    /**
     * Non-Response elements and code-0 responses are skipped, so an empty collection passes. Each
     * failing response becomes an exception carrying its own code and details.
     */
    private static boolean checkResponseCollection(Collection<?> responseList, boolean raise, long errorCode)
    {
        LegoCheckedException[] exceptions = responseList.stream()
                .filter(Response.class::isInstance)
                .map(Response.class::cast)
                .filter(response -> response.code != 0)
                .map(response -> new LegoCheckedException(response.code, response.details))
                .toArray(LegoCheckedException[]::new);

        return check(raise, exceptions, errorCode);
    }

    /**
     * Uses the caller's errorCode, with the node's first address as message argument and the
     * response details attached.
     */
    private static LegoCheckedException castAsLegoCheckedException(Map.Entry<Node, Response> entry, long errorCode)
    {
        Response response = entry.getValue();
        if (response.code == 0)
        {
            return null;
        }

        return new LegoCheckedException(errorCode, new String[] {getNodeIdentification(entry.getKey())}, response.details);
    }

    /**
     * Entries are skipped when the key is not a Node, the value is not a Response, either is null,
     * or the code is 0. The failing nodes' first addresses, de-duplicated and joined with ", ",
     * become the message argument. Example: node A with code 0 and node B with code 3 yield one
     * exception naming B.
     */
    private static <E> boolean checkResponseMap(Map<E, E> responseMap, boolean raise, long errorCode)
    {
        List<Map.Entry<Node, Response>> items = responseMap.entrySet().stream()
                .filter(e -> e.getKey() instanceof Node && e.getValue() instanceof Response)
                .map(e -> (Map.Entry<Node, Response>) e)
                .filter(e -> e.getKey() != null && e.getValue() != null && e.getValue().code != 0)
                .collect(Collectors.toList());
        LegoCheckedException[] exceptions = items.stream().map(e -> castAsLegoCheckedException(e, errorCode))
                .toArray(LegoCheckedException[]::new);
        String nodeAddressList = items.stream().map(item -> getNodeIdentification(item.getKey()))
                .distinct()
                .collect(Collectors.joining(", "));
        return check(raise, exceptions, errorCode, nodeAddressList);
    }

    /**
     * Throws when the node has no addresses. This runs while building the exceptions, so it can
     * throw even when raise is false.
     */
    private static String getNodeIdentification(Node node)
    {
        return Optional.ofNullable(node.addresses)
                .orElse(Collections.emptyList())
                .stream()
                .findFirst()
                .orElseThrow(() -> new LegoCheckedException("not found node address").log(logger));
    }

    /**
     * A null or empty array means success. When raising, the exceptions are combined into the
     * cause of one errorCode exception with args as message arguments; otherwise each is logged
     * and false is returned.
     */
    private static boolean check(boolean raise, LegoCheckedException[] exceptions, long errorCode, String... args)
    {
        boolean error = exceptions != null && exceptions.length > 0;
        if (error)
        {
            if (raise)
            {
                throw new LegoCheckedException(errorCode, args, LegoCheckedException.combine(logger, exceptions))
                        .log(logger);
            }
            Arrays.stream(exceptions).forEach(e -> e.log(logger));
        }
        return !error;
    }
}
