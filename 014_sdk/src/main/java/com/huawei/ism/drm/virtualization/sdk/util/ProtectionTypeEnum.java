/*
 * Gives each protection type a fixed integer code; codes 1 to 6 are consecutive, but host
 * replication is 11.
 */
package com.huawei.ism.drm.virtualization.sdk.util;

/**
 * 保护类型枚举值
 * 
 */
public enum ProtectionTypeEnum
{
    /**
     * 存储复制
     */
    STORAGE_REPLICATION(1),
    
    /**
     * VIS高可用
     */
    VIS_HIGHAVAILABILITY(2),
    
    /**
     * VIS存储镜像
     */
    VIS_STORAGEMIRROR(3),
    
    /**
     * 存储快照
     */
    STORAGE_SNAPSHOT(4),
    
    /**
     * SAN高可用
     */
    SAN_HIGHAVAILABILITY(5),
    
    /**
     * 安全快照
     */
    STORAGE_HYPERVAULT(6),
    
    /**
     * 主机复制
     */
    HOST_REPLICATION(11);
    
    /**
     * 枚举代表的值
     */
    private int value;
    
    /**
     * 构造函数
     * @param value 枚举值
     */
    ProtectionTypeEnum(int value)
    {
        this.value = value;
    }
    
    /**
     * 获取枚举值
     */
    public int getValue()
    {
        // Returns the assigned code, which differs from ordinal(): HOST_REPLICATION gives 11 while
        // its ordinal is 6.
        return this.value;
    }
}
