/*
 * Holds one camera slot's SDK session and the CameraProperties built on it. connect() must run
 * first, because sdkSession and cameraProperties stay null until then. Each time-lapse getter
 * returns a new PropertyValueList bound to the shared properties, so values are read from the
 * camera at the time of each call. slotPosition is the key under which CameraSlotSQLite stores
 * this camera's image.
 */
package com.obdavex.summon.camera;

import com.icatch.wificam.customer.ICatchWificamPreview;
import com.icatch.wificam.customer.ICatchWificamProperty;
import com.icatch.wificam.customer.ICatchWificamSession;
import com.obdavex.summon.SDKAPI.CameraProperties;

/** The connected camera, kept in one of the app's camera slots. */
public class MyCamera {
    private final int slotPosition;
    private ICatchWificamSession sdkSession;
    private CameraProperties cameraProperties;

    public MyCamera(int slotPosition) {
        this.slotPosition = slotPosition;
    }

    public void connect() {
        sdkSession = new ICatchWificamSession();
        // Property calls go through the session created here. A second connect() replaces both the
        // session and the properties.
        cameraProperties = new CameraProperties(sdkSession.getPropertyClient());
    }

    public int getSlotPosition() {
        return slotPosition;
    }

    public ICatchWificamSession getSDKsession() {
        return sdkSession;
    }

    public ICatchWificamPreview getPreviewStreamClient() {
        return sdkSession.getPreviewClient();
    }

    public CameraProperties getCameraProperties() {
        return cameraProperties;
    }

    public PropertyValueList getTimeLapseDuration() {
        // A new wrapper each call, with nothing cached.
        return new PropertyValueList(cameraProperties, ICatchWificamProperty.TIMELAPSE_DURATION);
    }

    public PropertyValueList getTimeLapseInterval() {
        return new PropertyValueList(cameraProperties, ICatchWificamProperty.TIMELAPSE_INTERVAL);
    }
}
