/*
 * Sends HTTPS REST calls to one fixed domain and port through a pooled Apache HttpClient that is
 * built once, in the constructor, with a keystore-backed trust manager and TLSv1.2. doPost, doGet
 * and doPut check their arguments, put the default JSON headers ahead of the caller's, build the
 * host and request through RestAdapter, and hand both to doRequest. doRequest runs the call on a
 * fresh single-thread executor so it can give up after Constant.HTTP_TIME_OUT seconds, and returns
 * the result of RestAdapter.dealResponse. The client and its connection pool are shared by every
 * call made on the instance.
 */
package com.huawei.ism.drm.wcc.rest.client;

import com.huawei.ism.drm.wcc.rest.security.SSLTrustManager;
import com.huawei.ism.drm.wcc.util.kmc.CryptLogger;
import com.huawei.ism.drm.wcc.util.utils.Constant;
import com.huawei.kmc.common.AppException;
import com.huawei.kmc.common.ILogger;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.commons.lang3.StringUtils;
import org.apache.hc.client5.http.config.RequestConfig;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.CloseableHttpResponse;
import org.apache.hc.client5.http.impl.classic.HttpClientBuilder;
import org.apache.hc.client5.http.impl.io.PoolingHttpClientConnectionManager;
import org.apache.hc.client5.http.socket.ConnectionSocketFactory;
import org.apache.hc.client5.http.ssl.NoopHostnameVerifier;
import org.apache.hc.client5.http.ssl.SSLConnectionSocketFactory;
import org.apache.hc.core5.http.ClassicHttpRequest;
import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.HttpHost;
import org.apache.hc.core5.http.config.Registry;
import org.apache.hc.core5.http.config.RegistryBuilder;
import org.apache.hc.core5.http.message.BasicHeader;

/**
 * rest client class
 */
public class RestClient {
    private static final ILogger LOGGER = new CryptLogger();
    private static final int CONNECTION_TIME_OUT = 60000;
    private static final String TLS_V1_2 = "TLSv1.2";
    private final CloseableHttpClient httpClient;
    private final String port;
    private final String targetDomain;

    public RestClient(String domain, String port) throws AppException {
        this.targetDomain = domain;
        this.port = port;
        // Building happens once here, so every request from this instance reuses the same client
        // and connection pool.
        this.httpClient = buildRESTHttpClient();
    }

    private CloseableHttpClient buildRESTHttpClient() throws AppException {
        SSLContext context;
        try {
            context = SSLContext.getInstance("TLS");
            // Server certificates are checked by SSLTrustManager against the certificates in its
            // keystore.
            context.init(null, new TrustManager[] {new SSLTrustManager()}, new SecureRandom());
        } catch (Exception e) {
            LOGGER.error(String.format(Locale.ENGLISH, "Init SSL context catch exception. e:%s", e.getMessage()));
            throw new AppException("Init SSL context error.");
        }

        try {
            // Although the context was requested as generic TLS, the socket factory enables only
            // TLSv1.2; null for the cipher suites leaves the defaults.
            String[] supportedProtocols = new String[] {TLS_V1_2};
            SSLConnectionSocketFactory sslFactory = new SSLConnectionSocketFactory(context, supportedProtocols, null,
                NoopHostnameVerifier.INSTANCE);
            // init connect manager
            Registry<ConnectionSocketFactory> registry =
                RegistryBuilder.<ConnectionSocketFactory>create().register("https", sslFactory).build();
            // Only https is registered, matching the scheme RestAdapter.buildHttpHost always uses.
            PoolingHttpClientConnectionManager connMgr = new PoolingHttpClientConnectionManager(registry);

            // init request config
            RequestConfig requestConfig =
                RequestConfig.custom().setConnectTimeout(CONNECTION_TIME_OUT, TimeUnit.MILLISECONDS)
                    .setConnectionRequestTimeout(30 * 1000L, TimeUnit.MILLISECONDS)
                    .setResponseTimeout(Constant.RESPONSE_TIME_OUT, TimeUnit.MILLISECONDS).build();
            // build httpClient
            return HttpClientBuilder.create().setDefaultRequestConfig(requestConfig).setConnectionManager(connMgr)
                .disableContentCompression().build();
        } catch (Exception e) {
            LOGGER.error(String.format(Locale.ENGLISH, "Build ssl exception. e:%s", e.getMessage()));
        }
        return null;
    }

    /**
     * A null header map or an empty or null body is rejected with AppException before any
     * connection work is done.
     */
    public ResponseResult doPost(String url, Map<String, String> header, String requestBody) throws AppException {
        if (header == null || StringUtils.isEmpty(requestBody)) {
            LOGGER.error("Param empty for post request.");
            throw new AppException("Param empty for post request.");
        }

        // construct httpHost
        HttpHost targetHost = RestAdapter.buildHttpHost(targetDomain, port);
        ClassicHttpRequest httpRequest =
            RestAdapter.buildHttpRequest(url, HttpRequestMethod.POST, getHeaders(header), requestBody);

        // do execute request
        return doRequest(targetHost, httpRequest);
    }

    /**
     * Only the header map is checked; the request carries no body, so null is passed as
     * requestBody.
     */
    public ResponseResult doGet(String url, Map<String, String> header) throws AppException {
        if (header == null) {
            LOGGER.error("Header cannot be null.");
            throw new AppException("Header is null for get request.");
        }

        // construct httpHost
        HttpHost targetHost = RestAdapter.buildHttpHost(targetDomain, port);
        ClassicHttpRequest httpRequest =
            RestAdapter.buildHttpRequest(url, HttpRequestMethod.GET, getHeaders(header), null);

        // do execute request
        return doRequest(targetHost, httpRequest);
    }

    public ResponseResult doPut(String url, Map<String, String> header, String requestBody) throws AppException {
        if (header == null || StringUtils.isEmpty(requestBody)) {
            LOGGER.error("Param empty for put request.");
            throw new AppException("Param empty for put request.");
        }

        // construct httpHost
        HttpHost targetHost = RestAdapter.buildHttpHost(targetDomain, port);
        ClassicHttpRequest httpRequest =
            RestAdapter.buildHttpRequest(url, HttpRequestMethod.PUT, getHeaders(header), requestBody);

        // do execute request
        return doRequest(targetHost, httpRequest);
    }

    private ResponseResult doRequest(HttpHost targetHost, ClassicHttpRequest httpRequest) {
        // open new thread to execute http request.
        ExecutorService exec = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        Future<CloseableHttpResponse> future = exec.submit(() -> {
            CloseableHttpResponse response = null;
            try {
                // An IOException leaves the response null, which dealResponse treats the same as
                // no response at all.
                response = httpClient.execute(targetHost, httpRequest);
            } catch (IOException e1) {
                LOGGER.error(String.format(Locale.ENGLISH, "Execute request failed. e: %s", e1.getMessage()));
            }
            return response;
        });

        try {
            // request wait 10s timeout.
            return RestAdapter.dealResponse(Optional.ofNullable(future.get(Constant.HTTP_TIME_OUT, TimeUnit.SECONDS)));
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            // The request is not cancelled and keeps running on the worker thread, which is why
            // its eventual response has to be closed here.
            LOGGER.error("Execute request time out.");
            // close the response once the pending request completes
            exec.execute(() -> closeLateResponse(future));
        } finally {
            // shut down executor
            exec.shutdown();
        }

        // Reached only after the catch, turning a timeout or failure into an unsuccessful result
        // with a null response.
        return RestAdapter.dealResponse(Optional.empty());
    }

    /**
     * Blocks until the request finishes, then closes any response so its pooled connection is
     * released; a null response from a failed execute needs nothing.
     */
    private static void closeLateResponse(Future<CloseableHttpResponse> future) {
        try {
            CloseableHttpResponse response = future.get();
            if (response != null) {
                response.close();
            }
        } catch (InterruptedException | ExecutionException | IOException e) {
            LOGGER.error("Close late response failed.");
        }
    }

    private List<Header> getHeaders(Map<String, String> header) {
        List<Header> headers = new ArrayList<>();
        headers.add(new BasicHeader("Accept", "application/json"));
        headers.add(new BasicHeader("Content-Type", "application/json;charset=utf8"));
        // BasicHeader entries are appended, not replaced, so a caller key such as Content-Type is
        // sent alongside the default rather than instead of it.
        header.keySet().forEach(key -> headers.add(new BasicHeader(key, header.get(key))));
        return headers;
    }
}
