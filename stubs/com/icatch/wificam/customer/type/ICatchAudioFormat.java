package com.icatch.wificam.customer.type;

/** Stand-in for the camera maker's WiFi camera SDK (the camera is a device): the PCM format of its sound. */
public class ICatchAudioFormat {
    private final int frequency;
    private final int nChannels;
    private final int sampleBits;

    public ICatchAudioFormat(int frequency, int nChannels, int sampleBits) {
        this.frequency = frequency;
        this.nChannels = nChannels;
        this.sampleBits = sampleBits;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getNChannels() {
        return nChannels;
    }

    public int getSampleBits() {
        return sampleBits;
    }
}
