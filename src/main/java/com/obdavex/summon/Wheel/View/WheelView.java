package com.obdavex.summon.Wheel.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of rows around the current item, which stands out from the dimmed rows beside it. A
 * vertical drag moves the current item one row for each row height dragged.
 */
public class WheelView extends LinearLayout {
    private AbstractWheelTextAdapter viewAdapter;
    private int visibleItems = 5;
    private int currentItem = 0;
    private float lastTouchY;
    private int rowHeight;
    private int fitHeight;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        rebuild();
    }

    public void setViewAdapter(AbstractWheelTextAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        rebuild();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Kept within the adapter's items; the changing listeners hear every change. */
    public void setCurrentItem(int index) {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        index = Math.max(0, Math.min(index, count - 1));
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        rebuild();
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, currentItem);
        }
    }

    /** Rows are rebuilt when the wheel's height changes, so that they fit it. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getSize(heightMeasureSpec) != fitHeight) {
            fitHeight = MeasureSpec.getSize(heightMeasureSpec);
            rebuild();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Adds the current row in the middle and as many rows on each side as the height takes, at most
     * visibleItems / 2; before the first measure that is the current row alone. Past either end of
     * the list a blank row keeps the current one in the middle.
     */
    private void rebuild() {
        removeAllViews();
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (count == 0) {
            return;
        }
        View measured = viewAdapter.getItem(currentItem, null, this);
        measured.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int side = Math.min(visibleItems / 2, Math.max(0, (fitHeight / measured.getMeasuredHeight() - 1) / 2));
        for (int i = currentItem - side; i <= currentItem + side; i++) {
            View row = viewAdapter.getItem(Math.max(0, Math.min(i, count - 1)), null, this);
            row.setAlpha(i == currentItem ? 1f : 0.4f);
            row.setVisibility(i >= 0 && i < count ? VISIBLE : INVISIBLE);
            addView(row);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                for (OnWheelScrollListener listener : scrollingListeners) {
                    listener.onScrollingStarted(this);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (getChildCount() > 0 && getChildAt(0).getHeight() > 0) {
                    rowHeight = getChildAt(0).getHeight();
                }
                if (rowHeight > 0) {
                    int rows = (int) ((lastTouchY - event.getY()) / rowHeight);
                    if (rows != 0) {
                        lastTouchY -= rows * rowHeight;
                        setCurrentItem(currentItem + rows);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                for (OnWheelScrollListener listener : scrollingListeners) {
                    listener.onScrollingFinished(this);
                }
                return true;
            default:
                return true;
        }
    }
}
