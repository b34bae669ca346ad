/*
 * Stand-in for the unified account-password service of the cloud platform (config.hcs.er.om.float, host:port)
 * that SyncUnitePassword registers accounts with: HTTPS (TLSv1.2) on 127.0.0.1,
 * POST /rest/mounpwdservice/v1/account with a token in X-Auth-Token and {"subComponents":[{"createdAccountList":
 * [...]}]}: prints the request, drops the accounts of operationType 2 and keeps the others by accountName, answers
 * 200 {"code":"00000000"}; 401 without a token.
 * Start: java -cp ... com.huawei.stub.AccountSyncService <port> <keyStore> <storePassword>
 */
package com.huawei.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Account-sync service (stand-in).
 */
public class AccountSyncService extends HttpsStub {
    private static final int DELETE_OPERATE_TYPE = 2;

    private final Map<String, JsonNode> accounts = new ConcurrentHashMap<>();

    /**
     * Starts the service on 127.0.0.1.
     *
     * @param keyStoreFile keystore holding the server key
     * @param password keystore and key password
     * @param port port, 0 for any free one
     */
    public AccountSyncService(String keyStoreFile, char[] password, int port)
        throws IOException, GeneralSecurityException {
        super(keyStoreFile, password, port);
        server.createContext("/rest/mounpwdservice/v1/account", this::account);
        server.start();
    }

    /**
     * Starts the service from the command line.
     *
     * @param args port, keystore, keystore password
     */
    public static void main(String[] args) throws IOException, GeneralSecurityException {
        new AccountSyncService(args[1], args[2].toCharArray(), Integer.parseInt(args[0])).started();
    }

    private void account(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, null);
            return;
        }
        String token = exchange.getRequestHeaders().getFirst("X-Auth-Token");
        if (token == null || token.isEmpty()) {
            reply(exchange, 401, Map.of("code", "401", "message", "no token"));
            return;
        }
        JsonNode request = body(exchange);
        System.out.println(request);
        for (JsonNode subComponent : request.path("subComponents")) {
            for (JsonNode account : subComponent.path("createdAccountList")) {
                if (account.path("operationType").asInt() == DELETE_OPERATE_TYPE) {
                    accounts.remove(account.path("accountName").asText());
                } else {
                    accounts.put(account.path("accountName").asText(), account);
                }
            }
        }
        reply(exchange, 200, Map.of("code", "00000000"));
    }

    /**
     * The accounts held, by name.
     */
    public Map<String, JsonNode> getAccounts() {
        return accounts;
    }
}
