/*
 * A lazily created singleton that maps a ParamType, a byte array and a byte width to an IsmInteger
 * subclass, and returns an empty Optional when no mapping fits.
 */
package com.huawei.ism.cbb.proxy.protocol.tlv.lang;

import com.huawei.ism.cbb.proxy.protocol.tlv.constant.ParamType;
import com.huawei.ism.cbb.util.VerifyUtil;

import java.util.Optional;

/**
 * Ism数值工厂类
 *
 ***/
public final class IsmIntegerFactory
{

    /**
     * 单实例模式
     */
    private static volatile IsmIntegerFactory instacne;

    /**
     * 私有化方法
     */
    private IsmIntegerFactory()
    {
    }

    /**
     * 获取唯一实例
     *
     * @return 唯一实例
     */
    public static IsmIntegerFactory getInstance()
    {
        // Double-checked locking: the volatile field lets the unlocked check see only a fully
        // built instance, and the second check under the lock keeps two racing threads from each
        // creating one.
        if (instacne == null)
        {
            synchronized (IsmIntegerFactory.class)
            {
                if (instacne == null)
                {
                    instacne = new IsmIntegerFactory();
                }
            }
        }
        return instacne;
    }

    /**
     * 生成Ism数据类型的整型数据
     *
     * @param dataType 数据类型
     * @param value 存放的字节数组
     * @param byteLength 字节长度
     * @return 对应的整型数据
     */
    public Optional<IsmInteger> newIsmInteger(final ParamType dataType, final byte[] value,
                                              final int byteLength)
    {
        // Returns before value[0] can be indexed when VerifyUtil.isEmpty reports the array empty.
        if (VerifyUtil.isEmpty(value))
        {
            return Optional.empty();
        }
        IsmInteger result = null;
        // BOOL and ENUM reuse the unsigned classes. byteLength only chooses the class, and for
        // widths 2, 4 and 8 the whole array, not just byteLength bytes, is passed on.
        if (dataType == ParamType.UNSIGN_INT || dataType == ParamType.BOOL
            || dataType == ParamType.ENUM)
        {
            if (byteLength == 1)
            {
                result = new UnsignedInt8(value[0]);
            }
            if (byteLength == 2)
            {
                result = new UnsignedInt16(value);
            }
            if (byteLength == 4)
            {
                result = new UnsignedInt32(value);
            }
            if (byteLength == 8)
            {
                result = new UnsignedInt64(value);
            }
        }

        if (dataType == ParamType.SIGN_INT || dataType == ParamType.TIME)
        {
            if (byteLength == 1)
            {
                result = new SignedInt8(value[0]);
            }
            if (byteLength == 2)
            {
                result = new SignedInt16(value);
            }
            if (byteLength == 4)
            {
                result = new SignedInt32(value);
            }
            if (byteLength == 8)
            {
                result = new SignedInt64(value);
            }
        }
        // Any other width, or a type outside these five (including null), leaves result null; for
        // example, TIME with width 3 gives empty.
        return Optional.ofNullable(result);
    }

}
