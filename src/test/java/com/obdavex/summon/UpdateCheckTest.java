/*
 * Tests the start-up version check against a local update server. launchAgainst starts the server
 * on a free port, points the HTTPS proxy port and the default socket factory at it, then launches
 * MainActivity, and Idle.until polls while the app fetches. A newer version must show the notice
 * with its version and description, and its confirm button must close it. An equal or older
 * version must show nothing, and with no server the app must stay up.
 */
package com.obdavex.summon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.icatch.wificam.customer.ICatchWificamPreview;
import com.obdavex.summon.Dialog.updateDialog;
import com.obdavex.summon.stabilizer.checkUpdate;

import example.update.UpdateServer;

import javax.net.ssl.HttpsURLConnection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    /**
     * Holds the proxy port that was in force before the test, so stopServer can restore it.
     */
    private final String closedPort = System.getProperty("https.proxyPort");
    private UpdateServer server;

    @Before
    public void quietCamera() {
        // Every test runs the camera as a 64x36 MJPG stream without sound.
        ICatchWificamPreview.setStream(ICatchWificamPreview.MJPG, 64, 36, false);
    }

    @After
    public void stopServer() throws Exception {
        System.setProperty("https.proxyPort", closedPort);
        if (server != null) {
            server.stop();
        }
    }

    private MainActivity launchAgainst(String latestVersion, String description) throws Exception {
        server = UpdateServer.start(0, latestVersion, description);
        System.setProperty("https.proxyPort", String.valueOf(server.getPort()));
        HttpsURLConnection.setDefaultSSLSocketFactory(server.clientSocketFactory());
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static boolean noticeShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing dialog of the update type counts, so other dialogs do not satisfy the
        // check.
        return dialog instanceof updateDialog && dialog.isShowing();
    }

    @Test
    public void newerVersionShowsTheNoticeAndConfirmClosesIt() throws Exception {
        launchAgainst("1.0.1", "Faster preview");
        assertTrue(Idle.until(UpdateCheckTest::noticeShown));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("Version: 1.0.1", ((TextView) notice.findViewById(R.id.textVersionNameId)).getText().toString());
        assertEquals("What is new: Faster preview", ((TextView) notice.findViewById(R.id.textInformationId)).getText().toString());
        notice.findViewById(R.id.btnUpdateComfirmId).performClick();
        assertFalse(notice.isShowing());
    }

    @Test
    public void sameOrOlderVersionShowsNothing() throws Exception {
        launchAgainst("1.0", "Same as installed");
        // Waiting for the fetched description proves the check finished before asserting no
        // notice. Without it, the assertion could pass only because the check had not run yet.
        assertTrue(Idle.until(() -> checkUpdate.getDescription().equals("Same as installed")));
        assertFalse(noticeShown());
        // The first server is stopped before launchAgainst starts the next one.
        server.stop();
        launchAgainst("0.9.9", "Older");
        assertTrue(Idle.until(() -> checkUpdate.getDescription().equals("Older")));
        assertFalse(noticeShown());
    }

    @Test
    public void noServerShowsNothingAndTheAppStaysUp() throws Exception {
        // Built without launchAgainst, so the proxy port keeps the value captured in closedPort.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 500 ms plus a looper idle gives the failing check time to finish and post any result.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(noticeShown());
        assertFalse(activity.isFinishing());
    }
}
