package com.icatch.wificam.customer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the camera maker's WiFi camera SDK (the camera is a device): a session with a camera
 * played in memory. It gives the camera's preview and property clients, and hands each event that
 * whoever plays the camera raises to the listeners registered for it.
 */
public class ICatchWificamSession {
    private final ICatchWificamPreview previewClient = new ICatchWificamPreview();
    private final ICatchWificamProperty propertyClient = new ICatchWificamProperty();
    private final Map<Integer, List<ICatchWificamListener>> listeners = new HashMap<Integer, List<ICatchWificamListener>>();

    public ICatchWificamPreview getPreviewClient() {
        return previewClient;
    }

    public ICatchWificamProperty getPropertyClient() {
        return propertyClient;
    }

    public synchronized void addEventListener(int eventId, ICatchWificamListener listener) {
        if (!listeners.containsKey(eventId)) {
            listeners.put(eventId, new ArrayList<ICatchWificamListener>());
        }
        listeners.get(eventId).add(listener);
    }

    public synchronized void delEventListener(int eventId, ICatchWificamListener listener) {
        if (listeners.containsKey(eventId)) {
            listeners.get(eventId).remove(listener);
        }
    }

    /** The played camera raises an event: every listener registered for it hears it. */
    public void raiseEvent(int eventId) {
        List<ICatchWificamListener> hearing = new ArrayList<ICatchWificamListener>();
        synchronized (this) {
            if (listeners.containsKey(eventId)) {
                hearing.addAll(listeners.get(eventId));
            }
        }
        for (ICatchWificamListener listener : hearing) {
            listener.eventNotify(eventId);
        }
    }
}
