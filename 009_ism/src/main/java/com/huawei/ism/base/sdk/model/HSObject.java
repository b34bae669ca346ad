package com.huawei.ism.base.sdk.model;

/**
 * HSObject
 * 
 */
public interface HSObject {
}
