/*
 * Checks the start screen: the labels of the two buttons, and that only the preview matching the
 * stream's codec is visible while the other is gone, first for MJPG and then for H.264.
 */
package com.obdavex.summon;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;

import com.icatch.wificam.customer.ICatchWificamPreview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsBothButtonsAndThePreviewThatFitsTheStream() {
        ICatchWificamPreview.setStream(ICatchWificamPreview.MJPG, 640, 360, false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Time-lapse", ((Button) activity.findViewById(R.id.timeLapseToggle)).getText().toString());
        assertEquals("Interval", ((Button) activity.findViewById(R.id.setting)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.preview_mjpg).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.preview_h264).getVisibility());

        // Changed before the second launch, since a camera session reads the stream settings when
        // it is created.
        ICatchWificamPreview.setStream(ICatchWificamPreview.H264, 1280, 720, false);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.preview_h264).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.preview_mjpg).getVisibility());
    }
}
