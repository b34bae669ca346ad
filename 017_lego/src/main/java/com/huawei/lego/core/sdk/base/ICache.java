package com.huawei.lego.core.sdk.base;

import java.util.Collection;
import java.util.Date;
import java.util.Set;

/**
 * <p>缓存服务对外接口，默认缺省情况下会使用本地缓存</p>
 */
public interface ICache<K, V> {
	
	/**
	 * 将缓存数据保存到本地缓存区
	 * @param key 缓存主键
	 * @param value 缓存对象
	 * @return 原来主键对应的缓存数据
	 */
    V put(K key, V value);
	
    /**
     * 将缓存数据保存到本地缓存区
     * @param key 缓存主键
     * @param value 缓存对象
     * @param timeout 缓存生存周期
     * @return 原来主键对应的缓存数据
     */
	V put(K key, V value, Date timeout);
	
	/**
	 * 将缓存数据保存到本地缓存区
	 * @param key 缓存主键
	 * @param value 缓存对象
	 * @param timeout 缓存生存周期，以秒为单位
	 * @return 原来主键对应的缓存数据
	 */
    V put(K key, V value, int timeout);
    
    /**
     * 从本地缓存区中获取指定主键的缓存数据
     * @param key 缓存主键
     * @return 与主键对应的缓存数据
     */
    V get(K key);
    
    /**
     * 从缓存中获取指定主键的缓存数据
     * @param key 缓存主键
     * @param isLocal 是否从本地缓存中获取缓存数据，true 缺省使用本地缓存，false 使用分布式缓存
     * @return 与主键对应的缓存数据
     */
    V get(K key, boolean isLocal);
    
    /**
     * 从缓存中删除指定主键的缓存数据
     * @param key 缓存主键
     * @return 被删除的缓存数据
     */
    V remove(K key);
    
    /**
     * 清空缓存
     * @return 是否清空成功
     */
    boolean clear();
    
    /**
     * 缓存中数据总数
     * @return 缓存中数据总数
     */
    int size();
    
    /**
     * 缓存中数据总数
     * @param isLocal 是否使用本地缓存区的数据计数，true 缺省使用本地缓存，false 使用分布式缓存
     * @return 缓存中数据总数
     */
    int size(boolean isLocal);
    
    /**
     * 缓存中数据主键集合
     * @return 缓存中数据主键集合
     */
    Set<K> keySet();
    
    /**
     * 缓存中数据主键集合
     * @param isLocal 是否使用本地缓存区的数据计数，true 缺省使用本地缓存，false 使用分布式缓存
     * @return 缓存中数据主键集合
     */
    Set<K> keySet(boolean isLocal);
    
    /**
     * 缓存中所有的数据集合
     * @return 缓存数据集合
     */
    Collection<V> values();
    
    /**
     * 本地缓存数据集合
     * @param isLocal 是否使用本地缓存区的数据计数，true 缺省使用本地缓存，false 使用分布式缓存
     * @return 缓存数据集合
     */
    Collection<V> values(boolean isLocal);
    
    /**
     * 缓存中是否存在指定key的数据
     * @param key 缓存主键
     * @return true or false
     */
    boolean containsKey(K key);
    
    /**
     * 缓存中是否存在指定key的数据
     * @param key 缓存主键
     * @param isLocal 是否使用本地缓存区的数据计数，true 缺省使用本地缓存，false 使用分布式缓存
     * @return true or false
     */
    boolean containsKey(K key, boolean isLocal);
    
    /**
     * 销毁缓存服务的缓存区域
     */
    void destroy();
}
