/*
 * Tests AAMonitorClient against an etcd test instance and against a local HTTPS server. One test
 * reads a data centre's detail status, maps it to its mirrored form and checks the error for a
 * centre with no entry. The other connects over HTTPS with no arbitration key store present and
 * expects the connect to fail.
 */
package com.huawei.aamonitor.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.aamonitor.util.consts.MonitorStatus;
import com.huawei.ism.drm.arbitration.util.JSONObject;
import com.huawei.jetcd.EtcdTestSupport;
import com.huawei.jetcd.client.EtcdConfig;
import com.huawei.jetcd.exception.EtcdException;
import com.huawei.jetcd.exception.EtcdServerException;

import com.sun.net.httpserver.HttpsServer;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AAMonitorClientTest {
    @Test
    void readsDetailStatusOfDataCentre() throws Exception {
        // The client reads this key for DC1; no key is put for DC9, so the later read must fail.
        EtcdTestSupport.put("/monitor/status/DC1/detail_status", "public_fail_local");
        AAMonitorClient client = new AAMonitorClient(EtcdTestSupport.config(), false);
        try {
            assertTrue(client.connect(new JSONObject()));
            assertTrue(client.listDir(new JSONObject()));
            String status = client.getDetailStatus("DC1");
            assertEquals("public_fail_local", status);
            // mirrorDetailStatus turns the local variant of the status into the remote one.
            assertEquals("public_fail_remote", MonitorStatus.mirrorDetailStatus(status));
            EtcdServerException e = assertThrows(EtcdServerException.class, () -> client.getDetailStatus("DC9"));
            assertEquals(100, e.getErrorCode());
        } finally {
            client.close();
        }
    }

    @Test
    void httpsWithoutArbitrationKeyStoreTrustsNoServer(@TempDir Path dir) throws Exception {
        // no <runtime>/LegoRuntime/certs/arb.keystore here; the flag is left from an earlier connect
        HttpsServer server = EtcdTestSupport.httpsVersionServer(dir.resolve("etcd.p12"));
        AAMonitorClient client = new AAMonitorClient(
            new EtcdConfig.Builder().setServer(new String[] {"127.0.0.1:" + server.getAddress().getPort()}).build());
        try {
            JSONObject certAuth = new JSONObject();
            certAuth.put("cert_auth_flag", true);
            assertThrows(EtcdException.class, () -> client.connect(certAuth));
            // The flag is read back after the throw, so connect is expected to change the caller's
            // JSONObject in place even when it fails.
            assertFalse((Boolean) certAuth.get("cert_auth_flag"));
        } finally {
            client.close();
            // Both are closed in finally, so the server's port is released even when an assertion
            // fails.
            server.stop(0);
        }
    }
}
