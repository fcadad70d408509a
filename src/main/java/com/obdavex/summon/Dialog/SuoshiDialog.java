/*
 * Shows a picker dialog with four wheels: time-lapse duration, time-lapse interval, horizontal
 * speed and vertical speed. The wheels get their lists and starting positions in one of two ways.
 * The constructor that takes settingType reads them from the camera when createFromObjectParam is
 * called. The constructor that takes arrays and indices is given them directly. onCreate inflates
 * the layout and calls init, which binds each wheel to its adapter and records its position once
 * scrolling stops; the confirm button hands those four positions to the registered listener. An
 * SDKEvent feeds firmware-update and progress messages to MyHandler, which shows spinners, toasts
 * and non-cancelable alerts.
 */
package com.obdavex.summon.Dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.obdavex.summon.R;
import com.obdavex.summon.SDKAPI.CameraProperties;
import com.obdavex.summon.Wheel.View.AbstractWheelTextAdapter;
import com.obdavex.summon.Wheel.View.OnWheelChangedListener;
import com.obdavex.summon.Wheel.View.OnWheelScrollListener;
import com.obdavex.summon.Wheel.View.WheelView;
import com.obdavex.summon.camera.MyCamera;
import com.obdavex.summon.global.App.ExitApp;
import com.obdavex.summon.global.sdk.SDKEvent;
import com.obdavex.summon.log.WriteLogToDevice;

public class SuoshiDialog extends Dialog implements android.view.View.OnClickListener {


    /**
     * Only when settingType equals this value does createFromObjectParam load anything from the
     * camera; with any other value the wheels keep the lists they already hold.
     */
    public static final int FY_TIMELAPSE_SETTING = 3;

    /**
     * confirm receives wheel positions, which are indexes into each wheel's array, not the
     * displayed strings; for the speed wheels, position 20 is the entry "0".
     */
    public interface DialogButtonClickListener {
        void confirm(int durationIdx,int intervalIdx,int horizontalIdx,int verticalIdx);
        void cancel();
    }
    /**
     * Property codes passed to getCurrentStringPropertyValue in createFromObjectParam; the
     * returned strings are parsed as integers and used directly as speed-wheel positions.
     */
    public static final int FY_HORIZONTAL_SPEED = 55297;
    public static final int FY_VERTICAL_SPEED = 55298;
    /**
     * Created with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that constructs the dialog, and MyHandler runs there.
     */
    private MyHandler handler = new MyHandler();
    private SDKEvent sdkEvent;

    private Resources res = null;

    private Button confirmBtn;
    private Button cancelBtn;

    /**
     * Start as empty arrays so the adapters report zero items, rather than failing, until real
     * lists are assigned.
     */
    private String[] videoTimeLapseDurationString = new String[0];
    private String[] videoTimeLapseIntervalString = new String[0];

    private int settingType;
    private Handler previewHandler;
    private MyCamera currCamera;
    private CameraProperties cameraProperties;

    ProgressDialog progressDialog;

    /**
     * Holds 41 entries from "-20" to "20", so position i shows the value i - 20: position 0 shows
     * "-20", 20 shows "0" and 40 shows "20".
     */
    public static String[] horizontalSpeed = new String[]{
            "-20","-19","-18","-17","-16","-15","-14","-13","-12","-11","-10","-9","-8","-7","-6","-5","-4",
            "-3","-2","-1","0","1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17",
            "18","19","20"

    };

    /**
     * Same layout as horizontalSpeed: 41 entries, and position i shows i - 20.
     */
    public static String[] verticalSpeed = new String[]{
            "-20","-19","-18","-17","-16","-15","-14","-13","-12","-11","-10","-9","-8","-7","-6","-5","-4",
            "-3","-2","-1","0","1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17",
            "18","19","20"

    };

    private DialogButtonClickListener onDialogButtonClickListener = null;


    private Context context;
    private android.app.AlertDialog dialog;
    /**
     * With this constructor settingType stays 0, no SDKEvent is created, and both time-lapse lists
     * stay empty.
     */
    public SuoshiDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * This constructor leaves the value arrays empty until createFromObjectParam fills them from
     * the camera, which must happen before the dialog is shown.
     */
    public SuoshiDialog(Context context, int themeResId,int settingType, Handler previewHandler, MyCamera currCamera, CameraProperties cameraProperties) {
        super(context, themeResId);
        this.context = context;
        this.settingType =  settingType;

        res = context.getResources();
        this.previewHandler = previewHandler;
        // SDKEvent posts the camera events it is subscribed to as Messages on this dialog's
        // handler, where MyHandler's switch picks them up.
        sdkEvent = new SDKEvent(handler);
        this.currCamera = currCamera;
        this.cameraProperties = cameraProperties;
        // Both listeners stay registered until the dialog is closed (onStop) or
        // MESSAGE_FW_UPDATE_POWEROFF arrives.
        sdkEvent.addEventListener(SDKEvent.EVENT_FW_UPDATE_COMPLETED);
        sdkEvent.addEventListener(SDKEvent.EVENT_FW_UPDATE_POWEROFF);

    }

    /**
     * Needs no camera: the caller supplies both lists and all four starting positions, and
     * sdkEvent stays null, so MyHandler receives no subscribed events.
     */
    public SuoshiDialog(Context context, int themeResId, String[] durationString, String[] intervalString,
                        int durationIdx,int intervalIdx,int hSpeedIdx,int vSpeedIdx) {
        super(context, themeResId);
        this.context = context;
        videoTimeLapseDurationString =durationString;
        videoTimeLapseIntervalString = intervalString;
        // Each length becomes the wheel's visible-item count in init.
        durationLength =  videoTimeLapseDurationString.length;
        durationCurIdx = durationIdx;
        // Each *CurItem starts equal to its *CurIdx, so confirming without touching a wheel
        // reports exactly the positions passed in.
        durationCurItem = durationCurIdx;
        intervalLength = videoTimeLapseIntervalString.length;
        intervalCurIdx = intervalIdx;
        intervalCurItem = intervalIdx;
        horizontalCurIdx = hSpeedIdx;
        horizontalCurItem = hSpeedIdx;
        verticalCurIdx = vSpeedIdx;
        verticalCurItem = vSpeedIdx;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 加载布局文件
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent, so the root's layout params are not applied until
        // setContentView attaches it.
        View v = inflater.inflate(R.layout.suoshidialog, null);
        //添加布局文件到 Dialog
        setContentView(v);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Together with FLAG_DIM_BEHIND, this darkens whatever lies behind the dialog to a 0.3 dim
        // level.
        p.dimAmount = 0.3f;
        dialogWindow.setAttributes(p);
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // init looks up the wheels by id, so it can only run after setContentView has installed
        // the layout.
        init();

        confirmBtn = findViewById(R.id.comfirmId);
        cancelBtn = findViewById(R.id.cancelId);
        confirmBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

    }

    /**
     * Each adapter reads the outer array field on every call rather than keeping a copy, so its
     * item count and texts follow whatever array the dialog holds at that moment.
     */
    private class durationWheelAdapter extends AbstractWheelTextAdapter{

        protected durationWheelAdapter(Context context) {
            // Each row is inflated from this layout, and setItemTextResource names the TextView
            // inside it that receives getItemText.
            super(context, R.layout.duration_layout, 0);
            setItemTextResource(R.id.durationTimeValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }
        @Override
        public int getItemsCount() {
            return videoTimeLapseDurationString.length;
        }

        @Override
        protected CharSequence getItemText(int index) {
            return videoTimeLapseDurationString[index];
        }

    }

    private class horizontalSpeedWheelAdapter extends AbstractWheelTextAdapter{

        protected horizontalSpeedWheelAdapter(Context context) {
            super(context, R.layout.horizontalspeed_layout, 0);
            setItemTextResource(R.id.horizontalSpeedText);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }
        @Override
        public int getItemsCount() {
            return horizontalSpeed.length;
        }

        @Override
        protected CharSequence getItemText(int index) {
            return horizontalSpeed[index];
        }

    }
    private class verticalSpeedWheelAdapter extends AbstractWheelTextAdapter{

        protected verticalSpeedWheelAdapter(Context context) {
            super(context, R.layout.veritalspeed_layout, 0);
            setItemTextResource(R.id.verticalSpeedText);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }
        @Override
        public int getItemsCount() {
            return verticalSpeed.length;
        }

        @Override
        protected CharSequence getItemText(int index) {
            return verticalSpeed[index];
        }

    }
    private class timelapseWheelAdapter extends AbstractWheelTextAdapter{
        protected timelapseWheelAdapter(Context context) {
            super(context,R.layout.timelapse_layout,0);
            setItemTextResource(R.id.timelapseText);
        }
        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {
            return videoTimeLapseIntervalString.length;
        }

        @Override
        protected CharSequence getItemText(int index) {
            return videoTimeLapseIntervalString[index];
        }
    }

    /**
     * In the time-lapse case, loads both value lists and their current values from currCamera,
     * then the two speed properties. Each later step runs only if the list before it is non-null,
     * so a null duration list skips everything else. When no list entry equals the current value,
     * the index keeps its earlier value, 0 by default. For example, with the list {"1","5","10"}
     * and current value "5", durationCurIdx becomes 1. init reads the lengths and indices only
     * once, so this must run before onCreate.
     */
    public void createFromObjectParam(){
        if(settingType == FY_TIMELAPSE_SETTING) {

            videoTimeLapseDurationString = currCamera.getTimeLapseDuration().getValueStringList();
            if(videoTimeLapseDurationString !=null)
            {
                durationLength = videoTimeLapseDurationString.length;
                String currentValue = currCamera.getTimeLapseDuration().getCurrentValue();
                // The scan does not stop at the first match, so if a value appears more than once,
                // the last match wins.
                for (int i = 0; i < durationLength; i++) {
                    if (videoTimeLapseDurationString[i].equals(currentValue)) {
                        durationCurIdx = i;
                    }
                }
                durationCurItem = durationCurIdx;
                videoTimeLapseIntervalString = currCamera.getTimeLapseInterval().getValueStringList();
                if(videoTimeLapseIntervalString !=null)
                {
                    intervalLength = videoTimeLapseIntervalString.length;
                    currentValue = currCamera.getTimeLapseInterval().getCurrentValue();
                    for (int i = 0; i < intervalLength; i++) {
                        if (videoTimeLapseIntervalString[i].equals(currentValue)) {
                            intervalCurIdx = i;
                        }
                    }
                    intervalCurItem = intervalCurIdx;



                    // Integer.valueOf throws NumberFormatException if the property string is not
                    // an integer; a value of "20" selects position 20, which shows "0".
                    horizontalCurIdx = Integer.valueOf(cameraProperties.getCurrentStringPropertyValue(FY_HORIZONTAL_SPEED));
                    horizontalCurItem = horizontalCurIdx;

                    verticalCurIdx = Integer.valueOf(cameraProperties.getCurrentStringPropertyValue(FY_VERTICAL_SPEED));
                    verticalCurItem = verticalCurIdx;

                }
                else{

                    WriteLogToDevice.writeLog("[Error] -- SettingView: ", "videoTimeLapseIntervalString == null");
                }

            }
            else{

                WriteLogToDevice.writeLog("[Error] -- SettingView: ", "videoTimeLapseDurationString == null");
            }
        }

    }

    /**
     * Per wheel: *CurIdx is the position it starts at, *CurItem is the position reported on
     * confirm, and *Length is its visible-item count.
     */
    private int durationCurItem = 0;
    private int durationCurIdx = 0;
    private int durationLength = 0;
    private int intervalCurItem = 0;
    private int intervalCurIdx = 0;
    private int intervalLength = 0;

    private int horizontalCurItem = 0;
    private int verticalCurItem = 0;
    private int horizontalCurIdx = 0;
    private int verticalCurIdx = 0;


    /**
     * The four wheels are wired the same way: a visible-item count, an adapter, a change listener
     * whose body is empty, a scroll listener that stores the wheel's position when scrolling
     * finishes, and a starting position. Wheel ids come from the layout inflated in onCreate.
     */
    public void init(){

        WheelView durationWheel = findViewById(R.id.durationWheel);
        // Equals the list length, so an empty list gives 0 visible items.
        durationWheel.setVisibleItems(durationLength);
        durationWheel.setViewAdapter(new durationWheelAdapter(context));
        durationWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheelView, int oldValue, int newValue) {
            }
        });

        // the selection is only taken over once scrolling has stopped
        durationWheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheelView) {

            }

            @Override
            public void onScrollingFinished(WheelView wheelView) {
                durationCurItem = wheelView.getCurrentItem();

            }
        });
        // Set after the listeners are added; because *CurItem already equals *CurIdx, the reported
        // position is correct even if the user never scrolls.
        durationWheel.setCurrentItem(durationCurIdx);

        WheelView timelapseWheel = findViewById(R.id.timelapseWheel);
        timelapseWheel.setVisibleItems(intervalLength);
        timelapseWheel.setViewAdapter(new timelapseWheelAdapter(context));

        timelapseWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheelView, int oldValue, int newValue) {
            }
        });

        timelapseWheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheelView) {

            }

            @Override
            public void onScrollingFinished(WheelView wheelView) {
                intervalCurItem = wheelView.getCurrentItem();

            }
        });
        timelapseWheel.setCurrentItem(intervalCurIdx);

        WheelView horizontalSpeedWheel = findViewById(R.id.HorizontalSpeedWheel);
        // Uses a fixed count of 40 instead of a length field, because the speed arrays are
        // constants.
        horizontalSpeedWheel.setVisibleItems(40);
        horizontalSpeedWheel.setViewAdapter(new horizontalSpeedWheelAdapter(context));

        horizontalSpeedWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheelView, int oldValue, int newValue) {
            }
        });

        horizontalSpeedWheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheelView) {

            }

            @Override
            public void onScrollingFinished(WheelView wheelView) {
                horizontalCurItem = wheelView.getCurrentItem();

            }
        });
        horizontalSpeedWheel.setCurrentItem(horizontalCurIdx);

        WheelView verticalSpeedWheel = findViewById(R.id.VerticalSpeedWheel);
        verticalSpeedWheel.setVisibleItems(40);
        verticalSpeedWheel.setViewAdapter(new verticalSpeedWheelAdapter(context));
        verticalSpeedWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheelView, int oldValue, int newValue) {
            }
        });

        verticalSpeedWheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheelView) {

            }

            @Override
            public void onScrollingFinished(WheelView wheelView) {
                verticalCurItem = wheelView.getCurrentItem();

            }
        });
        verticalSpeedWheel.setCurrentItem(verticalCurIdx);

    }

    /**
     * Only the constructor that takes settingType creates sdkEvent, which is why the removal below
     * checks for null first.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Closing the dialog releases the camera event listeners that the constructor added.
        if (sdkEvent != null) {
            sdkEvent.delEventListener(SDKEvent.EVENT_FW_UPDATE_COMPLETED);
            sdkEvent.delEventListener(SDKEvent.EVENT_FW_UPDATE_POWEROFF);
        }
    }

    /**
     * Holds a single listener; calling this again replaces the earlier one.
     */
    public void addDialogClickListener(DialogButtonClickListener listener) {
        this.onDialogButtonClickListener = listener;
    }

    /**
     * Neither branch dismisses the dialog; closing it is left to the listener. The confirm branch
     * passes the last positions recorded when scrolling finished.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancelId:
                onDialogButtonClickListener.cancel();
                break;
            case R.id.comfirmId:
                onDialogButtonClickListener.confirm(durationCurItem,intervalCurItem,horizontalCurItem,verticalCurItem);
                break;
            default:
                break;
        }
    }

    /**
     * MyHandler shares progressDialog and dialog with the outer class. A spinner created by one
     * message is dismissed by later ones, and every alert it builds is stored in dialog,
     * overwriting the previous reference.
     */
    private  class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Dismisses any spinner, then shows an alert that cannot be cancelled; its OK
                // button only writes to the log.
                case SDKEvent.MESSAGE_FW_UPDATE_COMPLETED:
                    WriteLogToDevice.writeLog("[Normal] -- SettingView: ", "receive EVENT_FW_UPDATE_COMPLETED");
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    android.app.AlertDialog.Builder builder2 = new android.app.AlertDialog.Builder(context);
                    builder2.setMessage(R.string.setting_updatefw_closeAppInfo);
                    builder2.setNegativeButton(R.string.ok,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Log.d("1111", "update FW completed!");
                                }
                            });
                    dialog = builder2.create();
                    // Because it cannot be cancelled, the back key does not close the alert; only
                    // its button does.
                    dialog.setCancelable(false);
                    dialog.show();
                    break;
                case SDKEvent.MESSAGE_FW_UPDATE_POWEROFF:
                    WriteLogToDevice.writeLog("[Normal] -- SettingView: ", "receive EVENT_FW_UPDATE_POWEROFF");
                    // Unsubscribes from both events before showing the exit alert, so no later
                    // completion or power-off message can raise a second alert.
                    sdkEvent.delEventListener(SDKEvent.EVENT_FW_UPDATE_COMPLETED);
                    sdkEvent.delEventListener(SDKEvent.EVENT_FW_UPDATE_POWEROFF);
                    android.app.AlertDialog.Builder builder3 = new android.app.AlertDialog.Builder(context);
                    builder3.setMessage(R.string.setting_updatefw_closeAppInfo);
                    builder3.setNegativeButton(R.string.dialog_btn_exit,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Log.d("1111", "App quit");
                                    // The only way out of this alert is the exit button, which
                                    // calls ExitApp's exit.
                                    ExitApp.getInstance().exit();
                                }
                            });
                    dialog = builder3.create();
                    dialog.setCancelable(false);
                    dialog.show();
                    break;
                // Dismisses any current spinner, then shows a short toast of
                // R.string.setting_formatted.
                case 8202:
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(context, R.string.setting_formatted, Toast.LENGTH_SHORT).show();
                    break;
                // Like 8202, but the toast shows R.string.dialog_failed.
                case 8203:
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(context, R.string.dialog_failed, Toast.LENGTH_SHORT).show();
                    break;
                case 8204:
                    // Creates a fresh spinner each time; MESSAGE_FW_UPDATE_COMPLETED, 8202, 8203
                    // and 8215 dismiss whichever one is current.
                    progressDialog = new ProgressDialog(context);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setMessage(context.getString(R.string.setting_format));
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    break;
                // Dismisses any spinner and shows the update-failed alert; it cannot be cancelled,
                // and its only button calls ExitApp's exit.
                case 8215:
                    WriteLogToDevice.writeLog("[Normal] -- SettingView: ", "receive MESSAGE_UPDATE_FW_FAILED");
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    android.app.AlertDialog.Builder updateFWFailedBuilder = new android.app.AlertDialog.Builder(
                            context);
                    updateFWFailedBuilder.setMessage(R.string.setting_updatefw_failedInfo);
                    updateFWFailedBuilder.setNegativeButton(R.string.dialog_btn_exit,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Log.d("1111", "update FW has failed,App quit");
                                    ExitApp.getInstance().exit();
                                }
                            });
                    dialog = updateFWFailedBuilder.create();
                    dialog.setCancelable(false);
                    dialog.show();
                    break;
                default:
                    break;
            }
        }
    }

}
