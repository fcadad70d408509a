/*
 * Builds byte frames for a serial protocol. Each frame has two sync bytes, an id or command set, a
 * class or command id, a length byte, the data, and a two-byte CRC-16 stored low byte first. The
 * two dataStreamPacket methods build fixed-layout frames, while packageGimbalCmd wraps any
 * payload. All three checksum everything after the sync bytes with do_crc_ccitt and overwrite cka
 * and ckb, so those fields describe the most recent frame.
 */
package com.obdavex.summon.stabilizer;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

//云台的数据连接构架
public class stabilizerDataStream {
    public byte sync1;
    public byte sync2;
    public byte id;
    public byte cls;
    public byte length; // the length of data field
    public byte keyState;
    public short pitch;
    public short yaw;
    public byte cka;
    public byte ckb;

    //更新云台状态广播数据格式包
    public byte[] dataStreamPacket(byte keyState, short pitch, short yaw) throws IOException {
        // Twelve bytes: two sync, three header, five data bytes matching the length field (key
        // state, pitch, yaw), and two checksum bytes.
        byte[] res = new byte[12];
        sync1 = (byte) 0xA5;
        sync2 = (byte) 0x5A;
        id = 0x00;
        cls = 0x05;
        length = 5;
        this.keyState = keyState;
        byte[] bytes = {sync1, sync2, id, cls, length, this.keyState};
        this.pitch = pitch;
        this.yaw = yaw;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // DataOutputStream writes shorts big-endian, so their bytes are reordered below.
        DataOutputStream dos = new DataOutputStream(new BufferedOutputStream(bos));
        dos.write(bytes);
        dos.writeShort(this.pitch);
        dos.writeShort(this.yaw);
        dos.flush();
        byte[] dest = bos.toByteArray();  // SYNC1 SYNC2 ID CLS LENGTH KEYSTATE PITCH(2) YAW(2), big-endian
        dos.close();
        // copy the header, then pitch and yaw with their bytes swapped to little-endian
        System.arraycopy(dest, 0, res, 0, 6);
        // Example: pitch 0x0102 arrives as 01 02 at positions 6 and 7 and leaves as 02 01.
        System.arraycopy(dest, 7, res, 6, 1);
        System.arraycopy(dest, 6, res, 7, 1);
        System.arraycopy(dest, 9, res, 8, 1);
        System.arraycopy(dest, 8, res, 9, 1);
        byte[] crc = new byte[res.length - 4];   // checksum covers bytes 2..9
        System.arraycopy(res, 2, crc, 0, crc.length);
        short crc_res = do_crc_ccitt(crc, crc.length);
        // A CRC of 0x1234 is stored as 34 12.
        this.cka = (byte) (crc_res & 0xFF);
        this.ckb = (byte) ((crc_res >> 8) & 0xFF);
        res[10] = cka;
        res[11] = ckb;
        return res;
    }

    public byte[] dataStreamPacket() throws IOException {
        // Eight bytes: header with class 0x06 and length 1, one zero data byte, then the checksum.
        byte[] dest = new byte[8];
        dest[0] = (byte) 0xA5;
        dest[1] = (byte) 0x5A;
        dest[2] = (byte) 0x00;
        dest[3] = (byte) 0x06;
        dest[4] = (byte) 0x01;
        dest[5] = (byte) 0x00;
        byte[] bytes = new byte[4];  // checksum covers bytes 2..5
        for (int i = 0; i < 4; i++) {
            bytes[i] = dest[i + 2];
        }
        short crc_res = do_crc_ccitt(bytes, bytes.length);
        this.cka = (byte) (crc_res & 0xFF);
        this.ckb = (byte) ((crc_res >> 8) & 0xFF);
        dest[6] = cka;
        dest[7] = ckb;

        return dest;
    }

    public byte[] packageGimbalCmd(byte cmdSet, byte cmdId, byte[] payload) {
        // Seven framing bytes surround the payload: two sync, cmdSet, cmdId, length and two
        // checksum bytes, so a 3-byte payload gives 10 bytes.
        byte[] dest = new byte[payload.length + 7];
        dest[0] = (byte) 0xA5;
        dest[1] = (byte) 0x5A;
        dest[2] = cmdSet;
        dest[3] = cmdId;
        // Only the low 8 bits of the length are kept, so payloads of 128 to 255 bytes read as
        // negative Java bytes and longer ones wrap.
        dest[4] = (byte) payload.length;  //将每位byte封装的长度写入byte[]中
        System.arraycopy(payload, 0, dest, 5, payload.length);
        // The checksum spans cmdSet through the last payload byte; for a 10-byte frame that is
        // indices 2 to 7.
        byte[] crc = new byte[dest.length - 4];
        System.arraycopy(dest, 2, crc, 0, crc.length);
        short crc_res = do_crc_ccitt(crc, crc.length);
        this.cka = (byte) (crc_res & 0xFF);
        this.ckb = (byte) ((crc_res >> 8) & 0xFF);
        dest[dest.length - 2] = cka;
        dest[dest.length - 1] = ckb;
        return dest;
    }

    // CRC-16/CCITT, polynomial 0x1021, initial value 0
    public short do_crc_ccitt(byte[] bytes, int len) {
        // Bit-by-bit CRC that reads each byte most significant bit first over only the first len
        // bytes, so len must not exceed bytes.length.
        int i, j;
        short crc_reg = 0;
        short current;
        for (i = 0; i < len; i++) {
            // Shifting the data byte into the top half lines its current bit up with the
            // register's top bit; sign extension of negative bytes only fills bits the cast drops.
            current = (short) (bytes[i] << 8);
            for (j = 0; j < 8; j++) {
                // A negative short means the register's top bit and the data bit differ, so the
                // polynomial is applied after the shift.
                if ((short) (crc_reg ^ current) < 0)
                    crc_reg = (short) ((crc_reg << 1) ^ 0x1021);
                else
                    crc_reg <<= 1;
                current <<= 1;
            }
        }
        return crc_reg;
    }

}
