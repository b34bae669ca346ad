/*
 * Gives each protect object status a fixed integer code that getValue reads back.
 */
package com.huawei.ism.drm.virtualization.sdk.util;

/**
 * 保护对象状态枚举定义表
 * 
 */
public enum ProtectObjectStatusEnum
{
    /**
     * 正常
     */
    VALID(0),
    
    /**
     * 
     * 无效（设备不在支持列表中）
     */
    INVALID(98),
    
    /**
     * 
     * 不支持（设备支持，但是资源不支持）
     */
    UNSUPPORTED(99);
    
    /**
     * Set once by the constructor; the enum never changes it afterwards.
     */
    private int value;
    
    ProtectObjectStatusEnum(int value)
    {
        this.value = value;
    }
    
    public int getValue()
    {
        return value;
    }
}
