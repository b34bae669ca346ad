/*
 * Serializable northbound unified storage type; it declares no fields besides serialVersionUID.
 */
package com.huawei.lego.com.north.sdk.model;

import java.io.Serializable;

/**
 * 北向接口对象
 */
public class NBIUnifiedStorageInfo implements Serializable {

    private static final long serialVersionUID = 3439478776084350864L;
}
