package com.huawei.jetcd;

import com.huawei.jetcd.client.EtcdConfig;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.jupiter.api.Assumptions;

/**
 * The etcd that .ci/run starts (address from the system property etcd.server), and plain v2 calls that
 * prepare its data. Tests that need it are skipped when nothing listens there (.ci/run fails if it does not start).
 */
public final class EtcdTestSupport {
    public static final String SERVER = System.getProperty("etcd.server", "127.0.0.1:23790");

    private EtcdTestSupport() {
    }

    private static void assumeServer() {
        String[] hostPort = SERVER.split(":");
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(hostPort[0], Integer.parseInt(hostPort[1])), 500);
        } catch (Exception e) {
            Assumptions.abort("etcd does not answer at " + SERVER);
        }
    }

    public static EtcdConfig config() {
        assumeServer();
        return new EtcdConfig.Builder().setServer(new String[] {SERVER}).setHealthCheck(true).build();
    }

    /** Sends a v2 request; user may be null; form is a url-encoded or JSON body. */
    public static int send(String method, String path, String form, String user, String pwd) throws Exception {
        assumeServer();
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create("http://" + SERVER + path))
            .method(method, form == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(form))
            .header("Content-Type", form != null && form.startsWith("{") ? "application/json"
                : "application/x-www-form-urlencoded");
        if (user != null) {
            b.header("Authorization", "Basic "
                + Base64.getEncoder().encodeToString((user + ":" + pwd).getBytes(StandardCharsets.UTF_8)));
        }
        return HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.discarding()).statusCode();
    }

    public static void put(String key, String value) throws Exception {
        send("PUT", "/v2/keys" + key, "value=" + value, null, null);
    }
}
