/*
 * Base for cloud backup service calls: a subclass builds an Invocation with get(), and execute()
 * reads the session bound to the current thread, builds the URL from its service domain, the API
 * version, its project id and the path, sends a GET with HttpClient and maps the JSON body through
 * one shared Jackson mapper.
 */
package com.huawei.ism.drm.cloud.sdk.service;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.ism.drm.cloud.sdk.client.CloudBackupClientSession.CloudBackupClientSessionAKSK;
import com.huawei.ism.drm.cloud.sdk.common.Constants;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * 云备份服务请求的基类：按当前线程的会话（服务域名、项目）拼出地址，GET请求并把JSON应答转换为对象
 */
public abstract class CloudBackupBaseService {
    /**
     * Reads and writes private fields directly and ignores JSON properties the target class lacks,
     * so extra fields in a server reply do not fail parsing.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /**
     * Only records the type and path; nothing is sent until execute() is called.
     */
    protected <R> Invocation<R> get(Class<R> returnType, String path) {
        return new Invocation<>(returnType, path);
    }

    /**
     * 一次待执行的GET请求
     *
     * @param <R> 应答类型
     */
    protected static class Invocation<R> {
        private final Class<R> returnType;

        private final String path;

        Invocation(Class<R> returnType, String path) {
            this.returnType = returnType;
            this.path = path;
        }

        /**
         * 执行请求；资源不存在（404）时返回null
         */
        public R execute() {
            CloudBackupClientSessionAKSK session = CloudBackupClientSessionAKSK.getCurrent();
            // Without a session there is no domain or project to build the URL from.
            if (null == session) {
                throw new LegoCheckedException("no cloud backup session on this thread");
            }
            URI uri = URI.create("https://" + session.getServiceDomain() + Constants.API_VERSION_ONE + "/"
                    + session.getProjectId() + path);
            HttpRequest request = HttpRequest.newBuilder(uri).header("Accept", "application/json").GET().build();
            try {
                HttpResponse<String> response = HttpClient.newHttpClient()
                        .send(request, HttpResponse.BodyHandlers.ofString());
                if (404 == response.statusCode()) {
                    return null;
                }
                // Integer division keeps only 200 to 299; any other status besides 404, such as
                // 301 or 500, ends in an exception.
                if (response.statusCode() / 100 != 2) {
                    throw new LegoCheckedException("GET " + uri + " failed: " + response.statusCode());
                }
                return MAPPER.readValue(response.body(), returnType);
            } catch (IOException e) {
                throw new LegoCheckedException("GET " + uri + " failed", e);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so callers further up can still see the
                // interruption.
                Thread.currentThread().interrupt();
                throw new LegoCheckedException("GET " + uri + " interrupted", e);
            }
        }
    }
}
