/*
 * A single shared instance asks a preview client for its stream's audio presence, audio format and
 * video format. Each query catches the SDK's socket, camera-mode, invalid-session and
 * stream-not-running exceptions, logs them and returns a fallback: false, null, or 0 for the
 * sizes. The width and height methods each make their own getVideoFormat request, so one size
 * needs one request to the camera.
 */
package com.obdavex.summon.SDKAPI;

import com.icatch.wificam.customer.ICatchWificamPreview;
import com.icatch.wificam.customer.exception.IchCameraModeException;
import com.icatch.wificam.customer.exception.IchInvalidSessionException;
import com.icatch.wificam.customer.exception.IchSocketException;
import com.icatch.wificam.customer.exception.IchStreamNotRunningException;
import com.icatch.wificam.customer.type.ICatchAudioFormat;
import com.icatch.wificam.customer.type.ICatchVideoFormat;
import com.obdavex.summon.log.WriteLogToDevice;

/** Reads the preview stream's format from the camera; a failed read is logged. */
public class PreviewStream {
    private static final PreviewStream instance = new PreviewStream();

    /**
     * One stateless instance serves every caller. The preview client is passed in on each call.
     */
    public static PreviewStream getInstance() {
        return instance;
    }

    public boolean supportAudio(ICatchWificamPreview previewStreamControl) {
        try {
            return previewStreamControl.containsAudioStream();
        } catch (IchSocketException | IchCameraModeException | IchInvalidSessionException | IchStreamNotRunningException e) {
            WriteLogToDevice.writeLog("[Error] -- PreviewStream: ", "supportAudio " + e);
            return false;
        }
    }

    public ICatchAudioFormat getAudioFormat(ICatchWificamPreview previewStreamControl) {
        try {
            return previewStreamControl.getAudioFormat();
        } catch (IchSocketException | IchCameraModeException | IchInvalidSessionException | IchStreamNotRunningException e) {
            WriteLogToDevice.writeLog("[Error] -- PreviewStream: ", "getAudioFormat " + e);
            return null;
        }
    }

    /** Null when the camera could not be asked. */
    public ICatchVideoFormat getVideoFormat(ICatchWificamPreview previewStreamControl) {
        try {
            return previewStreamControl.getVideoFormat();
        } catch (IchSocketException | IchCameraModeException | IchInvalidSessionException | IchStreamNotRunningException e) {
            WriteLogToDevice.writeLog("[Error] -- PreviewStream: ", "getVideoFormat " + e);
            return null;
        }
    }

    public int getVideoWidth(ICatchWificamPreview previewStreamControl) {
        ICatchVideoFormat format = getVideoFormat(previewStreamControl);
        // A failed read gives 0 here, not an exception. For example, an unreachable camera yields
        // a width of 0.
        return format == null ? 0 : format.getVideoW();
    }

    public int getVideoHeight(ICatchWificamPreview previewStreamControl) {
        ICatchVideoFormat format = getVideoFormat(previewStreamControl);
        return format == null ? 0 : format.getVideoH();
    }
}
