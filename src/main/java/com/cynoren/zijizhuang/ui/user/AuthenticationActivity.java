/*
 * Handles identity verification. The user enters a name and an ID number and picks a front and a
 * back ID photo. Each picked photo's local path goes into localUrls under slot 0 or 1, and every
 * path in localUrls is then uploaded through the QiNiu presenter. Its callbacks record the cloud
 * URL, or an empty string on failure, in cloudUrls keyed by local path. The commit button is
 * enabled only when both text fields are filled and both slots have a cloud URL. Commit then sends
 * the two cloud URLs to the apply presenter, and commitSuccess opens the home screen.
 */
package com.cynoren.zijizhuang.ui.user;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.optimus.edittextfield.EditTextField;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.personal.contract.WorkApplyContract;
import com.cynoren.zijizhuang.mvp.personal.presenter.WorkApplyPresenterImpl;
import com.cynoren.zijizhuang.mvp.qiniu.contract.QiNiuContract;
import com.cynoren.zijizhuang.mvp.qiniu.presenter.QiNiuPresenterImpl;
import com.cynoren.zijizhuang.ui.main.HomeMainActivity;
import com.cynoren.zijizhuang.utils.ActivityManager;
import com.cynoren.zijizhuang.utils.ImageViewUtils;
import com.cynoren.zijizhuang.utils.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 实名认证
 */
public class AuthenticationActivity extends BaseActivity implements QiNiuContract.View, TextWatcher, WorkApplyContract.View {

    @BindView(R.id.edit_name)
    EditTextField editName;
    @BindView(R.id.edit_card_num)
    EditTextField editCardNum;
    @BindView(R.id.iv_id_a)
    ImageView ivIdA;
    @BindView(R.id.iv_id_b)
    ImageView ivIdB;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * A TreeMap keyed by slot, so values come out front (0) before back (1), the order commit
     * relies on. Picking a slot again replaces its path.
     */
    private Map<Integer, String> localUrls = new TreeMap();
    /**
     * Keyed by local path; an empty string marks a failed upload. Entries for replaced photos
     * remain, but lookups only use the current paths in localUrls.
     */
    private Map<String, String> cloudUrls = new LinkedHashMap();

    /**
     * Slot the next picked photo goes to: 0 is the front, 1 the back. Set on tap and read in
     * onActivityResult.
     */
    private int mType;
    private QiNiuContract.Presenter qiniuPresenter;
    private WorkApplyContract.Presenter applyPresenter;

    private int maxSelectNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_authentication);
        // Added here and removed in onDestroy; the two calls must stay paired.
        ActivityManager.getInstance().addCreateActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().removeActivity(this);
    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle(R.string.authentication, R.color.textBlackColor);
        initImageSelect();

        // Stays disabled until onTextChanged finds every input ready.
        btnCommit.setSelected(false);
        btnCommit.setEnabled(false);
    }

    @Override
    protected void init() {
        this.qiniuPresenter = new QiNiuPresenterImpl(this);
        this.applyPresenter = new WorkApplyPresenterImpl(this);
    }

    @Override
    protected void initEvents() {
        editName.addTextChangedListener(this);
        editCardNum.addTextChangedListener(this);
    }

    public void initImageSelect() {
        RxPermissions permissions = new RxPermissions(this);
        // When permission is granted, the picture library's cache directory is cleared. A denial
        // only shows a toast, and the photo views remain tappable.
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {//申请成功

                    PictureFileUtils.deleteCacheDirFile(AuthenticationActivity.this);
                } else {
                    Toast.makeText(AuthenticationActivity.this,
                            getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @OnClick({R.id.iv_id_a, R.id.iv_id_b, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_id_a:
                mType = 0;
                selectPicture();
                break;
            case R.id.iv_id_b:
                mType = 1;
                selectPicture();
                break;
            case R.id.btn_commit:
                commit();
                break;
        }
    }

    private void commit() {
        // The URLs are checked again because qiniuFailed changes cloudUrls without refreshing the
        // button, so an enabled button does not prove both uploads succeeded. With fewer than two
        // URLs, the method returns silently.
        if (btnCommit.isEnabled()) {
            String id_no = editCardNum.getText().toString().trim();
            String id_name = editName.getText().toString().trim();
            List<String> urls = getPictureUrls();
            if (urls.size() < 2) {
                return;
            }
            // Index 0 is the front photo and index 1 the back, following the key order of
            // localUrls.
            String coverImage = urls.get(0);
            String backImage = urls.get(1);
            this.applyPresenter.vorkApply(id_no, id_name, coverImage, backImage);
        }
    }


    /**
     * Opens a single-image gallery pick with compression; the result arrives in onActivityResult
     * under CHOOSE_REQUEST.
     */
    private void selectPicture() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .openClickSound(false)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Single selection mode means the first entry is the picked photo.
                    LocalMedia localMedia = selectList.get(0);
                    if (mType == 0) {
                        localUrls.put(0, localMedia.getPath());
                        ImageViewUtils.loadImage(this, localMedia.getPath(), ivIdA, R.drawable.certification_id_a);

                    } else {
                        localUrls.put(1, localMedia.getPath());
                        ImageViewUtils.loadImage(this, localMedia.getPath(), ivIdB, R.drawable.certification_id_b);
                    }

                    // Uploads every current path, not just the new one, so picking the back photo
                    // uploads the front photo again too.
                    synchronPictures();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 获取云端图片列表
     */
    private List<String> getPictureUrls() {
        // All or nothing: any current path without a cloud URL, whether missing or empty after a
        // failure, empties the list. For example, with the front uploaded and the back still
        // pending, the result is an empty list rather than one URL. With only one slot filled, the
        // list holds at most one URL, which callers treat as not ready.
        List<String> urls = new ArrayList();
        for (String localUrl : localUrls.values()) {
            String cloudUrl = cloudUrls.get(localUrl);
            if (TextUtils.isEmpty(cloudUrl)) {
                urls.clear();
                break;
            }
            urls.add(cloudUrls.get(localUrl));
        }

        return urls;
    }

    /**
     * 图片上传七牛云
     */
    private void synchronPictures() {
        for (String localUrl : localUrls.values()) {
            this.qiniuPresenter.putUrlToQiNiu(localUrl, true);
        }
    }

    /**
     * 七牛云上传 成功回调
     */
    @Override
    public void qiniuSuccess(String localUrl, String cloudUrl) {
        Logger.e("qiniu-image-url:", "云端地址：" + cloudUrl);
        this.cloudUrls.put(localUrl, cloudUrl);
        // Setting the name to its own text fires onTextChanged, which re-runs the readiness check
        // now that a cloud URL has arrived.
        editName.setText(editName.getText().toString());
        editName.clearFocus();
    }

    @Override
    public void qiniuFailed(String localUrl) {
        // The empty string makes getPictureUrls treat this photo as not uploaded.
        this.cloudUrls.put(localUrl, "");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs for both fields. Ready means the trimmed ID number and name are both non-empty and
        // exactly two cloud URLs exist; enabled and selected change together so the button's look
        // matches its state.
        String id_no = editCardNum.getText().toString().trim();
        String id_name = editName.getText().toString().trim();
        if (!TextUtils.isEmpty(id_no) && !TextUtils.isEmpty(id_name) && getPictureUrls().size() == 2) {
            btnCommit.setEnabled(true);
            btnCommit.setSelected(true);
        } else {
            btnCommit.setEnabled(false);
            btnCommit.setSelected(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    @Override
    public void commitSuccess() {
        showMsg("提交成功");
        startActivity(HomeMainActivity.class);
    }

}
