package com.huawei.jetcd;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.jetcd.client.EtcdConfig;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Base64;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.jupiter.api.Assumptions;

/**
 * The etcd that .ci/run starts (address from the system property etcd.server), and plain v2 calls that
 * prepare its data. Tests that need it are skipped when nothing listens there (.ci/run fails if it does not start).
 */
public final class EtcdTestSupport {
    /**
     * Must be host:port with a single colon, because assumeServer splits on ':' and uses only the
     * first two parts.
     */
    public static final String SERVER = System.getProperty("etcd.server", "127.0.0.1:23790");

    private EtcdTestSupport() {
    }

    private static void assumeServer() {
        String[] hostPort = SERVER.split(":");
        // Tries to connect for 500 ms. Any failure, including a port that is not a number or a
        // missing port part, aborts the calling test as skipped rather than failed.
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(hostPort[0], Integer.parseInt(hostPort[1])), 500);
        } catch (Exception e) {
            Assumptions.abort("etcd does not answer at " + SERVER);
        }
    }

    public static EtcdConfig config() {
        assumeServer();
        // Checks the server first, so a test that builds its client through config is skipped when
        // etcd is down. Health checking is switched on.
        return new EtcdConfig.Builder().setServer(new String[] {SERVER}).setHealthCheck(true).build();
    }

    /** Sends a v2 request; user may be null; form is a url-encoded or JSON body. */
    public static int send(String method, String path, String form, String user, String pwd) throws Exception {
        assumeServer();
        // A null form sends no body. A body starting with { is sent as JSON, and anything else as
        // form data, such as value=1 from put.
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create("http://" + SERVER + path))
            .method(method, form == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(form))
            .header("Content-Type", form != null && form.startsWith("{") ? "application/json"
                : "application/x-www-form-urlencoded");
        if (user != null) {
            b.header("Authorization", "Basic "
                + Base64.getEncoder().encodeToString((user + ":" + pwd).getBytes(StandardCharsets.UTF_8)));
        }
        // Only the status code is returned and the body is discarded. A 4xx or 5xx status is
        // returned like any other, without an exception.
        return HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.discarding()).statusCode();
    }

    public static void put(String key, String value) throws Exception {
        // key must begin with /, since it is appended straight to /v2/keys. The value is sent
        // without URL encoding.
        send("PUT", "/v2/keys" + key, "value=" + value, null, null);
    }

    /** Stands in for etcd's /version over https; its certificate (for 127.0.0.1 only) goes to keyStoreFile. */
    public static HttpsServer httpsVersionServer(Path keyStoreFile) throws Exception {
        // The certificate's SAN lists only the IP 127.0.0.1. A client that checks host names
        // therefore accepts the server at that address and rejects it under the name localhost.
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
            "-genkeypair", "-alias", "etcd", "-keyalg", "RSA", "-dname", "CN=etcd", "-ext", "SAN=ip:127.0.0.1",
            "-validity", "2", "-storetype", "PKCS12", "-keystore", keyStoreFile.toString(), "-storepass", "changeit")
            .inheritIO().start();
        assertEquals(0, keytool.waitFor());
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(load(keyStoreFile), "changeit".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        // InetSocketAddress(0) binds every local interface on a free port.
        HttpsServer server = HttpsServer.create(new InetSocketAddress(0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/version", exchange -> {
            byte[] body = "{\"etcdserver\":\"3.4.23\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** A client TLS context that trusts the certificates in keyStoreFile. */
    public static SSLContext trusting(Path keyStoreFile) throws Exception {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(load(keyStoreFile));
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, tmf.getTrustManagers(), null);
        return context;
    }

    private static KeyStore load(Path keyStoreFile) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile.toFile())) {
            keyStore.load(in, "changeit".toCharArray());
        }
        return keyStore;
    }
}
