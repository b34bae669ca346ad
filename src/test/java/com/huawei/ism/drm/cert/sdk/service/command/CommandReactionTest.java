/*
 * Drives ICertificateOperateCommand.execute through a test command whose node agent service is a
 * lambda. The lambda records each Command it is sent and answers every node with a code from a
 * map, 0 unless set. The tests cover argument building, success, a node failure reported through
 * CommandReaction, a failure raised at once with the command's own error code, and an unreachable
 * agent under a temporary install path.
 */
package com.huawei.ism.drm.cert.sdk.service.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.nodeagent.thrift.Command;
import com.huawei.nodeagent.thrift.Node;
import com.huawei.nodeagent.thrift.NodeAgentLocalService;
import com.huawei.nodeagent.thrift.Response;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommandReactionTest {

    private static final Node NODE_A = new Node(List.of("127.0.0.1"));

    private static final Node NODE_B = new Node(List.of("127.0.0.2"));

    /** A certificate command as the host writes one: it answers per node with the codes it is given. */
    static class ReplaceCertCommand implements ICertificateOperateCommand {
        /**
         * Every Command passed to the agent, in call order.
         */
        final List<Command> sent = new ArrayList<>();

        /**
         * Response code per node; a node missing from this map answers 0.
         */
        final Map<Node, Integer> codes = new HashMap<>();

        /**
         * When true, the agent throws TException before recording anything.
         */
        boolean agentDown;

        @Override
        public NodeAgentLocalService.Iface getNodeAgentLocalService() {
            return (command, nodes, policy) -> {
                if (agentDown) {
                    throw new TException("connection refused");
                }
                sent.add(command);
                Map<Node, Response> result = new HashMap<>();
                nodes.forEach(n -> result.put(n, new Response(codes.getOrDefault(n, 0), "done")));
                return result;
            };
        }

        @Override
        public String getCommandName() {
            return "replace-cert";
        }

        @Override
        public long getErrorCode() {
            return 77L;
        }

        @Override
        public List<String> getArguments() {
            // As the first test shows, the # is stripped from entries that start with it, while
            // CERT_NAME is replaced by its value.
            return List.of("#--name", Parameter.CERT_NAME);
        }

        @Override
        public List<String> castParams(Map.Entry<Collection<Path>, Map<String, String>> params) {
            return List.of(params.getValue().get(Parameter.CERT_NAME));
        }
    }

    /**
     * The second test sets lego.install.path, and clearing it keeps the setting out of other
     * tests.
     */
    @AfterEach
    void clearInstallPath() {
        System.clearProperty("lego.install.path");
    }

    @Test
    void aCommandRunsOnTheNodesAndFailedNodesAreReported() {
        ReplaceCertCommand command = new ReplaceCertCommand();

        CommandReaction<Map<Node, Response>> ok = command.execute(List.of(NODE_A, NODE_B),
                new Parameter(Map.of(Parameter.CERT_NAME, "web")), new Parameter(Map.of(), List.of("extra")));
        assertTrue(ok.success());
        // The free argument extra from the second Parameter is appended after the named ones.
        assertEquals(List.of("--name", "web", "extra"), command.sent.get(0).params);

        // With node B answering 5, the reaction is failed, but nothing is thrown until check is
        // called, and check raises the code it is given.
        command.codes.put(NODE_B, 5);
        CommandReaction<Map<Node, Response>> failed = command.execute(List.of(NODE_A, NODE_B), new String[0]);
        assertTrue(failed.failed());
        assertEquals(88L, assertThrows(LegoCheckedException.class, () -> failed.check(88L)).getErrorCode());
        Map.Entry<Collection<Path>, Map<String, String>> params =
                new AbstractMap.SimpleEntry<>(List.of(), Map.of(Parameter.CERT_NAME, "web"));
        // The Map.Entry overload raises at once, using the command's own error code 77.
        LegoCheckedException raised = assertThrows(LegoCheckedException.class, () -> command.execute(List.of(NODE_B), params));
        assertEquals(77L, raised.getErrorCode());
    }

    @Test
    void anUnreachableAgentIsReportedAsANodeAgentFault(@TempDir Path install) throws Exception {
        Path conf = Files.createDirectories(install.resolve("NodeAgent/conf"));
        Files.writeString(conf.resolve("nodeAgent.properties"), "node.1=127.0.0.1, 10.0.0.1;8080\n");
        System.setProperty("lego.install.path", install.toString());
        ReplaceCertCommand command = new ReplaceCertCommand();
        command.agentDown = true;

        CommandReaction<Map<Node, Response>> reaction = command.execute(List.of(NODE_A), new String[0]);

        assertFalse(reaction.success());
        LegoCheckedException e = assertThrows(LegoCheckedException.class, reaction::check);
        // check without an argument raises this fixed code rather than the command's 77.
        assertEquals(1073949720L, e.getErrorCode());
    }
}
