package com.huawei.lego.core.sdk.base;

/**
 * <p>缓存服务对外接口，默认缺省情况下会使用本地缓存</p>
 */
public interface ICacheService<K, V> extends ICache<K, V> {

    /**
     * 增加集群名空间下的缓存数量
     * @param cacheName 集群nameSpace
     */
    void increaseCachedDataCount(String cacheName);

    /**
     * 减少集群名空间下的缓存数量
     * @param cacheName 集群nameSpace
     */
    void decreaseCachedDataCount(String cacheName);

}
