/*
 * Sets up the top bar with a back image and a title, then places one UserHomepageCraftFragment in
 * COMMUNITY_LIST mode into the page's container.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import android.os.Bundle;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.ui.homepage.fragment.UserHomepageCraftFragment;

/**
 * 找工匠：在本页显示所在区域的工匠列表
 */
public class FindCraftActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_find_craft);
    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle(R.string.find_craft, R.color.textBlackColor);
    }

    @Override
    protected void init() {
        // The fragment is added, not replaced, into fl_find_craft, and commit schedules the
        // transaction rather than running it at once.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_find_craft, UserHomepageCraftFragment.newInstance("COMMUNITY_LIST"))
                .commit();
    }

    @Override
    protected void initEvents() {

    }
}
