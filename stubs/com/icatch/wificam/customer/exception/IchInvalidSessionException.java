package com.icatch.wificam.customer.exception;

/** Stand-in for the camera maker's WiFi camera SDK (the camera is a device): one of its checked errors. */
public class IchInvalidSessionException extends Exception {
}
