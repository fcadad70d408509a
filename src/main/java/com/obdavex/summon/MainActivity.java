/*
 * Starts the app: it builds camera slot 0, connects it and publishes it in GlobalInfo, then shows
 * the camera's preview in the H.264 view or the MJPG view, chosen by the stream's reported format.
 * Two buttons open dialogs that read the camera's supported time-lapse values and write the chosen
 * ones back through PropertyValueList and CameraProperties. The update check runs on a worker
 * thread and hands a positive answer back to the UI thread, which shows a notice.
 */
package com.obdavex.summon;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.icatch.wificam.customer.type.ICatchVideoFormat;
import com.obdavex.summon.Dialog.SuoshiDialog;
import com.obdavex.summon.Dialog.WheelViewDialog;
import com.obdavex.summon.Dialog.updateDialog;
import com.obdavex.summon.ExtendComponent.PreviewH264;
import com.obdavex.summon.ExtendComponent.PreviewMjpg;
import com.obdavex.summon.SDKAPI.CameraProperties;
import com.obdavex.summon.SDKAPI.PreviewStream;
import com.obdavex.summon.camera.MyCamera;
import com.obdavex.summon.camera.PropertyValueList;
import com.obdavex.summon.function.CameraSlotSQLite;
import com.obdavex.summon.global.App.ExitApp;
import com.obdavex.summon.global.App.GlobalInfo;
import com.obdavex.summon.log.WriteLogToDevice;
import com.obdavex.summon.stabilizer.checkUpdate;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The start: connects the camera, previews its stream in the view that fits the codec, opens the
 * time-lapse and interval settings from its two buttons and checks for a newer app version.
 */
public class MainActivity extends Activity {
    /**
     * Created with the activity on the main thread, so it posts to the main looper. The time-lapse
     * dialog gets it along with the camera.
     */
    private final Handler handler = new Handler();
    private MyCamera camera;
    private CameraProperties cameraProperties;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Registered so that ExitApp.exit() also finishes this activity.
        ExitApp.getInstance().addActivity(this);
        // CameraSlotSQLite.getInstance() returns null until this init has run.
        CameraSlotSQLite.init(this);

        camera = new MyCamera(0);
        // connect() must run before getCameraProperties() and startPreview(), because both use the
        // session it creates.
        camera.connect();
        // Published before the preview and before any dialog, because SDKEvent and
        // CameraSlotSQLite reach the camera through GlobalInfo.currentCamera.
        GlobalInfo.currentCamera = camera;
        cameraProperties = camera.getCameraProperties();
        startPreview();

        findViewById(R.id.timeLapseToggle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeLapseSetting();
            }
        });
        findViewById(R.id.setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showIntervalSetting();
            }
        });
        checkForUpdate();
    }

    /** The views' threads start once the host has created their surface. */
    private void startPreview() {
        ICatchVideoFormat format = PreviewStream.getInstance().getVideoFormat(camera.getPreviewStreamClient());
        // A null format (the camera could not be asked) and any MIME type other than AVC both fall
        // to the MJPG view.
        if (format != null && MediaFormat.MIMETYPE_VIDEO_AVC.equals(format.getMineType())) {
            PreviewH264 preview = findViewById(R.id.preview_h264);
            preview.setVisibility(View.VISIBLE);
            // Only the chosen view is made visible and started. The other view gets no camera.
            preview.start(camera);
        } else {
            PreviewMjpg preview = findViewById(R.id.preview_mjpg);
            preview.setVisibility(View.VISIBLE);
            preview.start(camera);
        }
    }

    private void showTimeLapseSetting() {
        // Both value lists are read from the camera once, when the dialog opens. The indices that
        // confirm() receives are positions in these arrays.
        final PropertyValueList duration = camera.getTimeLapseDuration();
        final PropertyValueList interval = camera.getTimeLapseInterval();
        final String[] durations = duration.getValueStringList();
        final String[] intervals = interval.getValueStringList();
        final SuoshiDialog dialog = new SuoshiDialog(this, R.style.CustomDialog, SuoshiDialog.FY_TIMELAPSE_SETTING,
                handler, camera, cameraProperties);
        dialog.createFromObjectParam();
        dialog.addDialogClickListener(new SuoshiDialog.DialogButtonClickListener() {
            @Override
            public void confirm(int durationIdx, int intervalIdx, int horizontalIdx, int verticalIdx) {
                // Maps each wheel position back to its value string, so the camera receives a
                // label it listed as supported.
                duration.setValue(durations[durationIdx]);
                interval.setValue(intervals[intervalIdx]);
                // The speeds are stored as wheel positions, not labels. For example, a horizontal
                // wheel moved from position 20 (label 0) to position 22 (label 2) stores "22".
                cameraProperties.setStringPropertyValue(SuoshiDialog.FY_HORIZONTAL_SPEED, String.valueOf(horizontalIdx));
                cameraProperties.setStringPropertyValue(SuoshiDialog.FY_VERTICAL_SPEED, String.valueOf(verticalIdx));
                // The dialog closes only after all four values have been written.
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showIntervalSetting() {
        final PropertyValueList interval = camera.getTimeLapseInterval();
        // Copied into an ArrayList because setDataList takes one.
        ArrayList<String> intervals = new ArrayList<String>(Arrays.asList(interval.getValueStringList()));
        final WheelViewDialog dialog = new WheelViewDialog(this, R.style.CustomDialog);
        dialog.setDataList(intervals);
        // indexOf gives -1 when the camera's current value is not among its supported values.
        dialog.setCurrentPosition(intervals.indexOf(interval.getCurrentValue()));
        dialog.setOnClickListener(new WheelViewDialog.OnSaveBtnClickListener() {
            @Override
            public void onClick(String item) {
                // Writes the chosen label itself. The time-lapse dialog, by contrast, stores speed
                // positions.
                interval.setValue(item);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /** Asks the update server off the UI thread; a failed check is logged and shows nothing. */
    private void checkForUpdate() {
        final String versionName;
        try {
            // Read on the UI thread before the worker starts, so the thread captures a final
            // value. Without a version name, no check runs.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            WriteLogToDevice.writeLog("[Error] -- MainActivity: ", "no versionName " + e);
            return;
        }
        // checkUpdate.isUpdate runs here, off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (checkUpdate.isUpdate(versionName)) {
                        // The notice builds a dialog, so it is posted back to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showUpdateNotice();
                            }
                        });
                    }
                } catch (JSONException e) {
                    WriteLogToDevice.writeLog("[Error] -- MainActivity: ", "update check failed " + e);
                }
            }
        }).start();
    }

    private void showUpdateNotice() {
        // Takes the latest version and the description from checkUpdate at the moment the notice
        // is built. Its only button closes it.
        final updateDialog dialog = new updateDialog(this, R.style.updateDialog, checkUpdate.getLatestVersion(),
                checkUpdate.getDescription());
        dialog.addDialogClickListener(new updateDialog.updateButtonListener() {
            @Override
            public void confirm() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
