package com.wx.wheelview.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the com.wx.wheelview picker widget, which no registry serves: a small working
 * replacement with only the members this app calls. Shows each item's text in a row, the selected
 * one in the wheel's selected colour and size.
 */
public class ArrayWheelAdapter extends BaseAdapter {
    private final Context context;
    private List data = new ArrayList();
    private WheelView wheelView;

    public ArrayWheelAdapter(Context context) {
        this.context = context;
    }

    /** The wheel hands over itself and its data. */
    public void setWheel(WheelView wheelView, List data) {
        this.wheelView = wheelView;
        this.data = data == null ? new ArrayList() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        WheelView.WheelViewStyle style = wheelView.getStyle();
        boolean selected = position == wheelView.getSelection();
        row.setGravity(Gravity.CENTER);
        row.setPadding(0, 16, 0, 16);
        row.setText(String.valueOf(data.get(position)));
        row.setTextColor(selected ? style.selectedTextColor : style.textColor);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? style.selectedTextSize : 16);
        return row;
    }
}
