package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

/**
 * Stand-in for the com.wx.wheelview picker widget, which no registry serves: a small working
 * replacement with only the members this app calls. A list whose selection is the item the user
 * taps, or the middle row where a scroll comes to rest.
 */
public class WheelView extends ListView implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {
    public enum Skin {
        Holo
    }

    public static class WheelViewStyle {
        public int backgroundColor = Color.WHITE;
        public int textColor = Color.GRAY;
        public int selectedTextColor = Color.BLACK;
        public int selectedTextSize = 16;
    }

    private ArrayWheelAdapter wheelAdapter;
    private WheelViewStyle style = new WheelViewStyle();
    private int selection;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener(this);
        setOnScrollListener(this);
    }

    public void setWheelAdapter(ArrayWheelAdapter adapter) {
        wheelAdapter = adapter;
        setAdapter(adapter);
    }

    /** Holo: thin holo-blue lines between the rows. */
    public void setSkin(Skin skin) {
        setDivider(new ColorDrawable(Color.parseColor("#33b5e5")));
        setDividerHeight(2);
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        setBackgroundColor(style.backgroundColor);
        wheelAdapter.notifyDataSetChanged();
    }

    public WheelViewStyle getStyle() {
        return style;
    }

    public void setWheelData(List data) {
        wheelAdapter.setWheel(this, data);
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        select(position);
    }

    private void select(int position) {
        selection = position;
        wheelAdapter.notifyDataSetChanged();
    }

    public int getSelection() {
        return selection;
    }

    public Object getSelectionItem() {
        return wheelAdapter.getItem(selection);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        select(position);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && getChildCount() > 0) {
            select(getFirstVisiblePosition() + getChildCount() / 2);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
