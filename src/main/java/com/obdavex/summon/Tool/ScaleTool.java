package com.obdavex.summon.Tool;

import android.graphics.Rect;

public class ScaleTool {
    /** The largest rect with the frame's shape that fits the view, centred in it. */
    public static Rect getScaledPosition(int frameW, int frameH, int viewW, int viewH) {
        if ((long) frameW * viewH > (long) viewW * frameH) {
            int height = (int) ((long) viewW * frameH / frameW);
            int top = (viewH - height) / 2;
            return new Rect(0, top, viewW, top + height);
        }
        int width = (int) ((long) viewH * frameW / frameH);
        int left = (viewW - width) / 2;
        return new Rect(left, 0, left + width, viewH);
    }
}
