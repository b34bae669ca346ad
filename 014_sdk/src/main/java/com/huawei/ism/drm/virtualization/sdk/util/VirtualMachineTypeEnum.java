package com.huawei.ism.drm.virtualization.sdk.util;

/**
 * 虚拟机类型枚举值
 * 
 */
public enum VirtualMachineTypeEnum
{
    /**
     * 未知虚拟机
     */
    UNKNOWN(-1),
    
    /**
     * 普通Vm
     */
    NORMAL(0),
    
    /**
     * 模板
     */
    TEMPLATE(1),
    
    /**
     * 占位虚拟机
     */
    PLACEHOLDER(2),
    
    /**
     * 链接克隆
     */
    LINKCLONE(3),
    
    /**
     * 容错
     */
    FTVM(4);
    
    /**
     * 枚举代表的值
     */
    private int value;
    
    /**
     * 构造函数
     * @param value 枚举值
     */
    VirtualMachineTypeEnum(int value)
    {
        // UNKNOWN is -1 while the rest start at 0, so ordinal() and value differ by one for every
        // constant; match by value.
        this.value = value;
    }
    
    /**
     * 获取枚举值
     */
    public int getValue()
    {
        return this.value;
    }
}
