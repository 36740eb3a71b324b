/*
 * Serves a fixed list of fragments to a ViewPager through FragmentPagerAdapter.
 */
package com.cynoren.zijizhuang.ui.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 底部 Tab 对应的页面：页数取 Tab 数，第 i 页是列表里的第 i 个 Fragment
 */
public class MainViewPagerAdapter extends FragmentPagerAdapter {

    private final int size;
    private final List<Fragment> fragmentList;

    public MainViewPagerAdapter(FragmentManager fm, int size, List<Fragment> fragmentList) {
        super(fm);
        // size is used as the page count as given. If it exceeds fragmentList.size(), getItem
        // throws IndexOutOfBoundsException; for example, size 4 with 3 fragments fails at position
        // 3.
        this.size = size;
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return size;
    }
}
