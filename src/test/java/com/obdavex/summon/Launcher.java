/*
 * Points the app's HTTPS requests at a local update server that offers version "1.1", chooses the
 * codec from the codec system property, and runs the main looper for about three seconds. It then
 * prints the visible view tree, any dialog still showing, the preview's size and margins, the
 * total sound written and each camera-slot image. Teardown runs in order: surface destroyed,
 * activity paused, stopped and destroyed, then the server stopped.
 */
package com.obdavex.summon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.icatch.wificam.customer.ICatchWificamPreview;
import com.obdavex.summon.function.CameraSlotSQLite;

import example.update.UpdateServer;

import javax.net.ssl.HttpsURLConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command, kept out of the normal test run: starts the update server stand-in, launches
 * MainActivity under Robolectric (the app's host here) on the camera stand-in, creates the preview's
 * surface as a device would, lets the app run a few seconds and prints what it shows.
 * -Dcodec=h264 plays a camera that streams H.264; the default streams MJPG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    /**
     * Summed by the listener on the threads that write audio; it is read only after the
     * three-second run.
     */
    private int audioBytes;

    @Test
    public void run() throws Exception {
        // Port 0 lets the server pick a free port, which getPort reads back.
        UpdateServer server = UpdateServer.start(0, "1.1", "Smoother gimbal control.");
        System.setProperty("https.proxyPort", String.valueOf(server.getPort()));
        // The app's HTTPS connections use the server's client socket factory, so their handshakes
        // succeed against the local server.
        HttpsURLConnection.setDefaultSSLSocketFactory(server.clientSocketFactory());
        // Any value other than "h264", including none at all, gives MJPG.
        boolean h264 = "h264".equals(System.getProperty("codec"));
        ICatchWificamPreview.setStream(h264 ? ICatchWificamPreview.H264 : ICatchWificamPreview.MJPG, 640, 360, true);
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> audioBytes += data.length);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Picks the preview that matches the codec, which is the one MainActivity shows.
        SurfaceView preview = (SurfaceView) activity.findViewById(h264 ? R.id.preview_h264 : R.id.preview_mjpg);
        ((SurfaceHolder.Callback) preview).surfaceCreated(shadowOf(preview).getFakeSurfaceHolder());
        // 30 steps of 100 ms each, about three seconds. Idling after each sleep runs whatever the
        // app's threads posted to the main looper.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        System.out.println("== screen of " + activity.getTitle());
        print(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that was shown and then dismissed is not printed.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView(), "  ");
        }
        System.out.println("== preview");
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) preview.getLayoutParams();
        // Prints the preview's size next to its parent's size, so the fitting margins can be
        // checked by eye.
        System.out.println("  " + preview.getClass().getSimpleName() + " " + preview.getWidth() + "x" + preview.getHeight()
                + " in " + ((View) preview.getParent()).getWidth() + "x" + ((View) preview.getParent()).getHeight()
                + ", margins " + params.leftMargin + "," + params.topMargin);
        System.out.println("  sound written to AudioTrack: " + audioBytes + " bytes");
        SQLiteDatabase db = CameraSlotSQLite.getInstance().getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT slot_position, image FROM camera_slot", null);
        while (cursor.moveToNext()) {
            byte[] png = cursor.getBlob(1);
            Bitmap image = BitmapFactory.decodeByteArray(png, 0, png.length);
            System.out.println("  camera slot " + cursor.getInt(0) + " image: " + image.getWidth() + "x" + image.getHeight()
                    + " PNG, " + png.length + " bytes");
        }
        cursor.close();
        ((SurfaceHolder.Callback) preview).surfaceDestroyed(shadowOf(preview).getFakeSurfaceHolder());
        // The surface is destroyed first, so the preview stops drawing before the activity goes
        // away.
        controller.pause().stop().destroy();
        server.stop();
    }

    /**
     * Walks the tree depth first and skips any view that is not visible, together with its
     * subtree. TextViews, which include Buttons, print their text and SurfaceViews their size. The
     * indent is never deepened, so the output is a flat list.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof SurfaceView) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
