/*
 * Defines the parameter type codes 0 to 9 used in TLV data, where each constant's code equals its
 * position in the declaration. getValue gives the code to write out, and getParamType maps a code
 * read back to its constant.
 */
package com.huawei.ism.cbb.proxy.protocol.tlv.constant;

import java.util.Optional;

/**
 * 参数类型. 参数类型的定义需要为有序的。
 *
 */
public enum ParamType
{

    /*
     * 参数类型为非入的情况
     */
    INVALIDATE(0),
    /*
     * 参数类型为内存
     */
    MEMORY(1),
    /*
     * 参数类型为字符
     */
    STRING(2),
    /*
     * 无符号整数
     */
    UNSIGN_INT(3),
    /*
     * 有符号整数
     */
    SIGN_INT(4),
    /*
     * Boolean类型
     */
    BOOL(5),
    /*
     * 枚举类型
     */
    ENUM(6),
    /*
     * 数组类型
     */
    ARRAY(7),
    /*
     * json类型
     */
    JSON(8),

    /*
     * 时间类型
     */
    TIME(9);

    /*
     * 参数的数据类型
     */
    private int value = 0;

    private ParamType(final int value)
    {
        this.value = value;
    }

    /**
     * 获取参数类型
     *
     * @return 参数类型
     */
    public int getValue()
    {
        return this.value;
    }

    /**
     * 获取类型描述
     *
     * @param typeValue 类型数值
     * @return 类型<br/>
     */
    public static Optional<ParamType> getParamType(final int typeValue)
    {
        // This is a linear scan over all ten constants, so any code outside 0 to 9, such as -1 or
        // 10, yields Optional.empty() rather than an exception.
        for (final ParamType paramType : ParamType.values())
        {
            if (paramType.value == typeValue)
            {
                return Optional.of(paramType);
            }
        }
        return Optional.empty();
    }
}
