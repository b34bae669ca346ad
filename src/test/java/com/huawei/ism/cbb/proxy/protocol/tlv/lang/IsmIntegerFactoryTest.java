/*
 * Checks the TLV integer types and the factory that picks one by parameter type and byte width.
 * Bytes are read little-endian: signed types sign-extend, while unsigned ones, also used for BOOL
 * and ENUM, zero-extend. Values round-trip through toByteArray, and unsupported widths or types
 * give an empty Optional.
 */
package com.huawei.ism.cbb.proxy.protocol.tlv.lang;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.huawei.ism.cbb.proxy.protocol.tlv.constant.ParamType;

import org.junit.jupiter.api.Test;

class IsmIntegerFactoryTest {

    private static final byte FF = (byte) 0xFF;

    /**
     * Builds an integer of the given type from the bytes and width and widens it to long; get
     * fails the test if the factory returns empty.
     */
    private static long decode(ParamType type, int width, byte... bytes) {
        return IsmIntegerFactory.getInstance().newIsmInteger(type, bytes, width).get().longValue();
    }

    @Test
    void decodesEachWidthLittleEndianWithSign() {
        assertEquals(-2, decode(ParamType.SIGN_INT, 1, (byte) 0xFE));
        assertEquals(-2, decode(ParamType.SIGN_INT, 2, (byte) 0xFE, FF));
        assertEquals(-2, decode(ParamType.TIME, 4, (byte) 0xFE, FF, FF, FF));
        assertEquals(-2, decode(ParamType.SIGN_INT, 8, (byte) 0xFE, FF, FF, FF, FF, FF, FF, FF));
        // The low byte comes first, so 0x34 then 0x12 reads as 0x1234.
        assertEquals(0x1234, decode(ParamType.SIGN_INT, 2, (byte) 0x34, (byte) 0x12));
        assertEquals(254, decode(ParamType.UNSIGN_INT, 1, (byte) 0xFE));
        // BOOL and ENUM read the same bytes unsigned: FE FF gives 65534, and FE FF FF FF gives
        // 4294967294.
        assertEquals(65534, decode(ParamType.BOOL, 2, (byte) 0xFE, FF));
        assertEquals(4294967294L, decode(ParamType.ENUM, 4, (byte) 0xFE, FF, FF, FF));
    }

    @Test
    void signedFromFewerBytesIsSignExtended() {
        // Four 0xFF bytes fill only the low half of a 64-bit value, yet sign extension still
        // yields -1.
        assertEquals(-1, new SignedInt64(new byte[] {FF, FF, FF, FF}).longValue());
        assertEquals(-1, new SignedInt32(new byte[] {FF, FF}).intValue());
    }

    @Test
    void valuesRoundTripThroughBytes() {
        assertEquals(-2, new SignedInt16(new SignedInt16((short) -2).toByteArray()).intValue());
        // 300000 is 0x493E0, so -300000 is 0xFFFB6C20, stored low byte first as 20 6C FB FF.
        assertEquals(-300000, new SignedInt32(new byte[] {0x20, 0x6C, (byte) 0xFB, FF}).intValue());
        assertArrayEquals(new byte[] {0x20, 0x6C, (byte) 0xFB, FF},
            new SignedInt32(new byte[] {0x20, 0x6C, (byte) 0xFB, FF}).toByteArray());
        assertEquals(-5L, new SignedInt64(new SignedInt64(-5L).toByteArray()).longValue());
        // The int -1 read as unsigned 32-bit is 2^32 - 1.
        UnsignedInt32 allOnes = new UnsignedInt32(-1);
        assertEquals(4294967295L, allOnes.longValue());
        assertEquals(allOnes, new UnsignedInt32(allOnes.toByteArray()));
        assertEquals(65535, new UnsignedInt16((short) -1).intValue());
        assertArrayEquals(new byte[] {(byte) 0x80}, new UnsignedInt8((byte) 0x80).toByteArray());
    }

    @Test
    void emptyInputOrUnknownWidthGivesEmpty() {
        IsmIntegerFactory factory = IsmIntegerFactory.getInstance();
        assertFalse(factory.newIsmInteger(ParamType.SIGN_INT, new byte[0], 1).isPresent());
        // Width 3 has no integer type, so the factory returns empty.
        assertFalse(factory.newIsmInteger(ParamType.SIGN_INT, new byte[3], 3).isPresent());
        assertFalse(factory.newIsmInteger(ParamType.STRING, new byte[2], 2).isPresent());
    }
}
