/*
 * Composes and posts a circle entry. It gathers text, a category from a list loaded at start, the
 * saved district, a typed address and up to nine images from PictureSelector. When the title
 * button is pressed with images selected, one Qiniu upload starts per image. Each qiniuSuccess
 * appends the returned key to detail_images, and once it holds as many keys as selectList has
 * images, releaseCircle sends the post. Without images the post is sent at once, and releaseBack
 * shows a message and closes the page.
 */
package com.cynoren.zijizhuang.ui.community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.community.contract.CircleContract;
import com.cynoren.zijizhuang.mvp.community.contract.ReleaseCircleContract;
import com.cynoren.zijizhuang.mvp.community.presenter.CircleCategoryPresenterImpl;
import com.cynoren.zijizhuang.mvp.community.presenter.ReleaseCirclePresenterImpl;
import com.cynoren.zijizhuang.mvp.qiniu.contract.QiNiuContract;
import com.cynoren.zijizhuang.mvp.qiniu.presenter.QiNiuPresenterImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.community.DetailImagesBody;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleCategoryBean;
import com.cynoren.zijizhuang.ui.community.adapter.CircleCategoryAdapter;
import com.cynoren.zijizhuang.utils.Preferences;
import com.cynoren.zijizhuang.view.FullyGridLayoutManager;
import com.cynoren.zijizhuang.view.GridImageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布圈子动态：文字、圈子分类、所在区县和详细地址、最多 9 张图。
 * 点“发布”时先把图片逐张传到七牛，全部传完再发布。
 */
public class ReleaseForumActivity extends BaseActivity implements ReleaseCircleContract.View,
        CircleContract.CategoryView, QiNiuContract.View {

    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.recycler_view_image)
    RecyclerView recyclerViewImage;
    @BindView(R.id.recycler_category)
    RecyclerView recyclerCategory;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.edit_address)
    EditText editAddress;

    private ReleaseCircleContract.Presenter releaseCirclePresenter;
    private CircleContract.CategoryPresenter circleCategoryPresenter;
    private QiNiuContract.Presenter mQiNiuPresenter;
    private CircleCategoryAdapter circleCategoryAdapter;
    private GridImageAdapter adapter;

    /**
     * The same limit caps both the grid's add slot and the picker.
     */
    private int maxSelectNum = 9;
    /**
     * Picked images. Each picker result replaces the whole list, and the list is passed back to
     * the picker so earlier picks stay selected.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Keys of uploaded images for the post, filled by qiniuSuccess.
     */
    private List<DetailImagesBody> detail_images = new ArrayList<>();
    /**
     * Category to post under. It is the first loaded category until the user taps another, and
     * stays 0 if the list never loads or is empty.
     */
    private int categoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_release_forum);
    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle(R.string.release_forum_title, R.color.textBlackColor);
        setRightButtonText(R.string.release, R.color.textBlackColor);
        // The district name comes from saved preferences, the same source as the district id sent
        // in releaseCircle.
        tvAddress.setText(Preferences.getDistrictName());

        circleCategoryAdapter = new CircleCategoryAdapter();
        recyclerCategory.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        recyclerCategory.setAdapter(circleCategoryAdapter);

        recyclerViewImage.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // The grid and selectList hold the same list; onActivityResult hands each new result to
        // both.
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recyclerViewImage.setAdapter(adapter);
    }

    @Override
    protected void init() {
        releaseCirclePresenter = new ReleaseCirclePresenterImpl(this);
        mQiNiuPresenter = new QiNiuPresenterImpl(this);
        circleCategoryPresenter = new CircleCategoryPresenterImpl(this);
        // Starts the category load; the result arrives in circleCategory.
        circleCategoryPresenter.GetCircleCategory();
    }

    @Override
    protected void initEvents() {
        circleCategoryAdapter.setCircleCategoryListener(new CircleCategoryAdapter.CircleCategoryListener() {
            @Override
            public void clickCategory(int CategoryId) {
                categoryId = CategoryId;
            }
        });
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Previews only when images exist; position indexes selectList.
                if (selectList.size() > 0) {
                    // 预览图片
                    PictureSelector.create(ReleaseForumActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
                }
            }
        });
    }

    /**
     * Opens the multi-image picker, capped at maxSelectNum and with compression on. The result
     * returns to onActivityResult under CHOOSE_REQUEST.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(ReleaseForumActivity.this)
                    .openGallery(PictureMimeType.ofImage())// 只选图片
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .compress(true)
                    .selectionMedia(selectList)// 传入已选图片
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    //发布
    @Override
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);
        if (selectList.size() > 0) {
            // Cleared so keys from an earlier attempt do not count toward the total.
            detail_images.clear();
            for (LocalMedia localMedia : selectList) {
                // One upload call per image; the post then waits in qiniuSuccess. With 3 images,
                // the third success brings the size to 3 and triggers releaseCircle.
                mQiNiuPresenter.putUrlToQiNiu(localMedia.getPath(), false);
            }
        } else {
            releaseCircle();
        }
    }

    /**
     * Sends the trimmed text and address, the saved district id, the category and the uploaded
     * keys, with the two null arguments passed as null.
     */
    private void releaseCircle() {
        releaseCirclePresenter.ReleaseCircle(editContent.getText().toString().trim(),
                Preferences.getDistrictId(), editAddress.getText().toString().trim(),
                null, null, categoryId, detail_images);
    }

    @Override
    public void circleCategory(List<CircleCategoryBean> list) {
        circleCategoryAdapter.setDataList(list);
        // 默认选中第一个分类
        if (!list.isEmpty()) {
            categoryId = list.get(0).getId();
        }
    }

    @Override
    public void qiniuSuccess(String localPath, String imageKey) {
        // Keys are appended in the order the uploads succeed.
        detail_images.add(new DetailImagesBody(imageKey));
        // 图片全部上传完再发布
        if (detail_images.size() == selectList.size()) {
            releaseCircle();
        }
    }

    @Override
    public void qiniuFailed(String localPath) {
    }

    /**
     * Called when the post succeeds. It shows the success message and closes the page.
     */
    @Override
    public void releaseBack() {
        showMsg(R.string.release_success);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result replaces the selection; a cancelled pick keeps the old
        // one.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }
}
