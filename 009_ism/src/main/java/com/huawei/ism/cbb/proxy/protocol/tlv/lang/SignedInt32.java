package com.huawei.ism.cbb.proxy.protocol.tlv.lang;

/**
 * 32位有符号数
 *
 ***/
public class SignedInt32 extends IsmSignedInteger
{

    private static final long serialVersionUID = -1851364519961540742L;

    /**
     * byte转数值的逻辑常量
     */
    private static final int LOGIC_NUMBER_CONSTANT = 0xff;

    /*
     * 有符号32位数值
     */
    private int value;

    public SignedInt32(final byte[] bytes)
    {
        // The whole array is read, so only its last four bytes count.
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
        // Rejects an empty array, or a count beyond the array, before any value is set.
        if (bytes.length >= bytesToRead && bytesToRead > 0)
        {
            final int arrayLength = bytes.length;
            // At most the last 4 bytes are read; the last byte is the most significant.
            final int count = bytesToRead >= 4 ? 4 : bytesToRead;
            // The most significant byte keeps its sign, so fewer than 4 bytes are sign-extended.
            this.value = bytes[arrayLength - 1];
            // E.g. bytes {0x34, 0x12} give 0x1234 = 4660, while the single byte {0xFF} gives -1.
            for (int i = 2; i <= count; i++)
            {
                this.value <<= 8;
                // The mask stops a negative lower byte from setting all the upper bits.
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
     * @see com.huawei.ism.cbb.proxy.protocol.tlv.lang.IsmInteger#toByteArray()
     */
    @Override
    public byte[] toByteArray()
    {
        // Low byte first, as the other widths write.
        final byte[] returnArray = new byte[4];
        for (int i = 0; i < returnArray.length; i++)
        {
            // The cast keeps the low 8 bits of each shift, so 0x1234 writes {0x34, 0x12, 0, 0}.
            returnArray[i] = (byte) (this.value >>> (8 * i));
        }
        return returnArray;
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
