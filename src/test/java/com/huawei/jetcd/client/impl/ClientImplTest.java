/*
 * Exercises ClientImpl against the etcd that EtcdTestSupport reaches, except in two tests. One
 * points at a loopback port expected to refuse connections; the other uses the HTTPS server from
 * httpsVersionServer. Keys under /test007 are written with raw v2 calls before the client reads
 * them. The auth test turns etcd authentication on and turns it off again in finally with root's
 * credentials, so later tests find it off.
 */
package com.huawei.jetcd.client.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.jetcd.EtcdTestSupport;
import com.huawei.jetcd.client.EtcdConfig;
import com.huawei.jetcd.exception.EtcdAuthException;
import com.huawei.jetcd.exception.EtcdException;
import com.huawei.jetcd.exception.EtcdServerCheckException;
import com.huawei.jetcd.model.EtcdNode;

import com.sun.net.httpserver.HttpsServer;

import io.netty.handler.ssl.ClientAuth;
import io.netty.handler.ssl.JdkSslContext;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClientImplTest {
    @Test
    void connectsReadsKeyAndListsDir() throws Exception {
        // put aborts the test when etcd is down, before any client is built.
        EtcdTestSupport.put("/test007/dir/a", "1");
        EtcdTestSupport.put("/test007/dir/b", "2");
        try (ClientImpl client = new ClientImpl(EtcdTestSupport.config())) {
            assertTrue(client.version().contains("etcdserver"));
            assertEquals("1", client.get("/test007/dir/a").getNode().getValue());
            List<EtcdNode> nodes = client.listDir("/test007/dir");
            // Values are sorted before comparing, so the test does not depend on the order listDir
            // returns.
            assertEquals(List.of("1", "2"), nodes.stream().map(EtcdNode::getValue).sorted().collect(Collectors.toList()));
        }
    }

    @Test
    void healthCheckWithoutServerFails() {
        // Port 1 on loopback is expected to refuse the connection, so the health check enabled in
        // this config fails already in the constructor.
        EtcdConfig config = new EtcdConfig.Builder().setServer(new String[] {"127.0.0.1:1"}).setHealthCheck(true).build();
        EtcdServerCheckException e = assertThrows(EtcdServerCheckException.class, () -> new ClientImpl(config));
        assertEquals(1073947394L, e.getErrorCode());
    }

    @Test
    void wrongCredentialsAreRefusedWithAuthOn() throws Exception {
        // Creates the root user through the v2 auth API, then enables auth. The enable call must
        // return 200, or the rest of the test would prove nothing.
        EtcdTestSupport.send("PUT", "/v2/auth/users/root", "{\"user\":\"root\",\"password\":\"rootpw\"}", null, null);
        assertEquals(200, EtcdTestSupport.send("PUT", "/v2/auth/enable", null, null, null));
        try {
            EtcdConfig config = EtcdTestSupport.config();
            config.setUsername("root");
            config.setPassword("wrong");
            try (ClientImpl client = new ClientImpl(config)) {
                // The client is built without error, and the refusal appears on its first request
                // as an EtcdAuthException carrying the HTTP 401 status.
                EtcdAuthException e = assertThrows(EtcdAuthException.class, () -> client.get("/test007"));
                assertEquals(401, e.getErrorCode());
            }
        } finally {
            // Root's real credentials are needed here, because auth is still on at this point.
            EtcdTestSupport.send("DELETE", "/v2/auth/enable", null, "root", "rootpw");
        }
    }

    @Test
    void httpsAcceptsOnlyTheServerNamedInTheCertificate(@TempDir Path dir) throws Exception {
        Path keyStore = dir.resolve("etcd.p12");
        HttpsServer server = EtcdTestSupport.httpsVersionServer(keyStore);
        try {
            int port = server.getAddress().getPort();
            // Wraps the JDK context for Netty as a client context (true) without client
            // authentication.
            JdkSslContext trusting = new JdkSslContext(EtcdTestSupport.trusting(keyStore), true, ClientAuth.NONE);
            EtcdConfig byIp = new EtcdConfig.Builder().setServer(new String[] {"127.0.0.1:" + port}).build();
            try (ClientImpl client = new ClientImpl(byIp, trusting)) {
                assertTrue(client.version().contains("etcdserver"));
            }
            // Same server and same trust, but localhost is not in the certificate's SAN, so host
            // name checking fails the handshake and version throws.
            EtcdConfig byName = new EtcdConfig.Builder().setServer(new String[] {"localhost:" + port}).build();
            try (ClientImpl client = new ClientImpl(byName, trusting)) {
                assertThrows(EtcdException.class, client::version);
            }
        } finally {
            server.stop(0);
        }
    }
}
