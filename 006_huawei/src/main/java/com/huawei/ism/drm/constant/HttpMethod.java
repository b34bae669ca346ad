/*
 * Lists the four HTTP verbs GET, POST, PUT and DELETE as constants.
 */
package com.huawei.ism.drm.constant;

public enum HttpMethod {
    GET,
    POST,
    PUT,
    DELETE;
}
