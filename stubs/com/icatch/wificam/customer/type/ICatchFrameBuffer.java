package com.icatch.wificam.customer.type;

/**
 * Stand-in for the camera maker's WiFi camera SDK (the camera is a device): the buffer a frame is
 * read into, with the frame's size and presentation time in seconds.
 */
public class ICatchFrameBuffer {
    private byte[] buffer;
    private int frameSize;
    private double presentationTime;

    public ICatchFrameBuffer() {
    }

    public ICatchFrameBuffer(int size) {
        buffer = new byte[size];
    }

    public void setBuffer(byte[] buffer) {
        this.buffer = buffer;
    }

    public byte[] getBuffer() {
        return buffer;
    }

    public int getFrameSize() {
        return frameSize;
    }

    public double getPresentationTime() {
        return presentationTime;
    }

    /** Called by the stand-in's preview once it has written a frame into the buffer. */
    public void setFrame(int frameSize, double presentationTime) {
        this.frameSize = frameSize;
        this.presentationTime = presentationTime;
    }
}
