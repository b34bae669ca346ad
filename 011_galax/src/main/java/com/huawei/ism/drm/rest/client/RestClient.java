/*
 * Sends HTTP requests to a peer disaster-recovery site by appending a path to a fixed base URL.
 * GET returns the response body as text. POST serializes an object to JSON with Jackson. Both go
 * through send, which throws the framework's checked exception on a non-2xx status, an I/O failure
 * or an interrupt.
 */
package com.huawei.ism.drm.rest.client;

import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.Serializable;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * 对端容灾站点的REST客户端
 */
public class RestClient {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * One HttpClient per RestClient is reused for every request it sends.
     */
    private final HttpClient client = HttpClient.newHttpClient();

    private final String baseUrl;

    /**
     * @param baseUrl 对端站点地址，如 https://127.0.0.1:9443
     */
    public RestClient(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * GET 资源
     *
     * @param path 路径（含查询参数）
     * @return 响应内容
     */
    public String getReourceCollect(String path) {
        // baseUrl and path are joined with no separator added. URI.create throws if the result
        // contains illegal characters.
        return send(HttpRequest.newBuilder(URI.create(baseUrl + path)).GET());
    }

    /**
     * 以JSON POST 对象
     *
     * @param obj 对象
     * @param path 路径
     */
    public void postSerializableObj(Serializable obj, String path) {
        try {
            send(HttpRequest.newBuilder(URI.create(baseUrl + path)).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(MAPPER.writeValueAsString(obj))));
        } catch (IOException e) {
            throw new LegoCheckedException("convert to JSON failed.", e);
        }
    }

    private String send(HttpRequest.Builder builder) {
        try {
            HttpResponse<String> response = client.send(builder.build(), HttpResponse.BodyHandlers.ofString());
            // Integer division keeps only the status class. 204/100 is 2 and passes, while 404/100
            // is 4 and throws.
            if (response.statusCode() / 100 != 2) {
                throw new LegoCheckedException("request failed, status " + response.statusCode());
            }
            return response.body();
        } catch (IOException e) {
            throw new LegoCheckedException("request failed.", e);
        } catch (InterruptedException e) {
            // The interrupt flag is set again before throwing, so callers further up can still see
            // that the thread was interrupted.
            Thread.currentThread().interrupt();
            throw new LegoCheckedException("request interrupted.", e);
        }
    }
}
