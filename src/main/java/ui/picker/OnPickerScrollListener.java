/*
 * WheelView calls onScrollStarted once when a scroll begins and onScrollEnded once the scroll has
 * settled.
 */
package ui.picker;

import wheel.WheelView;

/**
 * Hears when a wheel starts scrolling and when a scroll has settled on an item.
 */
public interface OnPickerScrollListener {
    void onScrollStarted(WheelView wheel);

    void onScrollEnded(WheelView wheel);
}
