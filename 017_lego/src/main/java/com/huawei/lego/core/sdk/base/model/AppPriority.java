/*
 * Priority levels that can be set on an application, each mapped to an integer from 0 (kernel) to
 * 2 (normal).
 */
package com.huawei.lego.core.sdk.base.model;

/**
 * App Priority
 * 
 *
 */
public enum AppPriority
{
    /**
     * 内核。
     */
    kernel(0),
    
    /**
     * 重要。
     */
    important(1),
    
    /**
     * 普通。
     */
    normal(2);
    
    private int value;
    
    AppPriority(int value)
    {
        this.value = value;
    }
    
    public int getPriority()
    {
        return value;
    }
}
