/*
 * Edits a craftsman's profile card: nickname, gender, head image, working years, introduction and
 * a list of experience tags. An asynchronous fetch delivers the profile to setUserInfo, which
 * copies it into the form and into two request bodies: updateInfoBody for personal info and
 * craftUpdateBody for craft details. Popups and the picture picker call back into this activity,
 * which forwards changes to presenters whose results also return here. Adding or deleting a tag
 * sets refreshTagsOnly, so the next fetch redraws only the tags. Saving sends both bodies, but
 * sends the craft one only when the years text is all digits.
 */
package com.cynoren.zijizhuang.ui.personal.activity.card;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
import com.cynoren.zijizhuang.mvp.personal.contract.CraftUpdateContract;
import com.cynoren.zijizhuang.mvp.personal.contract.UserContract;
import com.cynoren.zijizhuang.mvp.personal.contract.WorkerExpContract;
import com.cynoren.zijizhuang.mvp.personal.presenter.CraftUpdatePresenterImpl;
import com.cynoren.zijizhuang.mvp.personal.presenter.UserPresenterImpl;
import com.cynoren.zijizhuang.mvp.personal.presenter.WorkerExpPresenterImpl;
import com.cynoren.zijizhuang.mvp.qiniu.contract.QiNiuContract;
import com.cynoren.zijizhuang.mvp.qiniu.presenter.QiNiuPresenterImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.UpdateInfoBody;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.CraftUpdateBody;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.WorkerExpBody;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.UserInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerExpsBean;
import com.cynoren.zijizhuang.ui.personal.adapter.WorkerExpsListAdapter;
import com.cynoren.zijizhuang.utils.ImageViewUtils;
import com.cynoren.zijizhuang.utils.KeyBoardUtils;
import com.cynoren.zijizhuang.view.tagflow.TagFlowLayout;
import com.cynoren.zijizhuang.widget.popup.GenderSelectPopup;
import com.cynoren.zijizhuang.widget.popup.SelectPicturePopup;
import com.cynoren.zijizhuang.widget.popup.WorkerExpAddPopup;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is also the focus listener for its three edit fields, moving the cursor to the end
 * of the text when a field gains focus.
 */
public class CraftCardActivity extends BaseActivity implements UserContract.View, WorkerExpsListAdapter.WorkerExpsTagListener, WorkerExpContract.View, WorkerExpAddPopup.WorkerExpAddListener, CraftUpdateContract.View, SelectPicturePopup.SelectPicturePopupListener, QiNiuContract.View, GenderSelectPopup.GenderSelectListener, UpdateInfoContract.View, View.OnFocusChangeListener {
    private static final String TAG = "CraftCardActivity";
    @BindView(R.id.im_head)
    CircleImageView imHead;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.item_tag)
    TagFlowLayout itemTag;
    @BindView(R.id.edit_introduce)
    EditText editIntroduce;
    @BindView(R.id.edit_working_years)
    EditText editWorkingYears;

    private WorkerExpsListAdapter tagAdapter;

    private WorkerExpAddPopup workerExpAddPopup;

    private SelectPicturePopup selectPicturePopup;
    private GenderSelectPopup genderSelectPopup;

    /**
     * Handed back to the picker through selectionMedia so the last chosen image shows as
     * preselected; replaced by the picker's result in onActivityResult.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Local path of the most recently picked image; qiniuFailed compares against it so a failure
     * reported for an earlier pick does not undo a newer one.
     */
    private String imageUrl;

    private UserContract.Presenter userPresenter;
    private WorkerExpContract.Presenter workerExpPresenter;
    private QiNiuContract.Presenter qiuniuPresenter;
    private UpdateInfoContract.Presenter updateInfoPresenter;
    private CraftUpdateContract.Presenter craftUpdatePresenter;
    /**
     * Seeded from the server in setUserInfo and overwritten from the years and introduction fields
     * on save, so values not touched in the form go back unchanged.
     */
    private CraftUpdateBody craftUpdateBody = new CraftUpdateBody();
    /**
     * Holds nickname, gender and head image; the gender popup and a finished upload write into it
     * directly, so it carries the latest choice even before saving.
     */
    private UpdateInfoBody updateInfoBody = new UpdateInfoBody();
    /**
     * Set just before a refetch caused by adding or deleting an experience tag, and cleared by the
     * setUserInfo call that consumes it, so only the next response is treated as tags-only.
     */
    private boolean refreshTagsOnly;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_craft_card);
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
        // Each presenter gets this activity as its view, so its results come back through the
        // callback methods below.
        userPresenter = new UserPresenterImpl(this);
        qiuniuPresenter = new QiNiuPresenterImpl(this);
        workerExpPresenter = new WorkerExpPresenterImpl(this);
        craftUpdatePresenter = new CraftUpdatePresenterImpl(this);
        updateInfoPresenter = new UpdateInfoPresenterImpl(this);

        genderSelectPopup = new GenderSelectPopup(this, this);

        workerExpAddPopup = new WorkerExpAddPopup(this, this);

        selectPicturePopup = new SelectPicturePopup(this, this);

        // Loads the profile asynchronously; setUserInfo fills the form when the result arrives,
        // and it runs again after a craft update. After an experience add or delete only the tags
        // refresh.
        userPresenter.getCraftInfo();
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        // Tags-only refresh rebuilds the tag list and leaves the form and both request bodies as
        // they are, so text typed but not yet saved survives a tag add or delete.
        if (refreshTagsOnly) {
            refreshTagsOnly = false;
            changeAdapter(userInfo.getWorker_exps());
            return;
        }
        // When worker_identify is null, the craft body keeps its current values and the years and
        // introduction fields are not filled.
        if (userInfo.getWorker_identify() != null) {
            craftUpdateBody.setDescription(userInfo.getWorker_identify().getDescription());
        }
        updateInfoBody.setGender(userInfo.getGender());
        updateInfoBody.setHead_image(userInfo.getHead_image_url());
        updateInfoBody.setNick_name(userInfo.getNick_name());
        if (userInfo.getWorker_identify() != null) {
            craftUpdateBody.setWork_year(userInfo.getWorker_identify().getWork_year());
        }
        ImageViewUtils.loadImage(mContext, userInfo.getHead_image_url(), imHead, R.drawable.login_craftsman_n);
        editName.setText(userInfo.getNick_name());

        if (userInfo.getWorker_identify() != null) {
            editWorkingYears.setText(String.valueOf(userInfo.getWorker_identify().getWork_year()));
            editIntroduce.setText(userInfo.getWorker_identify().getDescription());
        }

        // Set again on every full refresh; each call replaces the previous listener rather than
        // adding one.
        editName.setOnFocusChangeListener(this);
        editIntroduce.setOnFocusChangeListener(this);
        editWorkingYears.setOnFocusChangeListener(this);

        // Only "MALE" and "FEMALE" change the label; any other value leaves tvSex as it was, while
        // updateInfoBody still stores it.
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
        changeAdapter(userInfo.getWorker_exps());
    }

    /**
     * A new adapter is built for each list rather than updating the old one, and this activity is
     * registered again as its listener for tag clicks and the add action.
     */
    private void changeAdapter(List<WorkerExpsBean> workerExpsBeanList) {
        tagAdapter = new WorkerExpsListAdapter(workerExpsBeanList);
        tagAdapter.setListener(this);
        itemTag.setAdapter(tagAdapter);
    }

    @Override
    public void clickItem(WorkerExpsBean workerExpsBean) {
        // Clicking a tag deletes it on the server right away; the tag list redraws only after
        // delWorkerExpBack triggers a refetch.
        workerExpPresenter.delWorkerExp(workerExpsBean.getId());
    }

    @Override
    public void addWorkExp() {
        workerExpAddPopup.showPopupWindow();
    }

    @Override
    public void addWorkerExpText(String content) {
        // The typed text is wrapped in a new body; the result arrives in addWorkerExpBack.
        workerExpPresenter.addWorkerExp(new WorkerExpBody(content));
    }

    @Override
    public void delWorkerExpBack() {
        refreshTagsOnly = true;
        userPresenter.getCraftInfo();
    }

    @Override
    public void addWorkerExpBack(WorkerExpsBean workerExpsBean) {
        // The returned bean is not inserted locally; the whole list is fetched again and redrawn
        // from the server's copy.
        refreshTagsOnly = true;
        userPresenter.getCraftInfo();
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
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);
        // The nickname is taken from the field as is, even when empty.
        updateInfoBody.setNick_name(editName.getText().toString());
        // Sent before the years check below, so name, gender and head image are saved even when
        // the years text is rejected.
        updateInfoPresenter.UpdateInfo(updateInfoBody);

        // matches needs the whole string to be digits: "12" passes, while "", "1.5" and " 3" fail
        // and stop here with a toast, so craftUpdateBody is not sent.
        boolean isNum = editWorkingYears.getText().toString().matches("[0-9]+");
        if (!isNum) {
            Toast.makeText(this, "行业年龄格式错误", Toast.LENGTH_SHORT).show();
            return;
        }
        String year = editWorkingYears.getText().toString();
        if (!TextUtils.isEmpty(year)) {
            craftUpdateBody.setWork_year(Integer.parseInt(year));
        }
        craftUpdateBody.setDescription(editIntroduce.getText().toString());
        // On success, craftUpdateBack reloads the full profile so the form shows what the server
        // stored.
        craftUpdatePresenter.craftUpdate(craftUpdateBody);
    }

    @Override
    public void selectPicture() {
        // Opens the gallery for a single cropped, compressed image; the result comes back to
        // onActivityResult under CHOOSE_REQUEST.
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
        // Same flow as selectPicture, but the image is taken with the camera.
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
        // A cancelled picker returns another result code and changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // The loop leaves imageUrl at the last entry's path; in single selection mode
                    // that is the one chosen image.
                    for (LocalMedia media : selectList) {
                        imageUrl = media.getPath();
                    }
                    // The upload runs asynchronously while the local file shows at once as a
                    // preview. updateInfoBody keeps the old head image until qiniuSuccess replaces
                    // it, so saving before then sends the old one.
                    qiuniuPresenter.putUrlToQiNiu(imageUrl, false);
                    ImageViewUtils.loadImage(this, imageUrl, imHead, R.drawable.login_craftsman_n);
                    break;
            }
        }
    }

    @Override
    public void qiniuSuccess(String localUrl, String cloudUrl) {
        updateInfoBody.setHead_image(cloudUrl);
    }

    @Override
    public void gender(String gender) {
        // Unrecognized values leave the label unchanged but are still stored for the next save.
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

    @Override
    public void craftUpdateBack() {
        // refreshTagsOnly is false here, so setUserInfo repopulates every field and both bodies.
        userPresenter.getCraftInfo();
    }

    /**
     * On upload failure the old head image stays in updateInfoBody and is shown again.
     */
    @Override
    public void qiniuFailed(String localUrl) {
        if (TextUtils.equals(localUrl, imageUrl)) {
            ImageViewUtils.loadImage(this, updateInfoBody.getHead_image(), imHead, R.drawable.login_craftsman_n);
        }
    }

    @Override
    public void UpdateSuccess() {
        // The activity stays open after a profile save, unlike the plain user card.
        showMsg("修改成功");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean dispatchTouchEvent;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {//按下时若需要则隐藏软键盘并清除输入框焦点
            View view = getCurrentFocus();
            // KeyBoardUtils decides whether to hide from the focused view and the touch point.
            // Clearing focus from all three fields stops the cursor from staying in the one that
            // was being edited.
            if (KeyBoardUtils.isShouldHideInput(view, ev)) {

                KeyBoardUtils.hideSoftInput(this, view);
                editName.clearFocus();
                editIntroduce.clearFocus();
                editWorkingYears.clearFocus();
            }
            dispatchTouchEvent = super.dispatchTouchEvent(ev);//dispatchTouchEvent返回true才会有点击效果
        } else {
            // Other actions go straight to the window and then to onTouchEvent, without passing
            // through super.dispatchTouchEvent.
            if (getWindow().superDispatchTouchEvent(ev)) {
                dispatchTouchEvent = true;
            } else {
                dispatchTouchEvent = onTouchEvent(ev);
            }
        }
        return dispatchTouchEvent;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Log.i(TAG, "onFocusChange: ");
        // All three fields share one handler that moves the cursor to the end on focus.
        switch (v.getId()) {
            case R.id.edit_introduce:
                setSelectionEdt(v, hasFocus);
                break;
            case R.id.edit_name:
                setSelectionEdt(v, hasFocus);
                break;
            case R.id.edit_working_years:
                setSelectionEdt(v, hasFocus);
                break;
            default:
                break;
        }
    }

    /**
     * Acts only when focus is gained; v must be an EditText, which holds for the three ids routed
     * here.
     */
    private void setSelectionEdt(final View v, boolean hasFocus) {
        if (hasFocus) {
            final EditText et = (EditText) v;
            // Posted so the selection runs after the current focus handling finishes instead of
            // during it; for example, text "abc" ends with the cursor at index 3.
            et.post(new Runnable() {
                @Override
                public void run() {
                    et.setSelection(et.getText().length());
                }
            });
        }
    }
}
