/*
 * Two constants distinguish a default request object from a wrapped object.
 */
package com.huawei.ism.drm.constant;

public enum RequestObjectType {
    Default, WrappedObject
}
