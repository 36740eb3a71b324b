// Stand-in for the wheel pickers (com.zyyoona7.picker.listener.OnPickerScrollStateChangedListener).
package com.zyyoona7.picker.listener;

public interface OnPickerScrollStateChangedListener {

    /** state: 0 idle, 1 dragged by the finger, 2 scrolling on by itself. */
    void onScrollStateChanged(int state);
}
