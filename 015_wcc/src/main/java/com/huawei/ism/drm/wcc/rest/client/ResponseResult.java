/*
 * Pairs a success flag with the HTTP response it was judged from; RestAdapter.dealResponse builds
 * it, and the response is null when no response arrived.
 */
package com.huawei.ism.drm.wcc.rest.client;

import org.apache.hc.client5.http.impl.classic.CloseableHttpResponse;

/**
 * response result
 */
public class ResponseResult {
    private final boolean status;
    private final CloseableHttpResponse response;

    public ResponseResult(boolean isSuccess, CloseableHttpResponse response) {
        this.status = isSuccess;
        this.response = response;
    }

    public boolean isSuccess() {
        return this.status;
    }

    public CloseableHttpResponse getResponse() {
        return this.response;
    }
}
