/*
 * Pins the stabilizer's byte formats: the CRC of a check string and of empty input, a state frame,
 * a query frame, and gimbal command frames with and without a payload. Each frame is compared as a
 * whole array, so any change to a header byte, the field order or the checksum byte order fails.
 */
package com.obdavex.summon.stabilizer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class stabilizerDataStreamTest {
    private final stabilizerDataStream stream = new stabilizerDataStream();

    @Test
    public void crcIsCcittWithZeroStart() {
        // "123456789" is the usual CRC check input; the expected value is 0x31C3 over its 9 ASCII
        // bytes.
        assertEquals((short) 0x31C3, stream.do_crc_ccitt("123456789".getBytes(StandardCharsets.US_ASCII), 9));
        // Empty input returning 0 shows that the register starts at zero.
        assertEquals(0, stream.do_crc_ccitt(new byte[0], 0));
    }

    @Test
    public void stateFrameCarriesPitchAndYawLittleEndianAndChecksumLowByteFirst() throws Exception {
        byte[] frame = stream.dataStreamPacket((byte) 1, (short) 0x0102, (short) 0x0304);
        // The arguments 0x0102 and 0x0304 appear as 02 01 and 04 03, low byte first.
        assertArrayEquals(new byte[]{(byte) 0xA5, 0x5A, 0x00, 0x05, 0x05, 0x01, 0x02, 0x01, 0x04, 0x03, 0x08, (byte) 0xB6}, frame);
    }

    @Test
    public void queryAndCommandFrames() throws Exception {
        assertArrayEquals(new byte[]{(byte) 0xA5, 0x5A, 0x00, 0x06, 0x01, 0x00, (byte) 0x91, (byte) 0x81}, stream.dataStreamPacket());
        assertArrayEquals(new byte[]{(byte) 0xA5, 0x5A, 0x01, 0x02, 0x02, 0x10, 0x20, 0x48, 0x0E},
                stream.packageGimbalCmd((byte) 1, (byte) 2, new byte[]{0x10, 0x20}));
        // With an empty payload, the command still gets its header and a two-byte checksum.
        assertArrayEquals(new byte[]{(byte) 0xA5, 0x5A, 0x01, 0x02, 0x00, 0x52, 0x51},
                stream.packageGimbalCmd((byte) 1, (byte) 2, new byte[0]));
    }
}
