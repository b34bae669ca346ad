/*
 * Stand-in for the KMC key-management library's notification hook (com.huawei.kmc.common.INotifyCallback).
 */
package com.huawei.kmc.common;

/**
 * Told by the library when the key store or a master key changes.
 */
public interface INotifyCallback {
    void updateKsfDone(String src);

    void mkHasChanged(KmcMkInfo mk);
}
