/*
 * Stand-in for the KMC key-management library's hardware hook (com.huawei.kmc.common.IHardwareCallback),
 * through which the root key that protects the master keys is kept outside the key store.
 */
package com.huawei.kmc.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Root-key operations done outside the library. CryptoAPIEx wraps every master key with
 * hwEncData before it writes the key store, and unwraps it with hwDecData when it reads it.
 */
public abstract class IHardwareCallback {
    protected byte[] authData;

    protected Map<Integer, byte[]> rkHandle = new HashMap<>();

    public abstract int hwInitKeyMgr();

    public abstract JNIRefObj hwNewRootKey() throws Exception;

    public abstract byte[] hwEncData(int index, byte[] extData, byte[] plainText) throws Exception;

    public abstract byte[] hwDecData(int index, byte[] extData, byte[] cipherText) throws Exception;

    public abstract int hwRemoveKey(int index) throws Exception;

    public abstract int hwLoadRootKey(byte[] persistenceData) throws Exception;

    public abstract int hwUnLoadRootKey(int hkHandle);

    public abstract int hwUinitKeyMgr();

    public abstract byte[] hwGetEncExtraData();

    public abstract byte[] hwGetDecExtraData();

    public abstract int hwGetPersistentDataLen();

    public abstract int hwGetCipherLen(int plainLen);
}
