/*
 * Serializable northbound VTL info type; it declares no fields besides serialVersionUID.
 */
package com.huawei.lego.com.north.sdk.model;

import java.io.Serializable;

/**
 * 北向接口对象
 */
public class NBIVTLInfo implements Serializable {

    private static final long serialVersionUID = 1486541718471789499L;
}
