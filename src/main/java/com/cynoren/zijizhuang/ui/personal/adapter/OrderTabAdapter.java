package com.cynoren.zijizhuang.ui.personal.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cynoren.zijizhuang.net.entity.responseBody.homepage.FilterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter behind the status tabs: page i is fragments[i] and its tab title is the option
 * text of titles[i], so both lists must be built from the same status list.
 */
public class OrderTabAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> mFragments;
    private List<FilterBean> mTitles;

    public OrderTabAdapter(FragmentManager fm, ArrayList<Fragment> fragments, List<FilterBean> titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Both lists are kept, not copied. The page count comes from fragments alone, so a title
        // list shorter than it throws in getPageTitle.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position).getOption();
    }
}
