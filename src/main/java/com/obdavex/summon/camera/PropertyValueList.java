package com.obdavex.summon.camera;

import com.obdavex.summon.SDKAPI.CameraProperties;

import java.util.List;

/** One camera property: the values the camera supports and the one it holds. */
public class PropertyValueList {
    private final CameraProperties cameraProperties;
    private final int propertyId;

    public PropertyValueList(CameraProperties cameraProperties, int propertyId) {
        this.cameraProperties = cameraProperties;
        this.propertyId = propertyId;
    }

    /** Null when the camera reports no values. */
    public String[] getValueStringList() {
        List<String> values = cameraProperties.getSupportedStringPropertyValues(propertyId);
        return values == null ? null : values.toArray(new String[values.size()]);
    }

    public String getCurrentValue() {
        return cameraProperties.getCurrentStringPropertyValue(propertyId);
    }

    public boolean setValue(String value) {
        return cameraProperties.setStringPropertyValue(propertyId, value);
    }
}
