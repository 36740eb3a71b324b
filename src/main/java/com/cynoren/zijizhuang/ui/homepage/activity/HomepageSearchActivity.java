/*
 * Holds a search box above four tabbed pages and, on enter from the keyboard, posts the current
 * keyword as a SearchKeyword event on the default EventBus, so every subscriber registered there
 * for that type receives it. The text watcher keeps the keyword field in step with the box, and
 * the key listener reads that field rather than the box itself. The back button also posts an
 * event before finishing.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.event_bus.SearchKeyword;
import com.cynoren.zijizhuang.ui.homepage.adapter.UserTabAdapter;
import com.cynoren.zijizhuang.ui.homepage.fragment.UserHomepageCraftFragment;
import com.cynoren.zijizhuang.ui.homepage.fragment.UserHomepageEffectFragment;
import com.cynoren.zijizhuang.ui.homepage.fragment.UserHomepageStrategyFragment;
import com.cynoren.zijizhuang.ui.homepage.fragment.UserHomepageVideoFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页搜索页面：视频、效果图、攻略、工匠四个分类
 */
public class HomepageSearchActivity extends BaseActivity {

    @BindView(R.id.common_search_statusBar)
    View commonSearchStatusBar;
    @BindView(R.id.homepage_search_tab)
    TabLayout homepageSearchTab;
    @BindView(R.id.homepage_search_viewpager)
    ViewPager homepageSearchViewpager;
    @BindView(R.id.edit_search)
    EditText editSearch;
    /**
     * Latest text in the box, or null when the box is empty; only the text watcher writes it.
     */
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_homepage_search);
    }

    @Override
    protected void initViews() {
        setStatusBar(this, commonSearchStatusBar);
        // The pager gets its adapter before the tab layout is tied to it, so the tabs are built
        // from the pages set up there.
        setupViewPager(homepageSearchViewpager);
        homepageSearchTab.setupWithViewPager(homepageSearchViewpager);
    }

    @Override
    protected void init() { }

    @Override
    protected void initEvents() {
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied box stores null rather than an empty string, while text made only of
                // spaces, such as "  ", is kept as it is and counts as a keyword.
                keyword = s != null && s.length() > 0 ? s.toString() : null;
            }
        });

        //软键盘回车搜索
        editSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of enter starts a search; the matching key-up and every other
                // key return false and go on to the default handling.
                if (null != event && KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // isEmpty covers both null and "", so an empty box shows a hint toast instead
                    // of posting.
                    if (!TextUtils.isEmpty(keyword)) {
                        EventBus.getDefault().post(new SearchKeyword(keyword));
                    } else {
                        showLongToast(R.string.hint_search_keyword);
                    }
                    // Consuming the key-down keeps the text field from also handling that enter
                    // press.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Same tabs as the home page, each in the "COMMUNITY_SEARCH" mode, so they load only on a
     * keyword.
     */
    private void setupViewPager(ViewPager viewPager) {
        UserTabAdapter adapter = new UserTabAdapter(getSupportFragmentManager());
        // Pages are added in this order, video, effect, strategy and craft, each with its title
        // taken from string resources.
        adapter.addFragment(UserHomepageVideoFragment.newInstance("COMMUNITY_SEARCH"), mContext.getResources().getString(R.string.video));
        adapter.addFragment(UserHomepageEffectFragment.newInstance("COMMUNITY_SEARCH"), mContext.getResources().getString(R.string.effect));
        adapter.addFragment(UserHomepageStrategyFragment.newInstance("COMMUNITY_SEARCH"), mContext.getResources().getString(R.string.strategy));
        adapter.addFragment(UserHomepageCraftFragment.newInstance("COMMUNITY_SEARCH"), mContext.getResources().getString(R.string.craft));
        viewPager.setAdapter(adapter);
    }

    @OnClick(R.id.common_search_btnLeft)
    public void onViewClicked() {
        // 离开时发送空关键词，让列表恢复
        EventBus.getDefault().post(new SearchKeyword(""));
        finish();
    }
}
