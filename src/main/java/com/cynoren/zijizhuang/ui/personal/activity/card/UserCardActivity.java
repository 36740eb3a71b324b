/*
 * Edits a plain user's profile card (nickname, gender and head image) and closes itself once the
 * server confirms the save. getUserInfo loads the profile into setUserInfo, which fills the form
 * and seeds updateInfoBody. The gender popup and a finished head image upload then write into that
 * same body, and the save button sends it.
 */
package com.cynoren.zijizhuang.ui.personal.activity.card;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.User.Authenticate.contract.UpdateInfoContract;
import com.cynoren.zijizhuang.mvp.User.Authenticate.presenter.UpdateInfoPresenterImpl;
import com.cynoren.zijizhuang.mvp.personal.contract.UserContract;
import com.cynoren.zijizhuang.mvp.personal.presenter.UserPresenterImpl;
import com.cynoren.zijizhuang.mvp.qiniu.contract.QiNiuContract;
import com.cynoren.zijizhuang.mvp.qiniu.presenter.QiNiuPresenterImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.UpdateInfoBody;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.UserInfo;
import com.cynoren.zijizhuang.utils.ImageViewUtils;
import com.cynoren.zijizhuang.widget.popup.GenderSelectPopup;
import com.cynoren.zijizhuang.widget.popup.SelectPicturePopup;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the craft card, this screen has no experience tags, working years or keyboard handling,
 * and it finishes after a successful save.
 */
public class UserCardActivity extends BaseActivity implements UserContract.View, SelectPicturePopup.SelectPicturePopupListener, QiNiuContract.View, UpdateInfoContract.View, GenderSelectPopup.GenderSelectListener {
    @BindView(R.id.im_head)
    CircleImageView imHead;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.tv_sex)
    TextView tvSex;

    private SelectPicturePopup selectPicturePopup;
    private GenderSelectPopup genderSelectPopup;

    /**
     * Passed back to the picker as preselected media and replaced by each picker result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Path of the latest picked image; qiniuFailed restores the old head image only when the
     * failure is for this path.
     */
    private String imageUrl;

    private UserContract.Presenter userPresenter;
    private QiNiuContract.Presenter qiuniuPresenter;
    private UpdateInfoContract.Presenter updateInfoPresenter;
    /**
     * Seeded from the server in setUserInfo; gender choices, uploaded image URLs and, on save, a
     * non-empty nickname are written into it.
     */
    private UpdateInfoBody updateInfoBody = new UpdateInfoBody();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_user_card);
    }

    @Override
    protected void initViews() {
        setStatusBar(this);

        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle(R.string.my_card_info, R.color.textBlackColor);
        setRightButtonText(R.string.save, R.color.colorTheme);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void init() {
        genderSelectPopup = new GenderSelectPopup(this,this);
        selectPicturePopup = new SelectPicturePopup(this, this);

        userPresenter = new UserPresenterImpl(this);
        qiuniuPresenter = new QiNiuPresenterImpl(this);
        updateInfoPresenter = new UpdateInfoPresenterImpl(this);

        // The reply arrives in setUserInfo, which fills the form.
        userPresenter.getUserInfo();
    }

    @Override
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);
        // An empty field keeps the nickname loaded from the server instead of sending a blank one.
        if (!TextUtils.isEmpty(editName.getText().toString())){
            updateInfoBody.setNick_name(editName.getText().toString());
        }
        // On success, UpdateSuccess shows a message and closes the screen.
        updateInfoPresenter.UpdateInfo(updateInfoBody);
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        // The body starts as a copy of the server values, so saving without changes sends them
        // back as they were.
        updateInfoBody.setNick_name(userInfo.getNick_name());
        updateInfoBody.setGender(userInfo.getGender());
        updateInfoBody.setHead_image(userInfo.getHead_image_url());

        ImageViewUtils.loadImage(this, userInfo.getHead_image_url(), imHead, R.drawable.login_craftsman_n);
        editName.setText(userInfo.getNick_name());

        // Only "MALE" and "FEMALE" set the label; other values leave it unchanged.
        if (userInfo.getGender() != null) {
            switch (userInfo.getGender()) {
                case "MALE":
                    tvSex.setText(R.string.male);
                    break;
                case "FEMALE":
                    tvSex.setText(R.string.female);
                    break;
            }
        }
    }

    @OnClick({R.id.rel_head, R.id.rel_sex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_head:
                selectPicturePopup.showPopupWindow();
                break;
            case R.id.rel_sex:
                genderSelectPopup.showPopupWindow();
                break;
        }
    }

    @Override
    public void selectPicture() {
        // Gallery pick of one cropped, compressed image, returned to onActivityResult under
        // CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)//主题样式设置
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    @Override
    public void selectPhoto() {
        // Camera capture with the same single-image cropping and compression.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)//主题样式设置
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the picker leaves the preview and the body unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // imageUrl ends up as the last entry's path, which in single selection mode is
                    // the chosen image.
                    for (LocalMedia media : selectList) {
                        imageUrl = media.getPath();
                    }
                    // The upload is asynchronous and the local preview shows at once, but
                    // updateInfoBody keeps the old URL until qiniuSuccess, so saving earlier sends
                    // the old head image.
                    qiuniuPresenter.putUrlToQiNiu(imageUrl, false);
                    ImageViewUtils.loadImage(this, imageUrl, imHead, R.drawable.login_craftsman_n);
                    break;
            }
        }
    }

    @Override
    public void qiniuSuccess(String localUrl, String cloudUrl) {
        // The cloud URL replaces the head image that the next save will send.
        updateInfoBody.setHead_image(cloudUrl);
    }

    @Override
    public void UpdateSuccess() {
        showMsg(R.string.success);
        // Closes the card once the server confirms.
        finish();
    }

    @Override
    public void qiniuFailed(String localUrl) {
        // Failures for an older pick are ignored; for the current one, the preview reverts to the
        // head image still held in updateInfoBody.
        if (TextUtils.equals(localUrl, imageUrl)) {
            ImageViewUtils.loadImage(this, updateInfoBody.getHead_image(), imHead, R.drawable.login_craftsman_n);
        }
    }

    @Override
    public void gender(String gender) {
        // The label changes only for the two known values, but any value is stored for the next
        // save.
        switch (gender) {
            case "MALE":
                tvSex.setText(R.string.male);
                break;
            case "FEMALE":
                tvSex.setText(R.string.female);
                break;
        }
        updateInfoBody.setGender(gender);
    }
}
