/*
 * Holds an unsigned 16-bit value in an int, always 0 to 65535, and converts it to and from
 * little-endian bytes. Because fromByteArray is public, it can also reload an existing instance,
 * which changes what equals and hashCode compare.
 */
package com.huawei.ism.cbb.proxy.protocol.tlv.lang;

/**
 * 16位无符号数
 *
 ***/
public class UnsignedInt16 extends IsmUnsignedInteger
{

    private static final long serialVersionUID = 4063667665982723907L;

    /**
     * byte转数值的逻辑常量
     */
    private static final int LOGIC_NUMBER_CONSTANT = 0xff;

    /*
     * 内部操作的数值记录
     */
    private int value;

    public UnsignedInt16(final short value)
    {
        // A negative short is read as its unsigned 16-bit value, e.g. -1 gives 65535.
        this.value = value & 0xFFFF;
    }

    public UnsignedInt16(final byte[] bytes)
    {
        // An empty array throws IllegalArgumentException, and a longer one is read only from its
        // last two bytes.
        this.fromByteArray(bytes, bytes.length);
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
            this.value = 0;
            final int arrayLength = bytes.length;
            // A single byte gives 0 to 255 with no sign; for example, {0xFF} gives 255.
            final int count = bytesToRead >= 2 ? 2 : bytesToRead;
            this.value = bytes[arrayLength - 1] & LOGIC_NUMBER_CONSTANT;
            // Runs once for a two-byte read, making the last byte the high byte. For example,
            // {0x34, 0xFF} gives 0xFF00 | 0x34 = 65332.
            for (int i = 2; i <= count; i++)
            {
                this.value <<= 8;
                // Masking keeps a negative byte such as 0x80 from setting the upper bits of the
                // int.
                this.value |= bytes[arrayLength - i] & LOGIC_NUMBER_CONSTANT;
            }
        }
        else
        {
            throw new IllegalArgumentException("Data size mismatch");
        }
    }

    @SuppressWarnings("squid:S2164")
    /*
     * (non-Javadoc)
     *
     * @see com.huawei.ism.cbb.proxy.protocol.tlv.lang.IsmInteger#toByteArray()
     */
    @Override
    public byte[] toByteArray()
    {
        final byte[] returnArray = new byte[2];
        // Byte 1 holds bits 8 to 15 and byte 0 the low byte, so 65332 writes {0x34, 0xFF},
        // matching what fromByteArray reads.
        returnArray[1] = (byte) ((this.value >>> 8) & 0xFF);
        returnArray[0] = (byte) this.value;
        return returnArray;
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
     * @see java.lang.Number#intValue()
     */
    @Override
    public int intValue()
    {
        return this.value;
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
        // The value is never negative, and the hash is simply 31 + value; for example, 65332
        // hashes to 65363.
        result = prime * result + this.value;
        return result;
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
        final UnsignedInt16 other = (UnsignedInt16) obj;
        if (this.value != other.value)
        {
            return false;
        }
        return true;
    }
}
