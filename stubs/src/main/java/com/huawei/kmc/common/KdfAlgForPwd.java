/*
 * Stand-in for the KMC key-management library's password-hash algorithms (com.huawei.kmc.common.KdfAlgForPwd).
 */
package com.huawei.kmc.common;

/**
 * Key derivation for password hashes.
 */
public enum KdfAlgForPwd {
    PWD_PBKDF2_HMAC_SHA256,
    PWD_PBKDF2_HMAC_SM3
}
