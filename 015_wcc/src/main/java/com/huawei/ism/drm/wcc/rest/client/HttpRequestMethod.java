package com.huawei.ism.drm.wcc.rest.client;

/**
 * HTTP methods that RestAdapter builds requests for.
 */
public enum HttpRequestMethod {
    /**
     * Reordering these constants changes their ordinal values.
     */
    POST, GET, PUT, DELETE, PATCH
}
