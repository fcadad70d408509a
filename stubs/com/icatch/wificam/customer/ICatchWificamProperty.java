package com.icatch.wificam.customer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the camera maker's WiFi camera SDK (the camera is a device): the properties of the
 * camera played in memory, as strings. A property with a list of supported values takes only
 * those; the others take any value.
 */
public class ICatchWificamProperty {
    public static final int TIMELAPSE_DURATION = 55299;
    public static final int TIMELAPSE_INTERVAL = 55300;
    private static final int HORIZONTAL_SPEED = 55297;
    private static final int VERTICAL_SPEED = 55298;

    private final Map<Integer, List<String>> supported = new HashMap<Integer, List<String>>();
    private final Map<Integer, String> current = new HashMap<Integer, String>();

    public ICatchWificamProperty() {
        supported.put(TIMELAPSE_DURATION, Arrays.asList("5min", "10min", "30min", "60min", "120min"));
        current.put(TIMELAPSE_DURATION, "30min");
        supported.put(TIMELAPSE_INTERVAL, Arrays.asList("1s", "2s", "5s", "10s", "30s", "60s"));
        current.put(TIMELAPSE_INTERVAL, "5s");
        // the speeds are wheel positions 0..40, where 20 stands still
        current.put(HORIZONTAL_SPEED, "20");
        current.put(VERTICAL_SPEED, "20");
    }

    /** Null when the camera reports no list for the property. */
    public synchronized List<String> getSupportedStringPropertyValues(int propertyId) {
        return supported.get(propertyId);
    }

    public synchronized String getCurrentStringPropertyValue(int propertyId) {
        return current.get(propertyId);
    }

    public synchronized boolean setStringPropertyValue(int propertyId, String value) {
        List<String> values = supported.get(propertyId);
        if (value == null || (values != null && !values.contains(value))) {
            return false;
        }
        current.put(propertyId, value);
        return true;
    }
}
