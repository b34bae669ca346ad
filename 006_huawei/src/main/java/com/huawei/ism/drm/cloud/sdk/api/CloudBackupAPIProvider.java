/*
 * Declares an empty public class that has no fields or methods.
 */
package com.huawei.ism.drm.cloud.sdk.api;

public class CloudBackupAPIProvider {
}
