/*
 * Holds a signed 16-bit integer in an int and converts it to and from little-endian bytes. The
 * byte constructor reads through fromByteArray, toByteArray writes two bytes back, and the Number
 * methods return the value widened. Both construction paths keep the value within -32768 to 32767,
 * and equals and hashCode depend on it alone.
 */
package com.huawei.ism.cbb.proxy.protocol.tlv.lang;

/**
 * 定义16位有符号数
 *
 ***/
public class SignedInt16 extends IsmSignedInteger
{

    private static final long serialVersionUID = -5515600014843234939L;
    /**
     * byte转数值的逻辑常量
     */
    private static final int LOGIC_NUMBER_CONSTANT = 0xff;

    /*
     * 有符号16操作的数值
     */
    private int value;

    public SignedInt16(final short value)
    {
        this.value = value;
    }

    public SignedInt16(final byte[] bytes)
    {
        // An empty array fails the length check with IllegalArgumentException, and a null array
        // throws NullPointerException at bytes.length.
        this.fromByteArray(bytes, bytes.length);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.huawei.ism.cbb.proxy.protocol.tlv.lang.IsmSignedInteger#fromByteArray(byte[], int)
     */
    @Override
    protected void fromByteArray(final byte[] bytes, final int bytesToRead)
    {
        // Rejects a read longer than the array, or one of zero or fewer bytes.
        if (bytes.length >= bytesToRead && bytesToRead > 0)
        {
            // For an array longer than two bytes, only its last two are read: with four bytes,
            // bytes[3] is the high byte and bytes[2] the low byte.
            final int arrayLength = bytes.length;
            // At most 2 bytes are used. A 1-byte read gives -128 to 127.
            final int count = bytesToRead >= 2 ? 2 : bytesToRead;
            // The last byte of the array is taken as the most significant byte and keeps its sign.
            this.value = bytes[arrayLength - 1];
            // Runs only for a two-byte read. The sign-carrying last byte moves to the high half
            // and the byte before it is ORed in; for example, {0x34, 0xFF} gives -1, then
            // 0xFFFFFF00 | 0x34 = -204.
            for (int i = 2; i <= count; i++)
            {
                this.value <<= 8;
                // The 0xff mask keeps a low byte with its top bit set, such as 0x80, from
                // sign-extending to 0xFFFFFF80 and wiping out the high byte.
                this.value |= bytes[arrayLength - count] & LOGIC_NUMBER_CONSTANT;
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
        final byte[] returnArray = new byte[2];
        // The >>> shift and the mask take only bits 8 to 15, so -204 writes {0x34, 0xFF}, which is
        // exactly what fromByteArray reads back.
        returnArray[1] = (byte) ((this.value >>> 8) & 0xFF);
        returnArray[0] = (byte) (this.value);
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
        // The hash works out to 31 + value, so -204 hashes to -173.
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
        final SignedInt16 other = (SignedInt16) obj;
        if (this.value != other.value)
        {
            return false;
        }
        return true;
    }
}
