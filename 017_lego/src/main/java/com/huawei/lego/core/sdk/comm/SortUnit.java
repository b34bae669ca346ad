/*
 * Serializable sort condition type; it declares no fields besides serialVersionUID.
 */
package com.huawei.lego.core.sdk.comm;

import java.io.Serializable;

/**
 * 排序条件
 */
public class SortUnit implements Serializable {

    private static final long serialVersionUID = 2901312029651287326L;
}
