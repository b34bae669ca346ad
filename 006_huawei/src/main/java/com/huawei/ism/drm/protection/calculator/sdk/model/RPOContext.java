/*
 * Map-backed context for RPO calculation that holds the protection group and the RPO configuration
 * beans under its two key constants. It follows the same add, get and replace rules as
 * ActionContext but has no typed getter.
 */
package com.huawei.ism.drm.protection.calculator.sdk.model;

import com.huawei.ism.cbb.util.VerifyUtil;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * description: 执行上下文管理类
 * 
 */
public class RPOContext {
    /**
     * 保护组对象
     */
    public static final String PG_KEY = "PG_ENTITY";
    
    /**
     * RPO配置信息策略对象
     */
    public static final String RPO_BEANS = "RPO_BEANS";
    
    /**
     * 上下文实体
     */
    private Map<String, Object> context = new ConcurrentHashMap<String, Object>();
    
    /**
     * 获取上下文内容
     * 
     * @return 上下文内容
     */
    public Map<String, Object> getContext() {
        return context;
    }
    
    /**
     * 添加对象
     * 
     * @param key 键
     * @param obj 添加的对象
     */
    public void addObject(String key, Object obj) {
        // Empty keys or values are ignored, so an empty value never overwrites a stored one.
        if (VerifyUtil.isEmpty(key) || VerifyUtil.isEmpty(obj)) {
            return;
        }
        
        if (!context.containsKey(key)) {
        	context.put(key, obj);
        } else {
        	updateObject(key, obj);
        }
    }
    
    /**
     * 根据key获得对象
     * 
     * @param key 键
     * @return 对象
     */
    public Object getObject(String key) {
        if (VerifyUtil.isEmpty(key)) {
            // An empty key gives a fresh Object, while a missing non-empty key gives null.
            return new Object();
        }
        
        return context.get(key);
    }
    
    /**
     * 替换相同的key值对象
     * 
     * @param key 键
     * @param obj 替换的对象
     */
    public void updateObject(String key, Object obj) {
        // Removes the equal key and puts the new value, stopping at the first match. An absent key
        // stores nothing.
        for (Iterator<String> it = context.keySet().iterator(); it.hasNext();) {
            String aKey = it.next();
            if (aKey.equals(key)) {
                    it.remove();
                    context.put(key, obj);
                    break;
            }
        }
    }
}
