/*
 * Runs TestConnection in a child JVM with two address and port pairs and checks its exit code: 0
 * when both loopback listeners accept, 1 when either port is closed or an address cannot be
 * parsed.
 */
package com.huawei.dbtool;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.ToolRun;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * TestConnection run from its main in a child JVM against listeners on 127.0.0.1.
 */
class TestConnectionTest {
    @TempDir
    Path dir;

    /**
     * Starts the tool with the given arguments in the temp dir and returns its exit code.
     */
    private int exit(String... args) throws Exception {
        return ToolRun.exitCode(dir, "", TestConnection.class, args);
    }

    @Test
    void bothListenersReachable() throws Exception {
        InetAddress local = InetAddress.getLoopbackAddress();
        // Port 0 lets the system pick free ports, and a backlog of 1 is enough for one probe each.
        try (ServerSocket first = new ServerSocket(0, 1, local); ServerSocket second = new ServerSocket(0, 1, local)) {
            assertEquals(0, exit("127.0.0.1", String.valueOf(first.getLocalPort()), "127.0.0.1",
                String.valueOf(second.getLocalPort())));
        }
    }

    @Test
    void closedPortOrBadAddressFails() throws Exception {
        InetAddress local = InetAddress.getLoopbackAddress();
        String closed;
        // Opening and then closing a listener yields a port with nothing behind it.
        try (ServerSocket socket = new ServerSocket(0, 1, local)) {
            closed = String.valueOf(socket.getLocalPort());
        }
        try (ServerSocket socket = new ServerSocket(0, 1, local)) {
            String open = String.valueOf(socket.getLocalPort());
            assertEquals(1, exit("127.0.0.1", open, "127.0.0.1", closed));
            // 300 exceeds an IPv4 octet, so the second address is invalid even though its port is
            // open.
            assertEquals(1, exit("127.0.0.1", open, "300.1.1.1", open));
        }
    }
}
