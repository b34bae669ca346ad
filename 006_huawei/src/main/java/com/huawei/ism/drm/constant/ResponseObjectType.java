/*
 * Two constants distinguish a default response object from a wrapped object.
 */
package com.huawei.ism.drm.constant;

public enum ResponseObjectType {
    Default, WrappedObject
}
