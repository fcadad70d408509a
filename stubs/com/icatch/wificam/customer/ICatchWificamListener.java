package com.icatch.wificam.customer;

/** Stand-in for the camera maker's WiFi camera SDK (the camera is a device): hears the camera's events. */
public interface ICatchWificamListener {
    void eventNotify(int eventId);
}
