/*
 * Adds nothing to StorageArray, yet the exact-class check in equals still keeps the two types
 * unequal.
 */
package com.huawei.ism.array.sdk.model;

public class XveStorage extends StorageArray
{

    private static final long serialVersionUID = -7591660896207593225L;
}
