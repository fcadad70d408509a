/*
 * Forwards SDK events from the current camera's session to a Handler. Event ids 97 and 98 become
 * the two message codes declared here, and other ids are dropped. One listener instance serves
 * every registered id. delEventListener therefore removes the same object that addEventListener
 * added.
 */
package com.obdavex.summon.global.sdk;

import android.os.Handler;

import com.icatch.wificam.customer.ICatchWificamListener;
import com.obdavex.summon.global.App.GlobalInfo;

/** Hears the connected camera's events and posts each as a message to the handler. */
public class SDKEvent {
    public static final int EVENT_FW_UPDATE_COMPLETED = 97;
    public static final int EVENT_FW_UPDATE_POWEROFF = 98;
    public static final int MESSAGE_FW_UPDATE_COMPLETED = 4365;
    public static final int MESSAGE_FW_UPDATE_POWEROFF = 4366;

    private final Handler handler;
    private final ICatchWificamListener listener = new ICatchWificamListener() {
        @Override
        public void eventNotify(int eventId) {
            switch (eventId) {
                case EVENT_FW_UPDATE_COMPLETED:
                    // The message runs on the handler's own thread, not on the SDK's calling
                    // thread.
                    handler.obtainMessage(MESSAGE_FW_UPDATE_COMPLETED).sendToTarget();
                    break;
                case EVENT_FW_UPDATE_POWEROFF:
                    handler.obtainMessage(MESSAGE_FW_UPDATE_POWEROFF).sendToTarget();
                    break;
                default:
                    break;
            }
        }
    };

    public SDKEvent(Handler handler) {
        this.handler = handler;
    }

    public void addEventListener(int eventId) {
        // Needs GlobalInfo.currentCamera to be set and connected.
        GlobalInfo.currentCamera.getSDKsession().addEventListener(eventId, listener);
    }

    public void delEventListener(int eventId) {
        GlobalInfo.currentCamera.getSDKsession().delEventListener(eventId, listener);
    }
}
