package com.icatch.wificam.customer;

import com.icatch.wificam.customer.exception.IchAudioStreamClosedException;
import com.icatch.wificam.customer.exception.IchBufferTooSmallException;
import com.icatch.wificam.customer.exception.IchCameraModeException;
import com.icatch.wificam.customer.exception.IchInvalidArgumentException;
import com.icatch.wificam.customer.exception.IchInvalidSessionException;
import com.icatch.wificam.customer.exception.IchSocketException;
import com.icatch.wificam.customer.exception.IchStreamNotRunningException;
import com.icatch.wificam.customer.exception.IchTryAgainException;
import com.icatch.wificam.customer.exception.IchVideoStreamClosedException;
import com.icatch.wificam.customer.type.ICatchAudioFormat;
import com.icatch.wificam.customer.type.ICatchFrameBuffer;
import com.icatch.wificam.customer.type.ICatchVideoFormat;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the camera maker's WiFi camera SDK (the camera is a device): the preview stream of
 * the camera played in memory. Frames are computed, paced at 25 a second: decoded RGBA pixels for
 * an MJPG stream, access units (SPS, PPS, slice) for an H.264 stream; sound is a 440 Hz tone in
 * 16-bit mono PCM at 16 kHz. Whoever plays the camera sets the stream with setStream before the
 * session starts.
 */
public class ICatchWificamPreview {
    public static final String MJPG = "video/mjpeg";
    public static final String H264 = "video/avc";
    private static final int FRAME_MS = 40;
    private static final int AUDIO_RATE = 16000;
    private static final byte[] START_CODE = {0, 0, 0, 1};

    private static String streamMimeType = MJPG;
    private static int streamWidth = 640;
    private static int streamHeight = 360;
    private static boolean streamAudio = true;

    private final String mimeType = streamMimeType;
    private final int width = streamWidth;
    private final int height = streamHeight;
    private volatile boolean audio = streamAudio;
    private volatile boolean running = true;
    private final byte[] sps = sequenceParameterSet(width, height);
    private final byte[] pps = pictureParameterSet();
    private final long startTime = System.currentTimeMillis();
    private int videoFrames;
    private int audioFrames;

    /** Sets what the cameras of later sessions stream. */
    public static void setStream(String mimeType, int width, int height, boolean audio) {
        streamMimeType = mimeType;
        streamWidth = width;
        streamHeight = height;
        streamAudio = audio;
    }

    /** The camera stops streaming: the video format and frames are no longer to be had. */
    public void stopStream() {
        running = false;
    }

    /** The camera closes its sound: later audio reads find the audio stream closed. */
    public void closeAudioStream() {
        audio = false;
    }

    public ICatchVideoFormat getVideoFormat()
            throws IchSocketException, IchCameraModeException, IchInvalidSessionException, IchStreamNotRunningException {
        if (!running) {
            throw new IchStreamNotRunningException();
        }
        if (H264.equals(mimeType)) {
            return new ICatchVideoFormat(mimeType, width, height, sps, pps, width * height);
        }
        return new ICatchVideoFormat(mimeType, width, height, null, null, width * height * 4);
    }

    public ICatchAudioFormat getAudioFormat()
            throws IchSocketException, IchCameraModeException, IchInvalidSessionException, IchStreamNotRunningException {
        return new ICatchAudioFormat(AUDIO_RATE, 1, 16);
    }

    public boolean containsAudioStream()
            throws IchSocketException, IchCameraModeException, IchInvalidSessionException, IchStreamNotRunningException {
        return audio;
    }

    public boolean getNextVideoFrame(ICatchFrameBuffer buffer)
            throws IchSocketException, IchBufferTooSmallException, IchCameraModeException, IchInvalidSessionException,
            IchTryAgainException, IchStreamNotRunningException, IchInvalidArgumentException, IchVideoStreamClosedException {
        if (!running) {
            throw new IchStreamNotRunningException();
        }
        int frame;
        synchronized (this) {
            frame = videoFrames++;
        }
        waitFor(frame);
        byte[] data = H264.equals(mimeType) ? accessUnit(frame) : pixels(frame);
        return fill(buffer, data, frame);
    }

    public boolean getNextAudioFrame(ICatchFrameBuffer buffer)
            throws IchSocketException, IchBufferTooSmallException, IchCameraModeException, IchInvalidSessionException,
            IchTryAgainException, IchStreamNotRunningException, IchInvalidArgumentException, IchAudioStreamClosedException {
        if (!audio) {
            throw new IchAudioStreamClosedException();
        }
        int frame;
        synchronized (this) {
            frame = audioFrames++;
        }
        waitFor(frame);
        int samples = AUDIO_RATE * FRAME_MS / 1000;
        byte[] data = new byte[samples * 2];
        for (int i = 0; i < samples; i++) {
            long sample = (long) frame * samples + i;
            short value = (short) (8000 * Math.sin(2 * Math.PI * 440 * sample / AUDIO_RATE));
            data[2 * i] = (byte) value;
            data[2 * i + 1] = (byte) (value >> 8);
        }
        return fill(buffer, data, frame);
    }

    /** Blocks until the frame is due; an interrupted wait leaves it for the next try. */
    private void waitFor(int frame) throws IchTryAgainException {
        long wait = startTime + (long) frame * FRAME_MS - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new IchTryAgainException();
            }
        }
    }

    private static boolean fill(ICatchFrameBuffer buffer, byte[] data, int frame)
            throws IchInvalidArgumentException, IchBufferTooSmallException {
        if (buffer == null || buffer.getBuffer() == null) {
            throw new IchInvalidArgumentException();
        }
        if (buffer.getBuffer().length < data.length) {
            throw new IchBufferTooSmallException();
        }
        System.arraycopy(data, 0, buffer.getBuffer(), 0, data.length);
        buffer.setFrame(data.length, frame * FRAME_MS / 1000.0);
        return true;
    }

    /** A colour ramp that slides right and a blue level that rises, frame by frame. */
    private byte[] pixels(int frame) {
        byte[] data = new byte[width * height * 4];
        int i = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                data[i++] = (byte) (x + frame * 4);
                data[i++] = (byte) y;
                data[i++] = (byte) (frame * 8);
                data[i++] = (byte) 0xFF;
            }
        }
        return data;
    }

    /** SPS, PPS and one slice: an IDR slice every 25 frames, a P slice between them. */
    private byte[] accessUnit(int frame) {
        boolean idr = frame % 25 == 0;
        Rbsp slice = new Rbsp().bits(idr ? 0x65 : 0x41, 8).ue(0).ue(idr ? 7 : 5).ue(0).bits(frame % 16, 4);
        for (int i = 0; i < 256 + frame % 64; i++) {
            slice.bits((frame + i) | 0x01, 8);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(sps, 0, sps.length);
        out.write(pps, 0, pps.length);
        byte[] nal = slice.nal();
        out.write(nal, 0, nal.length);
        return out.toByteArray();
    }

    /** Baseline profile, level 4.0, the frame size in macroblocks, cropped to the height. */
    private static byte[] sequenceParameterSet(int width, int height) {
        int mbWidth = (width + 15) / 16;
        int mbHeight = (height + 15) / 16;
        Rbsp sps = new Rbsp().bits(0x67, 8).bits(66, 8).bits(0xC0, 8).bits(40, 8)
                .ue(0).ue(0).ue(2).ue(1).bits(0, 1).ue(mbWidth - 1).ue(mbHeight - 1).bits(1, 1).bits(1, 1);
        boolean crop = mbWidth * 16 != width || mbHeight * 16 != height;
        sps.bits(crop ? 1 : 0, 1);
        if (crop) {
            sps.ue(0).ue((mbWidth * 16 - width) / 2).ue(0).ue((mbHeight * 16 - height) / 2);
        }
        return sps.bits(0, 1).nal();
    }

    private static byte[] pictureParameterSet() {
        return new Rbsp().bits(0x68, 8).ue(0).ue(0).bits(0, 1).bits(0, 1).ue(0).ue(0).ue(0).bits(0, 1).bits(0, 2)
                .se(0).se(0).se(0).bits(1, 1).bits(0, 1).bits(0, 1).nal();
    }

    /** Writes a NAL unit bit by bit: fixed-width fields and exp-Golomb codes. */
    private static class Rbsp {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current;
        private int count;

        Rbsp bits(int value, int width) {
            for (int i = width - 1; i >= 0; i--) {
                current = current << 1 | (value >> i & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
            return this;
        }

        Rbsp ue(int value) {
            int length = 32 - Integer.numberOfLeadingZeros(value + 1);
            return bits(0, length - 1).bits(value + 1, length);
        }

        Rbsp se(int value) {
            return ue(value <= 0 ? -2 * value : 2 * value - 1);
        }

        /** Closes with the stop bit and its padding, behind a start code. */
        byte[] nal() {
            bits(1, 1);
            while (count != 0) {
                bits(0, 1);
            }
            byte[] body = out.toByteArray();
            byte[] nal = new byte[START_CODE.length + body.length];
            System.arraycopy(START_CODE, 0, nal, 0, START_CODE.length);
            System.arraycopy(body, 0, nal, START_CODE.length, body.length);
            return nal;
        }
    }
}
