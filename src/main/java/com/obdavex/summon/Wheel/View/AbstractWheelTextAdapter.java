/*
 * Base for a wheel's item adapter. It inflates the row layout, or reuses a given row, and writes
 * the subclass's getItemText into the TextView with itemTextResourceId. WheelView calls
 * getItemsCount and getItem to build its rows.
 */
package com.obdavex.summon.Wheel.View;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Makes a wheel's rows from a row layout, with each item's text in the TextView it names. */
public abstract class AbstractWheelTextAdapter {
    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId;
    protected int itemTextResourceId;

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
    }

    public void setItemTextResource(int itemTextResourceId) {
        // Affects only rows built after this call.
        this.itemTextResourceId = itemTextResourceId;
    }

    public View getItem(int index, View convertView, ViewGroup parent) {
        // Inflated without attaching to the parent, because the caller adds the row itself. The
        // text id must name a TextView inside this layout.
        View view = convertView != null ? convertView : inflater.inflate(itemResourceId, parent, false);
        TextView text = view.findViewById(itemTextResourceId);
        text.setText(getItemText(index));
        return view;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);
}
