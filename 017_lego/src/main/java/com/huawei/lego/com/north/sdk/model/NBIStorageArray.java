/*
 * Serializable northbound storage array type; it declares no fields besides serialVersionUID.
 */
package com.huawei.lego.com.north.sdk.model;

import java.io.Serializable;

/**
 * 北向接口对象
 */
public class NBIStorageArray implements Serializable {

    private static final long serialVersionUID = 1783813479966409985L;
}
