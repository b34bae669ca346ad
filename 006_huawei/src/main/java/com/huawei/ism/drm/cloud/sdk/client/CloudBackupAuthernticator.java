/*
 * Holds a private helper that treats a null or zero-length string as empty.
 */
package com.huawei.ism.drm.cloud.sdk.client;

public class CloudBackupAuthernticator {

    private static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    private static class SessionInfo {

    }
}
