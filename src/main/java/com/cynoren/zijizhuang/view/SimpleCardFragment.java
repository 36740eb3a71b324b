/*
 * Fragment with an empty view, created through getInstance with a "title" argument.
 */
package com.cynoren.zijizhuang.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 标签页的空白页：只让 Tab 与 ViewPager 联动，列表内容显示在页面外层
 */
public class SimpleCardFragment extends Fragment {

    public static SimpleCardFragment getInstance(String title) {
        SimpleCardFragment fragment = new SimpleCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A bare View with no content; the title argument is not read here.
        return new View(getActivity());
    }
}
