/*
 * Process-wide key/value store created once when the class loads and reached through getInstance,
 * so every caller shares one HashMap.
 */
package com.huawei.drm.install.common.util;

import java.util.HashMap;
import java.util.Map;

/**
 *  Singleton key/value store shared during installation
 */
public class InstallBuffer 
{

    public static final String KEY_PRE_VERSION = "preVersion";

    private static InstallBuffer instance = new InstallBuffer();
    
    private Map<String, Object> buffer = new HashMap<String, Object>();
    
    private InstallBuffer()
    {
        
    }
    
    public static InstallBuffer getInstance()
    {
        return instance;
    }
    
    /**
     * Returns null when the key is absent. A non-String value under the key makes the cast throw
     * ClassCastException.
     */
    public String getStringBuffer(String key)
    {
        if(buffer.containsKey(key)) {
            return (String) buffer.get(key);
        }
        return null;
    }
    
    /**
     * A second put with the same key replaces the earlier value.
     */
    public void addBuffer(String key, Object value)
    {
        buffer.put(key, value);
    }
}
