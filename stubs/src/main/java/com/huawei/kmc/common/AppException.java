/*
 * Stand-in for the KMC key-management library's checked exception (com.huawei.kmc.common.AppException),
 * part of a native library that no registry serves.
 */
package com.huawei.kmc.common;

/**
 * Raised by every failing call of the key-management API.
 */
public class AppException extends Exception {
    private static final long serialVersionUID = 1L;

    public AppException(String message) {
        super(message);
    }
}
