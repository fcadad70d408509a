/*
 * Passes each call straight through to the SDK's property client, with properties chosen by
 * integer id. MyCamera builds one per connected session, and PropertyValueList and MainActivity
 * read and write the camera's time-lapse and speed values through it.
 */
package com.obdavex.summon.SDKAPI;

import com.icatch.wificam.customer.ICatchWificamProperty;
import java.util.List;

/** The connected camera's properties, read and written as strings. */
public class CameraProperties {
    private final ICatchWificamProperty propertyClient;

    public CameraProperties(ICatchWificamProperty propertyClient) {
        this.propertyClient = propertyClient;
    }

    public List<String> getSupportedStringPropertyValues(int propertyId) {
        return propertyClient.getSupportedStringPropertyValues(propertyId);
    }

    public String getCurrentStringPropertyValue(int propertyId) {
        return propertyClient.getCurrentStringPropertyValue(propertyId);
    }

    public boolean setStringPropertyValue(int propertyId, String value) {
        return propertyClient.setStringPropertyValue(propertyId, value);
    }
}
