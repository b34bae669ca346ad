/*
 * Stand-in for the alarm REST listener of the management server (the host that SendAlarm reports to):
 * HTTPS (TLSv1.2) POST /ws/alarms on 127.0.0.1, served with the key in the given keystore. A request is
 * accepted only with the configured x-auth-user / x-auth-key headers; it answers 200 and records the
 * JSON body of each accepted alarm (and prints it), 401 to other credentials and 405 to other methods.
 * Start: java -cp ... com.huawei.alarm.server.AlarmReceiver <port> <keyStore> <storePassword> <user> <password>
 */
package com.huawei.alarm.server;

import com.huawei.alarm.common.ConstantUtil;
import com.huawei.stub.HttpsStub;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Alarm receiver (stand-in).
 */
public class AlarmReceiver extends HttpsStub {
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
        super(keyStoreFile, password, port);
        this.user = user;
        this.key = key;
        server.createContext(ConstantUtil.URIPATH, this::handle);
        server.start();
    }

    /**
     * Starts the receiver from the command line.
     *
     * @param args port, keystore, keystore password, accepted x-auth-user, accepted x-auth-key
     */
    public static void main(String[] args) throws IOException, GeneralSecurityException {
        new AlarmReceiver(args[1], args[2].toCharArray(), args[3], args[4], Integer.parseInt(args[0])).started();
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
        } else if (!user.equals(exchange.getRequestHeaders().getFirst(ConstantUtil.X_AUTH_USER_KEY))
            || !key.equals(exchange.getRequestHeaders().getFirst(ConstantUtil.X_AUTH_PWD_KEY))) {
            status = 401;
        } else {
            String alarm = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            alarms.add(alarm);
            System.out.println(alarm);
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    /**
     * JSON bodies of the accepted alarms, in order of arrival.
     */
    public List<String> getAlarms() {
        return alarms;
    }
}
