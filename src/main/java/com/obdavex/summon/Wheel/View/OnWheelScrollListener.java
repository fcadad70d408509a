/*
 * Callbacks for a touch on a wheel, from finger down to lift or cancel.
 */
package com.obdavex.summon.Wheel.View;

public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
