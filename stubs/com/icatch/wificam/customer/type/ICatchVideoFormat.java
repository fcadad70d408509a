package com.icatch.wificam.customer.type;

/**
 * Stand-in for the camera maker's WiFi camera SDK (the camera is a device): the format of its video
 * stream; for H.264, csd-0 holds the SPS and csd-1 the PPS, each with its start code.
 */
public class ICatchVideoFormat {
    private final String mimeType;
    private final int width;
    private final int height;
    private final byte[] csd0;
    private final byte[] csd1;
    private final int maxInputSize;

    public ICatchVideoFormat(String mimeType, int width, int height, byte[] csd0, byte[] csd1, int maxInputSize) {
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.csd0 = csd0;
        this.csd1 = csd1;
        this.maxInputSize = maxInputSize;
    }

    public String getMineType() {
        return mimeType;
    }

    public int getVideoW() {
        return width;
    }

    public int getVideoH() {
        return height;
    }

    public byte[] getCsd_0() {
        return csd0;
    }

    public int getCsd_0_size() {
        return csd0 == null ? 0 : csd0.length;
    }

    public byte[] getCsd_1() {
        return csd1;
    }

    public int getCsd_1_size() {
        return csd1 == null ? 0 : csd1.length;
    }

    /** A live stream has no length. */
    public int getDurationUs() {
        return 0;
    }

    public int getMaxInputSize() {
        return maxInputSize;
    }
}
