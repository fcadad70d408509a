/*
 * Shows a one-column picker over a list of strings and reports the chosen string when the save
 * button is tapped. The caller sets the data, the starting position and the listener before
 * calling show(). show() rebuilds the content from those fields every time it runs, and the dialog
 * does not dismiss itself after a save.
 */
package com.obdavex.summon.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import com.obdavex.summon.R;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class WheelViewDialog extends Dialog {

    private int currentPosition;
    private ArrayList<String> wheelData;
    private OnSaveBtnClickListener listener;

    public WheelViewDialog(Context context) {
        super(context);
    }

    public WheelViewDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The list is cast to ArrayList<String>, so passing any other List implementation throws
     * ClassCastException.
     */
    public void setDataList(List list) {
        this.wheelData = (ArrayList<String>) list;
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
    }

    public void setOnClickListener(OnSaveBtnClickListener listener) {
        this.listener = listener;
    }

    public interface OnSaveBtnClickListener {
        void onClick(String item);
    }

    /**
     * init runs before every show, so changes to the data or position made between showings take
     * effect.
     */
    @Override
    public void show() {
        init();
        super.show();
    }

    private void init() {
        setContentView(R.layout.dialog_wheel_view);
        WheelView wheelView = findViewById(R.id.wheelview);
        Button saveBtn = findViewById(R.id.button);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = Color.parseColor("#0288ce");
        style.textColor = Color.GRAY;
        style.selectedTextSize = 20;
        style.backgroundColor = Color.WHITE;


        wheelView.setWheelAdapter(new ArrayWheelAdapter(getContext())); // 文本数据源
        wheelView.setSkin(WheelView.Skin.Holo); // Holo皮肤
        wheelView.setStyle(style); // 设置显示风格
        wheelView.setWheelData(wheelData);
        wheelView.setSelection(currentPosition); // 默认位置

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected item is cast to String, and the dialog stays open after the
                // listener returns.
                listener.onClick((String) wheelView.getSelectionItem());
            }
        });
        // A transparent window background means only what the layout itself draws is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
