/*
 * Stand-in for the IAM service of the cloud platform (iam-cache-proxy.<config.hcs.domain>:26335) that
 * ChangeOpSvcPwd and SyncUnitePassword call through 015 IamAccessMgr: HTTPS (TLSv1.2) on 127.0.0.1.
 * POST /v3/auth/tokens with a password identity: 201 with a new token in X-Subject-Token and the user and
 * domain in the body when the user's password matches the users file (name=password lines), else 401.
 * PUT /v3-ext/users/<id> {"user":{"password":...}} with the user's own token in X-Auth-Token: keeps the new
 * password (written back to the users file) and answers 200; 401 to an unknown token, 403 to another user's id.
 * Start: java -cp ... com.huawei.stub.IamService <port> <keyStore> <storePassword> <usersFile>
 */
package com.huawei.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * IAM service (stand-in).
 */
public class IamService extends HttpsStub {
    private final Path usersFile;

    private final Properties users = new Properties();

    /** user name of each token issued */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    /**
     * Starts the service on 127.0.0.1.
     *
     * @param keyStoreFile keystore holding the server key
     * @param password keystore and key password
     * @param port port, 0 for any free one
     * @param usersFile properties file of the users: name=password
     */
    public IamService(String keyStoreFile, char[] password, int port, Path usersFile)
        throws IOException, GeneralSecurityException {
        super(keyStoreFile, password, port);
        this.usersFile = usersFile;
        try (Reader in = Files.newBufferedReader(usersFile, StandardCharsets.UTF_8)) {
            users.load(in);
        }
        server.createContext("/v3/auth/tokens", this::token);
        server.createContext("/v3-ext/users/", this::updateUser);
        server.start();
    }

    /**
     * Starts the service from the command line.
     *
     * @param args port, keystore, keystore password, users file
     */
    public static void main(String[] args) throws IOException, GeneralSecurityException {
        new IamService(args[1], args[2].toCharArray(), Integer.parseInt(args[0]), Paths.get(args[3])).started();
    }

    private static String id(String name) {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    private void token(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, null);
            return;
        }
        JsonNode user = body(exchange).path("auth").path("identity").path("password").path("user");
        String name = user.path("name").asText();
        String pwd = users.getProperty(name);
        if (pwd == null || !pwd.equals(user.path("password").asText())) {
            System.out.println("token refused: " + name);
            reply(exchange, 401, Map.of("error", Map.of("code", 401, "message", "The username or password is wrong.")));
            return;
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, name);
        String domain = user.path("domain").path("name").asText();
        System.out.println("token issued: " + name);
        exchange.getResponseHeaders().set("X-Subject-Token", token);
        reply(exchange, 201, Map.of("token", Map.of("user", Map.of("id", id(name), "name", name),
            "domain", Map.of("id", id(domain), "name", domain))));
    }

    private void updateUser(HttpExchange exchange) throws IOException {
        if (!"PUT".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, null);
            return;
        }
        String name = tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("X-Auth-Token")));
        String pwd = body(exchange).path("user").path("password").asText("");
        if (name == null) {
            reply(exchange, 401, null);
        } else if (!exchange.getRequestURI().getPath().equals("/v3-ext/users/" + id(name))) {
            reply(exchange, 403, null);
        } else if (pwd.isEmpty()) {
            reply(exchange, 400, null);
        } else {
            synchronized (users) {
                users.setProperty(name, pwd);
                try (Writer out = Files.newBufferedWriter(usersFile, StandardCharsets.UTF_8)) {
                    users.store(out, null);
                }
            }
            System.out.println("password changed: " + name);
            reply(exchange, 200, Map.of("user", Map.of("id", id(name), "name", name)));
        }
    }
}
