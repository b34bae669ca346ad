/*
 * Shared part of the stand-ins for the HTTPS services that the tools call (the alarm listener, the IAM service,
 * the account-sync service): an HTTPS (TLSv1.2) server on 127.0.0.1 that serves with the key of a keystore and
 * answers with JSON.
 */
package com.huawei.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * HTTPS server on 127.0.0.1 (stand-in base); a subclass adds its contexts and calls {@code server.start()}.
 */
public abstract class HttpsStub {
    /**
     * Reads and writes the JSON bodies.
     */
    protected static final ObjectMapper JSON = new ObjectMapper();

    protected final HttpsServer server;

    /**
     * Creates the server on 127.0.0.1.
     *
     * @param keyStoreFile keystore holding the server key
     * @param password keystore and key password
     * @param port port, 0 for any free one
     */
    protected HttpsStub(String keyStoreFile, char[] password, int port) throws IOException, GeneralSecurityException {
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
    }

    /**
     * The request body as JSON (a missing node when it is not JSON).
     */
    protected static JsonNode body(HttpExchange exchange) throws IOException {
        try {
            return JSON.readTree(exchange.getRequestBody().readAllBytes());
        } catch (IOException e) {
            return JSON.missingNode();
        }
    }

    /**
     * Answers with the status and the JSON body, none when null.
     */
    protected static void reply(HttpExchange exchange, int status, Object json) throws IOException {
        if (json == null) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            byte[] bytes = JSON.writeValueAsString(json).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /**
     * Prints where the stand-in listens (its main returns; the server's thread keeps the JVM running).
     */
    protected void started() {
        System.out.println(getClass().getSimpleName() + " listening on https://127.0.0.1:" + getPort());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
