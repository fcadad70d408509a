/*
 * Robolectric tests that open the time-lapse dialog from MainActivity's button and drive its
 * wheels by touch. They check that confirm writes the chosen values to the camera, cancel writes
 * nothing, and wheel rows stay single-line and centred. They also cover the preset and
 * context-only constructors and the firmware-event alerts. Each test starts from a freshly
 * launched activity, and the main looper is idled after clicks and events so that posted work runs
 * before the assertions.
 */
package com.obdavex.summon.Dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.icatch.wificam.customer.ICatchWificamPreview;
import com.obdavex.summon.MainActivity;
import com.obdavex.summon.R;
import com.obdavex.summon.Wheel.View.OnWheelChangedListener;
import com.obdavex.summon.Wheel.View.OnWheelScrollListener;
import com.obdavex.summon.Wheel.View.WheelView;
import com.obdavex.summon.camera.MyCamera;
import com.obdavex.summon.global.App.GlobalInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Native graphics make text layouts measure real line counts and widths, which
 * assertCurrentRowInView depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SuoshiDialogTest {
    private MainActivity activity;
    private MyCamera camera;

    @Before
    public void launch() {
        // An MJPG stream of 64 by 36 with no audio is set before launch, so startPreview takes the
        // MJPG view.
        ICatchWificamPreview.setStream(ICatchWificamPreview.MJPG, 64, 36, false);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The camera that MainActivity connected and published.
        camera = GlobalInfo.currentCamera;
    }

    private SuoshiDialog openFromButton() {
        activity.findViewById(R.id.timeLapseToggle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog the button opened, once the looper has run.
        return (SuoshiDialog) ShadowDialog.getLatestDialog();
    }

    /** A finger put down on the wheel and moved up by rows and a half, then lifted. */
    private static void dragUp(WheelView wheel, int rows) {
        // Measured from the first row. This assumes all rows share one height.
        float rowHeight = wheel.getChildAt(0).getHeight();
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        // Moving up by rows plus half a row makes WheelView compute (int)(rows + 0.5) = rows
        // steps, with no rounding doubt. For example, rows = 1 with a 40-pixel row moves y from
        // 100 to 40, giving (int)(60 / 40) = 1.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 100 - rowHeight * (rows + 0.5f), 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 100 - rowHeight * (rows + 0.5f), 0));
    }

    /**
     * Each row of the wheel reads on one line, and the current row shows its value whole with its
     * centre in the wheel's.
     */
    private static void assertCurrentRowInView(WheelView wheel, String value) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView current = null;
        for (int i = 0; i < wheel.getChildCount(); i++) {
            TextView row = (TextView) wheel.getChildAt(i);
            // Blank INVISIBLE rows past the list's ends are skipped.
            if (row.getVisibility() == View.VISIBLE) {
                String text = row.getText().toString();
                assertEquals(text, 1, row.getLayout().getLineCount());
                assertTrue(text, row.getLayout().getLineWidth(0) <= row.getWidth() - row.getTotalPaddingLeft() - row.getTotalPaddingRight());
                // The last visible row whose text equals value is taken as the current row.
                current = text.equals(value) ? row : current;
            }
        }
        assertEquals(value, current.getText().toString());
        // The row must be tall enough for its text and padding, so the value is not clipped.
        assertTrue(value, current.getHeight() >= current.getLayout().getHeight() + current.getTotalPaddingTop() + current.getTotalPaddingBottom());
        assertTrue(value, current.getTop() >= 0 && current.getBottom() <= wheel.getHeight());
        // The row's centre may lie at most half a row from the wheel's centre.
        assertEquals(value, wheel.getHeight() / 2f, (current.getTop() + current.getBottom()) / 2f, current.getHeight() / 2f);
    }

    @Test
    public void opensAtTheCameraValuesAndConfirmWritesTheDraggedChoice() {
        SuoshiDialog dialog = openFromButton();
        WheelView duration = (WheelView) dialog.findViewById(R.id.durationWheel);
        // The camera's current values sit at positions 2 and 2 of their lists. Both speed wheels
        // start at position 20, which shows "0".
        assertEquals(2, duration.getCurrentItem());
        assertEquals(2, ((WheelView) dialog.findViewById(R.id.timelapseWheel)).getCurrentItem());
        assertEquals(20, ((WheelView) dialog.findViewById(R.id.HorizontalSpeedWheel)).getCurrentItem());
        assertEquals(20, ((WheelView) dialog.findViewById(R.id.VerticalSpeedWheel)).getCurrentItem());
        assertCurrentRowInView(duration, "30min");
        assertCurrentRowInView((WheelView) dialog.findViewById(R.id.timelapseWheel), "5s");
        assertCurrentRowInView((WheelView) dialog.findViewById(R.id.HorizontalSpeedWheel), "0");
        assertCurrentRowInView((WheelView) dialog.findViewById(R.id.VerticalSpeedWheel), "0");

        // Duration moves 2 to 3 (30min to 60min), and horizontal speed moves 20 to 22 (label 2).
        dragUp(duration, 1);
        dragUp((WheelView) dialog.findViewById(R.id.HorizontalSpeedWheel), 2);
        assertCurrentRowInView(duration, "60min");
        assertCurrentRowInView((WheelView) dialog.findViewById(R.id.HorizontalSpeedWheel), "2");
        dialog.findViewById(R.id.comfirmId).performClick();
        assertEquals("60min", camera.getTimeLapseDuration().getCurrentValue());
        assertEquals("5s", camera.getTimeLapseInterval().getCurrentValue());
        // The speed is stored as its position, "22", not as its label.
        assertEquals("22", camera.getCameraProperties().getCurrentStringPropertyValue(SuoshiDialog.FY_HORIZONTAL_SPEED));
        // Confirm also closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelLeavesTheCameraAsItWas() {
        SuoshiDialog dialog = openFromButton();
        // The drag changes only the wheel, so cancel has nothing to undo on the camera.
        dragUp((WheelView) dialog.findViewById(R.id.durationWheel), 1);
        dialog.findViewById(R.id.cancelId).performClick();
        assertEquals("30min", camera.getTimeLapseDuration().getCurrentValue());
        assertFalse(dialog.isShowing());
        // the closed dialog no longer hears the camera's events
        camera.getSDKsession().raiseEvent(98);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void presetDialogOpensAtItsPositionsAndConfirmReportsThem() {
        int[] reported = new int[4];
        // Two arrays of values, then the start positions for duration, interval, horizontal speed
        // and vertical speed.
        SuoshiDialog dialog = new SuoshiDialog(activity, R.style.CustomDialog, new String[]{"5min", "30min", "120min"},
                new String[]{"1s", "2s"}, 2, 1, 0, 35);
        dialog.addDialogClickListener(new SuoshiDialog.DialogButtonClickListener() {
            @Override
            public void confirm(int durationIdx, int intervalIdx, int horizontalIdx, int verticalIdx) {
                // Copied out so the assertion can see what confirm received.
                System.arraycopy(new int[]{durationIdx, intervalIdx, horizontalIdx, verticalIdx}, 0, reported, 0, 4);
            }

            @Override
            public void cancel() {
            }
        });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        WheelView duration = (WheelView) dialog.findViewById(R.id.durationWheel);
        assertEquals(2, duration.getCurrentItem());
        assertCurrentRowInView(duration, "120min");
        // Position 0 of the speed wheel shows "-20", matching position 20 showing "0".
        assertCurrentRowInView((WheelView) dialog.findViewById(R.id.HorizontalSpeedWheel), "-20");
        dialog.findViewById(R.id.comfirmId).performClick();
        // Untouched wheels report their preset positions unchanged.
        assertArrayEquals(new int[]{2, 1, 0, 35}, reported);
    }

    @Test
    public void dialogBuiltFromTheContextAloneOpensWithEmptyLists() {
        SuoshiDialog dialog = new SuoshiDialog(activity);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        // With no values, the duration wheel builds no rows at all.
        assertEquals(0, ((WheelView) dialog.findViewById(R.id.durationWheel)).getChildCount());
        // The speed wheels still carry their own values and start at "-20".
        assertCurrentRowInView((WheelView) dialog.findViewById(R.id.HorizontalSpeedWheel), "-20");
    }

    @Test
    public void firmwareEventsShowTheirAlertsAndExitEndsTheApp() {
        openFromButton();
        // Event 97 (EVENT_FW_UPDATE_COMPLETED) shows an alert with the close-app message and an OK
        // button.
        camera.getSDKsession().raiseEvent(97);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog completed = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(completed.isShowing());
        assertEquals(activity.getString(R.string.setting_updatefw_closeAppInfo), shadowOf(completed).getMessage().toString());
        assertEquals("OK", completed.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // Event 98 shows an alert whose button reads Exit.
        camera.getSDKsession().raiseEvent(98);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog powerOff = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Exit", powerOff.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // both listeners are gone: a later event shows nothing more
        camera.getSDKsession().raiseEvent(97);
        camera.getSDKsession().raiseEvent(98);
        shadowOf(Looper.getMainLooper()).idle();
        // No third alert appears, so both events have stopped being heard.
        assertSame(powerOff, ShadowDialog.getLatestDialog());

        powerOff.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exit finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wheelKeepsItsItemWithinRangeAndTellsItsListenersInOrder() {
        SuoshiDialog dialog = openFromButton();
        WheelView interval = (WheelView) dialog.findViewById(R.id.timelapseWheel);
        List<String> heard = new ArrayList<String>();
        interval.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                heard.add("changed " + oldValue + "-" + newValue);
            }
        });
        interval.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
                heard.add("started");
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                heard.add("finished");
            }
        });
        // The drag moves the interval wheel from 2 to 3, and the change is heard between started
        // and finished.
        dragUp(interval, 1);
        // -3 is clamped to 0, so the change reads 3 to 0.
        interval.setCurrentItem(-3);
        // 99 is clamped to count - 1. The result 5 shows that the interval list holds six values.
        interval.setCurrentItem(99);
        assertEquals(List.of("started", "changed 2-3", "finished", "changed 3-0", "changed 0-5"), heard);
        assertEquals(5, interval.getCurrentItem());
    }
}
