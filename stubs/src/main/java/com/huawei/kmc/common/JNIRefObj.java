/*
 * Stand-in for the KMC key-management library's JNI holder (com.huawei.kmc.common.JNIRefObj), with which a
 * hardware callback hands back a new root key.
 */
package com.huawei.kmc.common;

/**
 * A root-key handle (intVal) and the data to persist for it (byteArr).
 */
public class JNIRefObj {
    public int intVal;

    public byte[] byteArr;
}
