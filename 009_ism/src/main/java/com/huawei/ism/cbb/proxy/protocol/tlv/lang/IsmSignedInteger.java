/*
 * The base for the signed ISM integers. It supplies an empty protected fromByteArray that
 * SignedInt16 and SignedInt64 override with their own byte parsing, and a getType that reports
 * SIGN_INT for any subclass that keeps it.
 */
package com.huawei.ism.cbb.proxy.protocol.tlv.lang;

import com.huawei.ism.cbb.proxy.protocol.tlv.constant.ParamType;

/**
 * 有符号的整型数字.
 *
 ***/
public abstract class IsmSignedInteger extends IsmInteger
{

    private static final long serialVersionUID = -5620770681813842696L;

    /*
     * (non-Javadoc)
     *
     * @see com.huawei.ism.cbb.proxy.protocol.tlv.lang.IsmInteger#fromByteArray(byte[], int)
     */
    @Override
    protected void fromByteArray(final byte[] bytes, final int bytesToRead)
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
        return ParamType.SIGN_INT;
    }

}
