/*
 * Pairs a source device with a target device and maps each source storage pool ID to its target
 * pool ID. getTgtStoragePool reads that map, checkPair requires it to be one-to-one, and the
 * static checkStoragePool confirms that the mapped pools exist on a given device; both checks fail
 * by throwing LegoCheckedException with one shared code.
 */
package com.huawei.ism.drm.storage.manager.sdk.model;

import com.huawei.ism.base.sdk.model.StoragePool;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StoragePair {

    private String srcDevSN;

    private String tgtDevSN;

    /**
     * Source pool ID to target pool ID; starts empty, and setStoragePools replaces the map
     * reference rather than copying entries.
     */
    private Map<String, String> storagePools = new HashMap<>();

    public Map<String, String> getStoragePools() {
        return storagePools;
    }

    public void setStoragePools(final Map<String, String> aStoragePools) {
        this.storagePools = aStoragePools;
    }

    public String getSrcDevSN() {
        return srcDevSN;
    }

    public void setSrcDevSN(final String aSrcDevSN) {
        this.srcDevSN = aSrcDevSN;
    }

    public String getTgtDevSN() {
        return tgtDevSN;
    }

    public void setTgtDevSN(final String aTgtDevSN) {
        this.tgtDevSN = aTgtDevSN;
    }

    /**
     * 通过源存储池获取的目标存储池
     *
     * @param srcStoragePool
     *            源存储池id
     * @return 存储池id
     */
    public String getTgtStoragePool(String srcStoragePool) {
        // Returns null when the source pool has no entry.
        return storagePools.get(srcStoragePool);
    }

    /**
     * 校验存储池是否唯一
     */
    public void checkPair() {
        // Collects keys and values into sets and compares each set's size with the map size; for
        // {A=X, B=X} the target set holds only X, so 1 differs from 2 and the pair is rejected.
        Set<String> srcPools = new HashSet<>();
        Set<String> tgtPools = new HashSet<>();
        int storagePoolsMaplenth = getStoragePools().size();
        for (Map.Entry<String, String> entry : getStoragePools().entrySet()) {
            srcPools.add(entry.getKey());
            tgtPools.add(entry.getValue());
        }
        if (storagePoolsMaplenth != srcPools.size()) {
            throw new LegoCheckedException(1073947393L);
        }
        if (storagePoolsMaplenth != tgtPools.size()) {
            throw new LegoCheckedException(1073947393L);
        }
    }

    /**
     * With isSrcDevice true every map key must be a pool ID in pools, otherwise every map value
     * must be; the first missing ID throws at once.
     */
    public static void checkStoragePool(List<StoragePool> pools, StoragePair storagePair, boolean isSrcDevice) {
        // Null or empty pools, or a null pair, is rejected outright, while a pair whose map is
        // empty passes.
        if ((null != pools) && !pools.isEmpty() && (null != storagePair)) {
            Collection<String> collection = new HashSet<>();
            for (StoragePool pool : pools) {
                collection.add(pool.getPoolId());
            }
            for (Map.Entry<String, String> entry : storagePair.getStoragePools().entrySet()) {
                boolean haveThisPool;
                if (isSrcDevice) {
                    haveThisPool = collection.contains(entry.getKey());
                }
                else {
                    haveThisPool = collection.contains(entry.getValue());
                }
                if (!haveThisPool) {
                    throw new LegoCheckedException(1073947393L,
                        "storage resource not have this pool");
                }
            }
        }
        else {
            throw new LegoCheckedException(1073947393L);
        }
    }
}
