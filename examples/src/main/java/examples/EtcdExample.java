package examples;

import com.huawei.aamonitor.sdk.AAMonitorClient;
import com.huawei.aamonitor.util.consts.MonitorStatus;
import com.huawei.ism.drm.arbitration.util.JSONObject;
import com.huawei.jetcd.client.EtcdConfig;
import com.huawei.jetcd.client.impl.ClientImpl;
import com.huawei.jetcd.exception.EtcdServerException;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * 007: the etcd v2 client and the arbitration status monitor, as the DR management server's arbitration service
 * uses them. The example first plays the arbitration monitor, which writes each data centre's status through etcd's
 * own v2 HTTP API, then reads it back with ClientImpl (version, get, list, a missing key) and AAMonitorClient
 * (connect, list, the status of one data centre and its mirror as the peer sees it).
 * <p>
 * etcd (v2 API on) at the system property etcd.server, default 127.0.0.1:23790.
 * Usage: EtcdExample [dcSerial], default DC1; a data centre the monitor has not written is refused.
 */
public final class EtcdExample {
    /**
     * Used both for the raw HTTP writes and for the clients' config, so the seeding and the reads
     * always hit the same etcd.
     */
    private static final String SERVER = System.getProperty("etcd.server", "127.0.0.1:23790");

    private EtcdExample() {
    }

    public static void main(String[] args) throws Exception {
        // Only DC1 and DC2 are written below, so any other data centre reaches the refused branch
        // and exits 1.
        String dc = args.length > 0 ? args[0] : "DC1";
        // the arbitration monitor's part: it writes the status of each data centre
        put("/monitor/status/DC1/detail_status", MonitorStatus.DC_STATUS_OK);
        put("/monitor/status/DC2/detail_status", MonitorStatus.DC_STATUS_PUBLIC_FAIL_LOCAL);

        EtcdConfig config = new EtcdConfig.Builder().setServer(new String[] {SERVER}).setHealthCheck(true).build();
        try (ClientImpl client = new ClientImpl(config)) {
            System.out.println("version: " + client.version());
            System.out.println("get DC2: " + client.get("/monitor/status/DC2/detail_status").getNode().getValue());
            System.out.println("list /monitor/status: " + client.listDir("/monitor/status").size() + " data centres");
            // A read of an absent key is expected to throw; it is caught so the example goes on to
            // the monitor part.
            try {
                client.get("/monitor/status/DC1/no_such_key");
            } catch (EtcdServerException e) {
                System.out.println("missing key: error " + e.getErrorCode() + " " + e.getMessage());
            }
        }

        AAMonitorClient monitor = new AAMonitorClient(config, false);
        int exit = 0;
        try {
            JSONObject certAuth = new JSONObject();
            System.out.println("connect: " + monitor.connect(certAuth) + ", listDir: " + monitor.listDir(certAuth));
            String status = monitor.getDetailStatus(dc);
            System.out.println(dc + " status: " + status + ", as the peer sees it: "
                + MonitorStatus.mirrorDetailStatus(status));
        } catch (EtcdServerException e) {
            System.out.println("refused: " + dc + ": error " + e.getErrorCode() + " " + e.getMessage());
            // The exit code is only set here; System.exit runs after the finally block, so the
            // monitor is always closed first.
            exit = 1;
        } finally {
            monitor.close();
        }
        System.exit(exit);
    }

    /**
     * A PUT of etcd's v2 key API, as the arbitration monitor writes.
     */
    private static void put(String key, String value) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://" + SERVER + "/v2/keys" + key))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .PUT(HttpRequest.BodyPublishers.ofString("value=" + value)).build();
        // send blocks until etcd answers, so each PUT is done before the next step starts; the
        // response body is discarded.
        HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.discarding());
    }
}
