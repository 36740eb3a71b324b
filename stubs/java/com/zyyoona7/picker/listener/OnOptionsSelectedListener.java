// Stand-in for the wheel pickers (com.zyyoona7.picker.listener.OnOptionsSelectedListener).
package com.zyyoona7.picker.listener;

public interface OnOptionsSelectedListener<T> {

    /** Positions and options of the wheels; a wheel not in use gives -1 and null. */
    void onOptionsSelected(int opt1Pos, T opt1Data, int opt2Pos, T opt2Data, int opt3Pos, T opt3Data);
}
