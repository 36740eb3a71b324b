/*
 * Full-screen image browser. onCreate reads the address list and the starting index from the
 * intent; initViews then gives the pager an adapter that builds one ImageView per address and
 * jumps to the start page. Page changes update a "current/total" title, and tapping any image
 * closes the screen.
 */
package com.cynoren.zijizhuang.view.picturepreview;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.utils.ImageViewUtils;
import com.cynoren.zijizhuang.view.PreviewViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片大图预览：extras 里 "urlList" 为图片地址，"position" 为先显示的那张；标题显示“第几张/共几张”
 */
public class PicturePreviewActivity extends BaseActivity {

    @BindView(R.id.preview_pager)
    PreviewViewPager previewPager;

    /**
     * Stays empty when no list is passed, leaving the pager with no pages.
     */
    private List<String> urlList = new ArrayList<>();
    /**
     * Start index, 0 by default.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 先取数据再 setView，initViews 要用
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            position = bundle.getInt("position", 0);
            if (bundle.getStringArrayList("urlList") != null) {
                urlList = bundle.getStringArrayList("urlList");
            }
        }
        setView(R.layout.activity_picture_preview);
    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        previewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urlList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The position parameter here is the page index; it hides the start-index field.
                ImageView imageView = new ImageView(PicturePreviewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // FIT_CENTER shows the whole image scaled to fit; the placeholder also stays if
                // loading fails.
                ImageViewUtils.loadImage(PicturePreviewActivity.this, urlList.get(position), imageView, R.drawable.grid_image_placeholder);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        defaultFinish();
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the page view that instantiateItem added, so offscreen pages don't pile
                // up in the container.
                container.removeView((View) object);
            }
        });
        previewPager.setCurrentItem(position);
        // Title for the start page: index 2 of 5 shows "3/5".
        showIndex(position);
    }

    @Override
    protected void init() {
    }

    @Override
    protected void initEvents() {
        previewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the title in step with swipes.
                showIndex(position);
            }
        });
    }

    private void showIndex(int index) {
        setTopTitle((index + 1) + "/" + urlList.size(), R.color.textBlackColor);
    }
}
