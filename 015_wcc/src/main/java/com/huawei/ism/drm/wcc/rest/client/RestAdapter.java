/*
 * Static helpers that turn a host, path, method, headers and body into an Apache HttpClient
 * request, and then classify the response that RestClient gets back. RestClient calls
 * buildHttpHost and buildHttpRequest before sending. It then passes the possibly absent response
 * to dealResponse, which reads the body through getResponseContent only when the status is not
 * 2xx. No state is kept besides the shared logger.
 */
package com.huawei.ism.drm.wcc.rest.client;

import com.huawei.ism.drm.wcc.util.kmc.CryptLogger;
import com.huawei.kmc.common.ILogger;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;

import org.apache.hc.client5.http.classic.methods.HttpDelete;
import org.apache.hc.client5.http.classic.methods.HttpGet;
import org.apache.hc.client5.http.classic.methods.HttpPatch;
import org.apache.hc.client5.http.classic.methods.HttpPost;
import org.apache.hc.client5.http.classic.methods.HttpPut;
import org.apache.hc.client5.http.impl.classic.CloseableHttpResponse;
import org.apache.hc.core5.http.ClassicHttpRequest;
import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.HttpHost;
import org.apache.hc.core5.http.io.entity.StringEntity;
import org.springframework.util.StreamUtils;

/**
 * rest adapter class
 */
public class RestAdapter {
    private static final ILogger LOGGER = new CryptLogger();

    /**
     * The scheme is fixed to https, the only scheme RestClient registers a socket factory for; a
     * port string such as "443" becomes 443, and a non-numeric one makes Integer.parseInt throw
     * NumberFormatException.
     */
    public static HttpHost buildHttpHost(String targetDomain, String port) {
        return new HttpHost("https", targetDomain, Integer.parseInt(port));
    }

    /**
     * Headers are appended in list order; POST, PUT and PATCH carry requestBody as a UTF-8 string
     * entity, while GET and DELETE ignore it, so doGet can pass null.
     */
    public static ClassicHttpRequest buildHttpRequest(String contextPath, HttpRequestMethod method,
        List<Header> headers, String requestBody) {
        switch (method) {
            case POST:
                HttpPost httpPost = new HttpPost(contextPath);
                headers.forEach(httpPost::addHeader);
                httpPost.setEntity(new StringEntity(requestBody, StandardCharsets.UTF_8));
                return httpPost;
            case GET:
                HttpGet httpGet = new HttpGet(contextPath);
                headers.forEach(httpGet::addHeader);
                return httpGet;
            case PUT:
                HttpPut httpPut = new HttpPut(contextPath);
                headers.forEach(httpPut::addHeader);
                httpPut.setEntity(new StringEntity(requestBody, StandardCharsets.UTF_8));
                return httpPut;
            case DELETE:
                HttpDelete httpDelete = new HttpDelete(contextPath);
                headers.forEach(httpDelete::addHeader);
                return httpDelete;
            case PATCH:
                HttpPatch httpPatch = new HttpPatch(contextPath);
                headers.forEach(httpPatch::addHeader);
                httpPatch.setEntity(new StringEntity(requestBody, StandardCharsets.UTF_8));
                return httpPatch;
            default:
                LOGGER.error("Not support http method.");
                return new HttpGet(contextPath);
        }
    }

    public static ResponseResult dealResponse(Optional<CloseableHttpResponse> responseOptional) {
        if (!responseOptional.isPresent()) {
            LOGGER.error("Response empty.");
            return new ResponseResult(false, null);
        }
        // check response if match expectation
        CloseableHttpResponse response = responseOptional.get();
        // Success is decided by the first digit of the code's text, so 200 and 204 count as
        // success while 302 or 500 do not.
        String code = String.valueOf(response.getCode());
        if (code.startsWith("2")) {
            // The response is handed back open; nothing here closes it, so the holder of the
            // ResponseResult owns it.
            return new ResponseResult(true, response);
        }

        // On failure the body stream is read for the log, so the entity of the returned response
        // may already be consumed.
        LOGGER.error(String.format(Locale.ENGLISH, "Request failed. errorCode: %s, errorMsg: %s", code,
            getResponseContent(response.getEntity())));
        return new ResponseResult(false, response);
    }

    public static String getResponseContent(HttpEntity entity) {
        Objects.requireNonNull(entity);
        String responseBody;
        try {
            // The whole stream is decoded with the JVM default charset; an IOException is logged
            // and yields an empty string rather than propagating.
            responseBody = StreamUtils.copyToString(entity.getContent(), Charset.defaultCharset());
        } catch (IOException e) {
            LOGGER.error(String.format(Locale.ENGLISH, "Trans response content error. e:%s", e.getMessage()));
            responseBody = "";
        }
        return responseBody;
    }
}
