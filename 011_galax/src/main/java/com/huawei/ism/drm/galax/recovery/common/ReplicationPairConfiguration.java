/*
 * Parses a JSON array of storage pairs once, at construction. Lookups then find pairs by source
 * device serial, or by source and target serial, with a linear scan of that list.
 */
package com.huawei.ism.drm.galax.recovery.common;

import com.huawei.ism.drm.storage.manager.sdk.model.StoragePair;
import com.huawei.lego.core.sdk.util.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 复制关系
 * 
 */
public class ReplicationPairConfiguration {
    
    private List<StoragePair> storagePairs = null;
    
    public ReplicationPairConfiguration(String config){
        // The config string must be a JSON array, and each element is mapped onto a StoragePair.
        JSONArray jsonArray = JSONArray.fromObject(config);
        this.storagePairs = JSONArray.toCollection(jsonArray,StoragePair.class);
    }
    
    public List<StoragePair> findStoragePair(String srcDevSN){
        if(null == srcDevSN){
            // A null serial yields null, while a serial with no matching pair yields an empty
            // list, so callers must handle both results.
            return null;
        }
        List<StoragePair> results = new ArrayList<StoragePair>();
        for(StoragePair pair:this.storagePairs){
            if(srcDevSN.equals(pair.getSrcDevSN())){
                results.add(pair);
            }
        }
        return results;
    }
    
    public StoragePair findStoragePair(String srcDevSN,String tgtDevSN){
        if(null == srcDevSN || null==tgtDevSN){
            return null;
        }
        StoragePair result = null;
        for(StoragePair pair:this.storagePairs){
            if(srcDevSN.equals(pair.getSrcDevSN()) && tgtDevSN.equals(pair.getTgtDevSN())){
                // When several pairs share the same source and target, only the first in list
                // order is returned.
                result = pair;
                break;
            }
        }
        return result;
    }

}
