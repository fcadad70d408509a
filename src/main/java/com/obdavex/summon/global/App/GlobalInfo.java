package com.obdavex.summon.global.App;

import com.obdavex.summon.camera.MyCamera;

public class GlobalInfo {
    public static boolean forbidAudioOutput = false;
    /** The camera the app is connected to; set once MainActivity has connected it. */
    public static MyCamera currentCamera;
}
