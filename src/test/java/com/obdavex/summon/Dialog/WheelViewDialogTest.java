/*
 * Drives the interval picker end to end: it launches MainActivity on a 64x36 MJPG stream without
 * sound, opens the picker from the setting button, and checks that the wheel starts on the
 * camera's current interval. It then picks another entry and saves it, which must write that entry
 * to the current camera and close the dialog.
 */
package com.obdavex.summon.Dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.icatch.wificam.customer.ICatchWificamPreview;
import com.obdavex.summon.MainActivity;
import com.obdavex.summon.R;
import com.obdavex.summon.global.App.GlobalInfo;
import com.wx.wheelview.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WheelViewDialogTest {

    @Test
    public void pickerOpensAtTheCurrentIntervalAndSaveWritesTheChosenOne() {
        ICatchWificamPreview.setStream(ICatchWificamPreview.MJPG, 64, 36, false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.setting).performClick();
        // Runs any work the click queued on the main looper, so the picker dialog exists before
        // the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        WheelViewDialog dialog = (WheelViewDialog) ShadowDialog.getLatestDialog();
        WheelView wheel = (WheelView) dialog.findViewById(R.id.wheelview);
        assertEquals("5s", wheel.getSelectionItem());

        // Position 4 is the entry the save check below expects to read back as "30s".
        wheel.performItemClick(null, 4, 4);
        dialog.findViewById(R.id.button).performClick();
        assertEquals("30s", GlobalInfo.currentCamera.getTimeLapseInterval().getCurrentValue());
        assertFalse(dialog.isShowing());
    }
}
