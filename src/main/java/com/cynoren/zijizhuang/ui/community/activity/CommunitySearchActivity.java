/*
 * Hosts a search screen with four tabbed result pages (video, effect, strategy and circle) under a
 * search box. The box keeps its latest non-empty text in keyword, and only pressing Enter
 * broadcasts it on the default EventBus as a SearchKeyword for any subscribers. Typing alone sends
 * nothing. Leaving through the back button sends an empty keyword and then closes the screen.
 */
package com.cynoren.zijizhuang.ui.community.activity;

import android.content.res.ColorStateList;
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
import com.cynoren.zijizhuang.ui.community.fragment.CommunityCircleFragment;
import com.cynoren.zijizhuang.ui.community.fragment.CommunityEffectFragment;
import com.cynoren.zijizhuang.ui.community.fragment.CommunityStrategyFragment;
import com.cynoren.zijizhuang.ui.community.fragment.CommunityVideoFragment;
import com.cynoren.zijizhuang.ui.homepage.adapter.UserTabAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 *  社区搜索分类页面
 */

public class CommunitySearchActivity extends  BaseActivity{

    @BindView(R.id.common_search_statusBar)
    View commonSearchStatusBar;
    @BindView(R.id.community_search_tab)
    TabLayout communitySearchTab;
    @BindView(R.id.community_search_viewpager)
    ViewPager communitySearchViewpager;
    @BindView(R.id.edit_search)
    EditText editSearch;
    /**
     * Null whenever the box is empty, otherwise the box's full text. Only the Enter handler reads
     * it.
     */
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_community_search);
    }

    @Override
    protected void initViews() {
        setStatusBar(this,commonSearchStatusBar);
        // The adapter is attached before setupWithViewPager, because the TabLayout builds its tabs
        // from the adapter's pages when that call is made.
        setupViewPager(communitySearchViewpager);
        // All four result pages stay alive, so each one receives the keyword when it is sent.
        communitySearchViewpager.setOffscreenPageLimit(3);
        communitySearchTab.setupWithViewPager(communitySearchViewpager);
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
                // Example: typing "ab" sets keyword to "ab", and deleting both characters sets it
                // back to null, so a later Enter shows the hint toast instead of posting.
                // Whitespace such as " " counts as text and is posted as it stands.
                if( null != s ){
                    if( s.length() > 0 ){
                        keyword = s.toString();
                    }else {
                        keyword = null;
                    }
                }else{
                    keyword = null;
                }
            }
        });

        //软键盘点击事件
        editSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //回车键 keycode = 66
                if(null != event && KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN){
                    if( !TextUtils.isEmpty( keyword ) ){
                        EventBus.getDefault().post(new SearchKeyword( keyword ));
                    }else{
                        showLongToast(R.string.hint_search_keyword);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Pages are added in tab order (video, effect, strategy, circle). Each page is built with the
     * same "COMMUNITY_SEARCH" argument and titled from a string resource.
     */
    private void setupViewPager(ViewPager viewPager) {
        UserTabAdapter adapter = new UserTabAdapter(getSupportFragmentManager());
        adapter.addFragment(CommunityVideoFragment.newInstance("COMMUNITY_SEARCH"),mContext.getResources().getString(R.string.video));

        adapter.addFragment(CommunityEffectFragment.newInstance("COMMUNITY_SEARCH"),mContext.getResources().getString(R.string.effect));

        adapter.addFragment(CommunityStrategyFragment.newInstance("COMMUNITY_SEARCH"),mContext.getResources().getString(R.string.strategy));

        adapter.addFragment(CommunityCircleFragment.newInstance("COMMUNITY_SEARCH"),mContext.getResources().getString(R.string.community_circle));

        viewPager.setAdapter(adapter);
    }

    @OnClick(R.id.common_search_btnLeft)
    public void onViewClicked() {
        // Sends an empty keyword, which the Enter handler never posts, before closing the screen.
        EventBus.getDefault().post(new SearchKeyword( "" ));
        finish();
    }
}
