/*
 * Holds a 64-bit unsigned value as the raw bits of a long and converts it to and from
 * little-endian bytes. Bit 63 shares the long's sign bit, so the Number methods read a value of
 * 2^63 or more as negative: eight 0xFF bytes give longValue -1 and doubleValue -1.0.
 */
package com.huawei.ism.cbb.proxy.protocol.tlv.lang;

import com.huawei.ism.cbb.proxy.protocol.tlv.constant.ParamType;

/**
 * 无符号64位整型
 *
 ***/
public class UnsignedInt64 extends IsmUnsignedInteger
{
    /**
     * 单字节掩码
     */
    public static final int HEX_FF = 0xff;

    private static final long serialVersionUID = -3183266319515813451L;

    /**
     * 无符号的64位整型
     */
    private long value;

    public UnsignedInt64(final byte[] bytes)
    {
        // An empty array throws IllegalArgumentException, and a longer one is read only from its
        // last eight bytes.
        this.fromByteArray(bytes, bytes.length);
    }

    public UnsignedInt64(final long value)
    {
        // Stores the bits as given, so a negative long stands for the unsigned value 2^64 plus it;
        // for example, -1 stands for 18446744073709551615.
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
        final UnsignedInt64 other = (UnsignedInt64) obj;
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
    public void fromByteArray(final byte[] values, final int bytesToRead)
    {
        if (values.length >= bytesToRead && bytesToRead > 0)
        {
            this.value = 0;
            final int arrayLength = values.length;
            // Fewer than eight bytes are zero-extended, so {0xFF, 0xFF} gives 65535, where
            // SignedInt64 would give -1.
            final int count = bytesToRead >= 8 ? 8 : bytesToRead;
            this.value = values[arrayLength - 1] & HEX_FF;
            for (int i = 2; i <= count; i++)
            {
                this.value <<= 8;
                // Each step, working back from the end, shifts left by 8 and ORs in the next lower
                // byte, masked so that a byte such as 0x80 cannot fill the upper bits.
                this.value |= values[arrayLength - i] & HEX_FF;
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
        // XOR folds the high half into the low half, so -1 (all bits set) hashes to 31.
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
        // Keeps only the low 32 bits; for example, 4294967296 gives 0.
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

    /*
     * (non-Javadoc)
     *
     * @see com.huawei.ism.cbb.proxy.protocol.tlv.lang.IsmInteger#toByteArray()
     */
    @SuppressWarnings("squid:S2164")
    @Override
    public byte[] toByteArray()
    {
        final byte[] returnArray = new byte[8];
        // Byte 7 is the most significant, so with eight bytes this is the exact inverse of
        // fromByteArray. {0xFF, 0xFF} read in writes back 0xFF, 0xFF followed by six zero bytes.
        returnArray[7] = (byte) (this.value >>> 56);
        returnArray[6] = (byte) ((this.value >>> 48) & 0xFFL);
        returnArray[5] = (byte) ((this.value >>> 40) & 0xFFL);
        returnArray[4] = (byte) ((this.value >>> 32) & 0xFFL);
        returnArray[3] = (byte) ((this.value >>> 24) & 0xFFL);
        returnArray[2] = (byte) ((this.value >>> 16) & 0xFFL);
        returnArray[1] = (byte) ((this.value >>> 8) & 0xFFL);
        returnArray[0] = (byte) this.value;
        return returnArray;
    }
}
