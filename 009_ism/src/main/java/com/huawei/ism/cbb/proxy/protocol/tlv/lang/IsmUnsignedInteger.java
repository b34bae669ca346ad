/*
 * The base for the unsigned ISM integers. It makes fromByteArray public with an empty body that
 * UnsignedInt16, UnsignedInt32 and UnsignedInt64 override, so callers may reload an existing
 * instance from bytes, and its getType reports UNSIGN_INT.
 */
package com.huawei.ism.cbb.proxy.protocol.tlv.lang;

import com.huawei.ism.cbb.proxy.protocol.tlv.constant.ParamType;

/**
 * 无符号的整型数字.
 *
 ***/
public abstract class IsmUnsignedInteger extends IsmInteger
{

    private static final long serialVersionUID = -6089001967075323376L;

    /*
     * (non-Javadoc)
     *
     * @see com.huawei.ism.cbb.proxy.protocol.tlv.lang.IsmInteger#fromByteArray(byte[], int)
     */
    @Override
    public void fromByteArray(final byte[] bytes, final int bytesToRead)
    {
        // 由具体的子类实现读取
    }

    /*
     * (non-Javadoc)
     *
     * @see com.huawei.ism.cbb.proxy.protocol.tlv.lang.IsmInteger#getType()
     */
    @Override
    public ParamType getType()
    {
        return ParamType.UNSIGN_INT;
    }

}
