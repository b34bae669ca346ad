/*
 * Wraps one byte as an unsigned TLV integer in the range 0 to 255; the constructor masks off sign
 * extension, and toByteArray casts the value back to the same byte.
 */
package com.huawei.ism.cbb.proxy.protocol.tlv.lang;

/**
 * 8位无符号数
 *
 ***/
public class UnsignedInt8 extends IsmUnsignedInteger
{

    private static final long serialVersionUID = -4410255208760316392L;

    /**
     * byte转数值的逻辑常量
     */
    private static final int LOGIC_NUMBER_CONSTANT = 0xff;

    /*
     * 无符号8位数值，0到255
     */
    private final int value;

    public UnsignedInt8(final byte value)
    {
        // Masking with 0xff drops the sign bits Java adds when widening, so byte -1 becomes 255
        // and byte -128 becomes 128.
        this.value = value & LOGIC_NUMBER_CONSTANT;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.huawei.ism.cbb.proxy.protocol.tlv.lang.IsmInteger#toByteArray()
     */
    @Override
    public byte[] toByteArray()
    {
        // The cast keeps only the low eight bits, so 255 writes back as the byte it came from.
        return new byte[] {(byte) this.value};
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
