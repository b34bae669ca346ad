/*
 * Keeps named attributes in a hash map, so the steps of a discovery flow can pass values to each
 * other through one shared object.
 */
package com.huawei.ism.cbb.discover.framework;

import java.util.HashMap;
import java.util.Map;

/**
 * 发现流程中在观察者之间传递的上下文，按名称保存属性
 */
public class AbstractContext
{
    /**
     * Setting a name again replaces its earlier value, and a name that was never set reads as
     * null.
     */
    private final Map<String, Object> attributes = new HashMap<String, Object>();
    
    public void setAttribute(String name, Object value)
    {
        attributes.put(name, value);
    }
    
    public Object getAttribute(String name)
    {
        return attributes.get(name);
    }
}
