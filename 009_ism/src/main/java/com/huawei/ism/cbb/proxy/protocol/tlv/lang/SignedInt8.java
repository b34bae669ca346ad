/*
 * Wraps one signed byte as a TLV integer: each numeric view widens it with sign extension, so byte
 * 0xFF reads as -1, and toByteArray gives back that same single byte.
 */
package com.huawei.ism.cbb.proxy.protocol.tlv.lang;

/**
 * 8位有符号数
 *
 ***/
public class SignedInt8 extends IsmSignedInteger
{

    private static final long serialVersionUID = 3087702741337456871L;

    /*
     * 有符号8位数值
     */
    private final byte value;

    public SignedInt8(final byte value)
    {
        this.value = value;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.huawei.ism.cbb.proxy.protocol.tlv.lang.IsmInteger#toByteArray()
     */
    @Override
    public byte[] toByteArray()
    {
        // Builds a fresh one-byte array on each call, so a caller that changes it does not change
        // this object.
        return new byte[] {this.value};
    }

    @Override
    public double doubleValue()
    {
        return this.value;
    }

    @Override
    public float floatValue()
    {
        return this.value;
    }

    @Override
    public int intValue()
    {
        return this.value;
    }

    @Override
    public long longValue()
    {
        return this.value;
    }
}
