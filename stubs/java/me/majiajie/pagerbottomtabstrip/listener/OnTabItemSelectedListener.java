// Stand-in for PageNavigationView (me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener).
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {

    /** The tab at index became selected; old was selected before. */
    void onSelected(int index, int old);

    /** The selected tab was tapped again. */
    void onRepeat(int index);
}
