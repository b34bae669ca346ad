/*
 * Holds an unsigned 32-bit value in a long so that 0 to 4294967295 stay non-negative, and converts
 * it to and from little-endian bytes. The byte and int constructors keep the value in that range.
 * The long constructor stores whatever it is given, as the shared constant ALL_FFFF does with
 * 4294967295.
 */
package com.huawei.ism.cbb.proxy.protocol.tlv.lang;

import com.huawei.ism.cbb.proxy.protocol.tlv.constant.ParamType;

/**
 * 无符号32位整型
 *
 ***/
public class UnsignedInt32 extends IsmUnsignedInteger
{

    private static final long serialVersionUID = -2015847967253501020L;

    /**
     * byte转数值的逻辑常量
     */
    private static final int LOGIC_NUMBER_CONSTANT = 0xff;

    /**
     * 4个字节全为0xff的数值
     */
    public static final UnsignedInt32 ALL_FFFF = new UnsignedInt32(4294967295L);

    /**
     * 无符号的32位数值
     */
    private long value;

    public UnsignedInt32(final byte[] bytes)
    {
        // An empty array throws IllegalArgumentException, and only the last four bytes of a longer
        // array are read.
        this.fromByteArray(bytes, bytes.length);
    }

    public UnsignedInt32(final int value)
    {
        // A negative int is read as its unsigned 32-bit value, e.g. -1 gives 4294967295.
        this.value = value & 0xFFFFFFFFL;
    }

    public UnsignedInt32(final long value)
    {
        // No mask is applied here. new UnsignedInt32(4294967297L) keeps that value in longValue,
        // while toByteArray and intValue see only its low 32 bits, giving {1, 0, 0, 0} and 1.
        this.value = value;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Number#doubleValue()
     */
    @Override
    public double doubleValue()
    {
        return this.value;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (this.getClass() != obj.getClass())
        {
            return false;
        }
        final UnsignedInt32 other = (UnsignedInt32) obj;
        if (this.value != other.value)
        {
            return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Number#floatValue()
     */
    @Override
    public float floatValue()
    {
        return this.value;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.huawei.ism.cbb.proxy.protocol.tlv.lang.IsmUnsignedInteger#fromByteArray(byte[], int)
     */
    @Override
    public void fromByteArray(final byte[] bytes, final int bytesToRead)
    {
        if (bytes.length >= bytesToRead && bytesToRead > 0)
        {
            final int arrayLength = bytes.length;
            final int count = bytesToRead >= 4 ? 4 : bytesToRead;
            // Masked to 0 to 255, so even a last byte of 0xFF adds no sign.
            this.value = bytes[arrayLength - 1] & LOGIC_NUMBER_CONSTANT;
            // Walks backward so that byte 0 ends up lowest; for example, {0x78, 0x56, 0x34, 0x12}
            // gives 0x12345678.
            for (int i = 2; i <= count; i++)
            {
                this.value <<= 8;
                this.value |= bytes[arrayLength - i] & LOGIC_NUMBER_CONSTANT;
            }
        }
        else
        {
            throw new IllegalArgumentException("Data size mismatch");
        }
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

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // For values within 32 bits the high half is 0, so the hash is 31 + (int) value.
        result = prime * result + (int) (this.value ^ (this.value >>> 32));
        return result;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Number#intValue()
     */
    @Override
    public int intValue()
    {
        // Values above 2147483647 come back negative; for example, ALL_FFFF gives -1.
        return (int) this.value;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Number#longValue()
     */
    @Override
    public long longValue()
    {
        return this.value;
    }

    /**
     * 转换为字节数组
     *
     * @return 返回当前值的字节数组
     */
    @SuppressWarnings("squid:S2164")
    @Override
    public byte[] toByteArray()
    {
        final byte[] returnArray = new byte[4];
        // The byte cast drops everything above bit 7, so this byte needs no mask; 0x12345678
        // writes {0x78, 0x56, 0x34, 0x12}.
        returnArray[3] = (byte) (this.value >>> 24);
        returnArray[2] = (byte) ((this.value >>> 16) & 0xFFL);
        returnArray[1] = (byte) ((this.value >>> 8) & 0xFFL);
        returnArray[0] = (byte) this.value;
        return returnArray;
    }
}
