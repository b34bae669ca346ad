/*
 * Stand-in for the alarm REST listener of the management server (the host that SendAlarm reports to):
 * HTTPS (TLSv1.2) POST /ws/alarms on 127.0.0.1, served with the key in the given keystore. A request is
 * accepted only with the configured x-auth-user / x-auth-key headers; it answers 200 and records the
 * JSON body of each accepted alarm, 401 to other credentials and 405 to other methods.
 */
package com.huawei.alarm.server;

import com.huawei.alarm.common.ConstantUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Alarm receiver (stand-in).
 */
public class AlarmReceiver {
    private final HttpsServer server;

    private final List<String> alarms = new CopyOnWriteArrayList<>();

    private final String user;

    private final String key;

    /**
     * Starts the receiver on 127.0.0.1.
     *
     * @param keyStoreFile keystore holding the server key
     * @param password keystore and key password
     * @param user accepted x-auth-user
     * @param key accepted x-auth-key
     * @param port port, 0 for any free one
     */
    public AlarmReceiver(String keyStoreFile, char[] password, String user, String key, int port)
        throws IOException, GeneralSecurityException {
        this.user = user;
        this.key = key;
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = Files.newInputStream(Paths.get(keyStoreFile))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLSv1.2");
        context.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext(ConstantUtil.URIPATH, this::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
        } else if (!user.equals(exchange.getRequestHeaders().getFirst(ConstantUtil.X_AUTH_USER_KEY))
            || !key.equals(exchange.getRequestHeaders().getFirst(ConstantUtil.X_AUTH_PWD_KEY))) {
            status = 401;
        } else {
            alarms.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * JSON bodies of the accepted alarms, in order of arrival.
     */
    public List<String> getAlarms() {
        return alarms;
    }

    public void stop() {
        server.stop(0);
    }
}
