/*
 * Tests the MJPG and H.264 preview views against the computed camera stream. Each test calls
 * launch, which sets the stream, records every buffer written to an AudioTrack into sound, starts
 * MainActivity and keeps both previews. stopPreview then resets the audio flag and stops both
 * previews. The cases cover the slot-0 image saved from the first and last frames, H.264 parameter
 * sets reaching the decoder, the layout margins, sound gating and the audio thread's shutdown, a
 * camera with no video format, drag offsets, and the fitting helper.
 */
package com.obdavex.summon.ExtendComponent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.icatch.wificam.customer.ICatchWificamPreview;
import com.icatch.wificam.customer.type.ICatchFrameBuffer;
import com.icatch.wificam.customer.type.ICatchVideoFormat;
import com.obdavex.summon.Idle;
import com.obdavex.summon.MainActivity;
import com.obdavex.summon.R;
import com.obdavex.summon.Tool.ScaleTool;
import com.obdavex.summon.function.CameraSlotSQLite;
import com.obdavex.summon.global.App.GlobalInfo;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewTest {
    /**
     * Synchronized because the app's threads write AudioTrack data, and so call the listener,
     * while the test thread reads the list.
     */
    private final List<byte[]> sound = Collections.synchronizedList(new ArrayList<byte[]>());
    private PreviewMjpg mjpg;
    private PreviewH264 h264;

    @After
    public void stopPreview() {
        // The flag is static, so resetting it keeps a test that forbids sound from silencing the
        // tests after it.
        GlobalInfo.forbidAudioOutput = false;
        if (mjpg != null) {
            mjpg.stop();
        }
        if (h264 != null) {
            h264.stop();
        }
    }

    /**
     * setStream must run before the activity is built, because a camera session copies the static
     * stream settings when it is created.
     */
    private MainActivity launch(String codec, int width, int height, boolean audio) {
        ICatchWificamPreview.setStream(codec, width, height, audio);
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> sound.add(data));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        mjpg = (PreviewMjpg) activity.findViewById(R.id.preview_mjpg);
        h264 = (PreviewH264) activity.findViewById(R.id.preview_h264);
        return activity;
    }

    private static Bitmap slotImage() {
        Cursor cursor = CameraSlotSQLite.getInstance().getReadableDatabase()
                .rawQuery("SELECT image FROM camera_slot WHERE slot_position = ?", new String[]{"0"});
        // Yields null when slot 0 has no row yet, so callers can poll for it with Idle.until.
        byte[] png = cursor.moveToFirst() ? cursor.getBlob(0) : null;
        cursor.close();
        return png == null ? null : BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    @Test
    public void mjpgSavesTheFirstFrameAsTheSlotImageAndTheLastAtStop() throws Exception {
        launch(ICatchWificamPreview.MJPG, 64, 36, false);
        // The surface callback is invoked by hand with the shadow's fake holder, as a device would
        // call it when the surface appears.
        mjpg.surfaceCreated(shadowOf(mjpg).getFakeSurfaceHolder());
        assertTrue(Idle.until(() -> slotImage() != null));

        // 64 * 36 * 4 = 9216 bytes, exactly one RGBA frame, so fill does not report the buffer as
        // too small.
        ICatchFrameBuffer frame = new ICatchFrameBuffer(64 * 36 * 4);
        // A fresh preview object counts frames from 0 and waits no time for frame 0, so this
        // returns the same pixels the app received first.
        new ICatchWificamPreview().getNextVideoFrame(frame);
        Bitmap first = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        first.copyPixelsFromBuffer(ByteBuffer.wrap(frame.getBuffer()));
        assertTrue(first.sameAs(slotImage()));

        // 200 ms is about five frames at 40 ms each, so the image stored at stop comes from a
        // later frame whose colours have moved on.
        Thread.sleep(200);
        mjpg.stop();
        assertEquals(64, slotImage().getWidth());
        assertFalse(first.sameAs(slotImage()));
    }

    @Test
    public void h264FramesReachTheDecoderWithTheirParameterSetsAndTheViewFitsTheFrame() throws Exception {
        List<byte[]> decoded = Collections.synchronizedList(new ArrayList<byte[]>());
        // Registers a decoder for "video/avc" in the MediaCodec shadow, with 64 KiB buffers, that
        // records each input unit and passes it through to the output.
        ShadowMediaCodec.addDecoder("video/avc", new ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024, (in, out) -> {
            byte[] unit = new byte[in.remaining()];
            in.get(unit);
            decoded.add(unit);
            out.put(unit);
        }));
        // 360 is not a multiple of 16, so the stream's SPS carries cropping: 23 macroblock rows
        // give 368 lines, cropped to 360.
        MainActivity activity = launch(ICatchWificamPreview.H264, 640, 360, true);
        h264.surfaceCreated(shadowOf(h264).getFakeSurfaceHolder());
        // the camera's sound is played only once the first decoded frame has been rendered
        assertTrue(Idle.until(() -> !sound.isEmpty()));

        ICatchVideoFormat format = GlobalInfo.currentCamera.getPreviewStreamClient().getVideoFormat();
        // Different sizes let the next checks tell the SPS from the PPS.
        assertTrue(format.getCsd_0_size() != format.getCsd_1_size());
        // The first unit queued to the decoder must begin with the csd-0 bytes.
        assertArrayEquals(format.getCsd_0(), Arrays.copyOf(decoded.get(0), format.getCsd_0_size()));
        MediaCodec decoder = ReflectionHelpers.getField(h264, "decoder");
        // The PPS is expected in the decoder's input format under "csd-1", not inside the first
        // queued unit.
        ByteBuffer pps = decoder.getInputFormat().getByteBuffer("csd-1");
        assertEquals(format.getCsd_1_size(), pps.remaining());

        View area = activity.findViewById(R.id.preview_area);
        // Recomputes the fitted rectangle for a 640x360 frame in the preview area. The view's
        // margins must match it: equal top and bottom margins mean the frame is centred with bars
        // above and below.
        Rect fitted = ScaleTool.getScaledPosition(640, 360, area.getWidth(), area.getHeight());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) h264.getLayoutParams();
        assertTrue(fitted.top > 0);
        assertEquals(fitted.top, params.topMargin);
        assertEquals(fitted.top, params.bottomMargin);
    }

    @Test
    public void soundIsPlayedUnlessAudioOutputIsForbidden() throws Exception {
        // Set before launch, so the first start must not play any sound.
        GlobalInfo.forbidAudioOutput = true;
        launch(ICatchWificamPreview.MJPG, 64, 36, true);
        // 300 ms covers about seven 40 ms audio frames, long enough that sound would have arrived
        // if it were allowed.
        Thread.sleep(300);
        assertTrue(sound.isEmpty());

        GlobalInfo.forbidAudioOutput = false;
        mjpg.start(GlobalInfo.currentCamera);
        // Waits for at least two buffers, so the audio thread is already looping when the stream
        // is closed below.
        assertTrue(Idle.until(() -> sound.size() > 1));
        // 16000 * 2 * 40 / 1000 = 1280 bytes: one 40 ms buffer of 16-bit mono at 16 kHz, which is
        // 640 samples.
        assertEquals(16000 * 2 * 40 / 1000, sound.get(0).length);

        // the camera closes its sound: the audio thread ends and releases its track
        Thread audio = ReflectionHelpers.getField(mjpg, "audioThread");
        // After this, the next audio frame read throws the closed-stream exception.
        GlobalInfo.currentCamera.getPreviewStreamClient().closeAudioStream();
        // Bounded wait, so a thread that never ends fails the assertion below instead of hanging
        // the test.
        audio.join(2000);
        assertFalse(audio.isAlive());
        assertEquals(AudioTrack.STATE_UNINITIALIZED, ((AudioTrack) ReflectionHelpers.getField(mjpg, "audioTrack")).getState());
    }

    @Test
    public void h264StartsNoDecoderWhenTheCameraGivesNoVideoFormat() {
        launch(ICatchWificamPreview.H264, 640, 360, false);
        // From here on, getVideoFormat throws stream-not-running, so the preview must neither
        // start its thread nor create a decoder.
        GlobalInfo.currentCamera.getPreviewStreamClient().stopStream();
        h264.surfaceCreated(shadowOf(h264).getFakeSurfaceHolder());
        assertFalse(((Thread) ReflectionHelpers.getField(h264, "mySurfaceViewThread")).isAlive());
        assertNull(ReflectionHelpers.getField(h264, "decoder"));
    }

    @Test
    public void dragOnThePreviewReportsTheOffsetToTheListener() {
        launch(ICatchWificamPreview.MJPG, 64, 36, false);
        int[] mjpgReport = new int[3];
        int[] h264Report = new int[3];
        // Each report overwrites its array, so only the last report for each view is checked.
        mjpg.setMjpgListener((action, dx, dy) -> System.arraycopy(new int[]{action, dx, dy}, 0, mjpgReport, 0, 3));
        h264.setH264Listener((action, dx, dy) -> System.arraycopy(new int[]{action, dx, dy}, 0, h264Report, 0, 3));
        for (View view : new View[]{mjpg, h264}) {
            // The same down at (10,10) and move at (40,25) go to both views, giving dx = 40 - 10 =
            // 30 and dy = 25 - 10 = 15.
            view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 40, 25, 0));
        }
        assertArrayEquals(new int[]{MotionEvent.ACTION_MOVE, 30, 15}, mjpgReport);
        assertArrayEquals(new int[]{MotionEvent.ACTION_MOVE, 30, 15}, h264Report);
    }

    @Test
    public void scaledPositionCentresTheFrameWithBarsOnTheFreeSides() {
        // 1280x720 in a 300x300 area: the height scales to 720 * 300 / 1280 = 168.75, kept as 168,
        // so the top is (300 - 168) / 2 = 66 and the bottom is 66 + 168 = 234.
        assertEquals(new Rect(0, 66, 300, 234), ScaleTool.getScaledPosition(1280, 720, 300, 300));
        // A portrait frame gives the same figures on the horizontal axis.
        assertEquals(new Rect(66, 0, 234, 300), ScaleTool.getScaledPosition(720, 1280, 300, 300));
        // A frame with the area's exact shape fills the area, with no bars.
        assertEquals(new Rect(0, 0, 320, 180), ScaleTool.getScaledPosition(640, 360, 320, 180));
    }
}
