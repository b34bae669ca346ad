/*
 * Holds a signed 64-bit integer and converts it to and from little-endian bytes. The byte
 * constructor reads at most the last eight bytes of its array, toByteArray always writes eight,
 * and the Number methods widen or narrow the long. equals and hashCode depend on the value alone.
 */
package com.huawei.ism.cbb.proxy.protocol.tlv.lang;

/**
 * 64位有符号数
 *
 ***/
public class SignedInt64 extends IsmSignedInteger
{
    /**
     * 单字节掩码
     */
    public static final int HEX_FF = 0xff;

    private static final long serialVersionUID = 8609076005066461957L;

    /*
     * 有符号64位数字
     */
    private long value;

    public SignedInt64(final long value)
    {
        this.value = value;
    }

    public SignedInt64(final byte[] bytes)
    {
        // An empty array fails the length check in fromByteArray with IllegalArgumentException.
        this.fromByteArray(bytes, bytes.length);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.huawei.ism.cbb.proxy.protocol.tlv.lang.IsmSignedInteger#fromByteArray(byte[], int)
     */
    @Override
    protected void fromByteArray(final byte[] values, final int bytesToRead)
    {
        if (values.length >= bytesToRead && bytesToRead > 0)
        {
            this.value = 0;
            final int arrayLength = values.length;
            // Arrays longer than eight bytes contribute only their last eight.
            final int count = bytesToRead >= 8 ? 8 : bytesToRead;
            // The most significant byte keeps its sign, so fewer than 8 bytes are sign-extended.
            this.value = values[arrayLength - 1];
            // Each step shifts the partial result one byte left and ORs in the next lower byte,
            // walking backward from the end. For example, {0x34, 0xFF} gives -1, then 0xFF...FF00
            // | 0x34 = -204.
            for (int i = 2; i <= count; i++)
            {
                this.value <<= 8;
                // The mask keeps a byte with its top bit set, such as 0x80, from sign-extending
                // and overwriting the higher bits already built.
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
     * @see com.huawei.ism.cbb.proxy.protocol.tlv.lang.IsmInteger#toByteArray()
     */
    @Override
    public byte[] toByteArray()
    {
        final byte[] temp = new byte[8];
        // Byte 0 is the lowest. A value read from fewer than eight bytes comes back sign-extended,
        // so -204 writes 0x34 followed by seven 0xFF bytes.
        temp[0] = (byte) (this.value >>> 00);
        temp[1] = (byte) (this.value >>> 8);
        temp[2] = (byte) (this.value >>> 16);
        temp[3] = (byte) (this.value >>> 24);
        temp[4] = (byte) (this.value >>> 32);
        temp[5] = (byte) (this.value >>> 40);
        temp[6] = (byte) (this.value >>> 48);
        temp[7] = (byte) (this.value >>> 56);
        return temp;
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
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // XOR folds the high half into the low half before the cast, so -1 hashes to 31 + 0 = 31.
        result = prime * result + (int) (this.value ^ (this.value >>> 32));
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
        final SignedInt64 other = (SignedInt64) obj;
        if (this.value != other.value)
        {
            return false;
        }
        return true;
    }
}
