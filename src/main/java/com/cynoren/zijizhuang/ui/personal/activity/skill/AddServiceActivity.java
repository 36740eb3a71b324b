package com.cynoren.zijizhuang.ui.personal.activity.skill;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.personal.contract.WorkerServiceContract;
import com.cynoren.zijizhuang.mvp.personal.presenter.WorkerServicePresenterImpl;
import com.cynoren.zijizhuang.mvp.qiniu.contract.QiNiuContract;
import com.cynoren.zijizhuang.mvp.qiniu.presenter.QiNiuPresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerServiceResponse;
import com.cynoren.zijizhuang.utils.EditTextUtils;
import com.cynoren.zijizhuang.utils.ImageViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Form for creating or editing one worker service with a title, a price and a cover image. init
 * reads JUMP_TYPE from the intent and, for UPDATE, fills the fields from the passed
 * WorkerServiceResponse. Tapping the cover opens a single-image picker; the picked file is
 * previewed at once and uploaded through the QiNiu presenter, whose success callback stores the
 * returned cloud URL in image. Confirm sends the current text, price and image to AddService or
 * UpdateService by type, and serviceManageBack reports success and closes the screen.
 */
public class AddServiceActivity extends BaseActivity implements WorkerServiceContract.View, QiNiuContract.View {



    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.im_cover)
    ImageView imCover;
    @BindView(R.id.edit_price)
    EditText editPrice;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Overwritten in init by the JUMP_TYPE extra; only CREATE and UPDATE lead to any action on
     * confirm.
     */
    private String type="CREATE";

    private WorkerServiceResponse workerService;
    //七牛相关
    private String image;
    private QiNiuContract.Presenter qiniuPresenter;
    private WorkerServiceContract.Presenter workerServicePresenter;
    /**
     * Passed to the picker as the preselected media and replaced by each pick.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Set only for UPDATE; it names the service that UpdateService changes.
     */
    private int serviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_add_service);

    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle(R.string.service_item, R.color.textBlackColor);
        btnConfirm.setSelected(true);
        EditTextUtils.doubleLimit(editPrice);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void init() {
        qiniuPresenter=new QiNiuPresenterImpl(this);
        workerServicePresenter=new WorkerServicePresenterImpl(this);
        type=getIntent().getStringExtra("JUMP_TYPE");
        // Only UPDATE prefills; any other type leaves the form empty.
        switch (type){
            case "UPDATE":
                workerService = (WorkerServiceResponse) getIntent().getSerializableExtra("DATA");
                serviceId = workerService.getId();
                image = workerService.getCover_image().getImage_url();
                editContent.setText(workerService.getTitle());
                // The numeric price is turned into text, so an edit sends it back as a string like
                // any typed value.
                editPrice.setText(String.valueOf(workerService.getUnit_price()));
                ImageViewUtils.loadImage(this,image,imCover,0);
                break;
        }
    }

    @OnClick({R.id.im_cover, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_cover:
                selectPic();
                break;
            case R.id.btn_confirm:
                // Title and price are passed as the raw field text; image changes only in
                // qiniuSuccess, so a picked cover whose upload has not succeeded is not what gets
                // sent.
                switch (type){
                    case "CREATE":
                        workerServicePresenter.AddService(editContent.getText().toString(),editPrice.getText().toString(),image);
                        break;
                    case "UPDATE":
                        workerServicePresenter.UpdateService(serviceId,editContent.getText().toString(),editPrice.getText().toString(),image);
                        break;
                }
                break;
        }
    }

    //七牛云回调
    @Override
    public void qiniuSuccess(String localUrl, String cloudUrl) {
        // Only the cloud URL is kept; the local path was already shown as the preview.
        image = cloudUrl;
    }

    @Override
    public void qiniuFailed(String localUrl) {
        // The upload did not go through, so show the cover that will actually be saved again.
        selectList.clear();
        ImageViewUtils.loadImage(this, image, imCover, 0);
    }
    /**
     * Opens the gallery for exactly one compressed, uncropped image with the previous pick
     * preselected; the result returns to onActivityResult under CHOOSE_REQUEST.
     */
    public void selectPic() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .openClickSound(false)
                .selectionMedia(selectList)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, leaving the cover and image unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // The first item is shown locally right away, then uploaded; image updates
                    // only when qiniuSuccess reports the cloud URL.
                    ImageViewUtils.loadImage(this, selectList.get(0).getPath(), imCover, 0);
                    qiniuPresenter.putUrlToQiNiu(selectList.get(0).getPath(),false);
                    break;
            }
        }
    }

    @Override
    public void serviceManageBack() {
        showLongToast(R.string.success);
        // Closing on success returns the user to the screen that opened this form.
        finish();
    }

    /**
     * Required by the service contract but not used by this screen.
     */
    @Override
    public void deleteBack(List<WorkerServiceResponse> serviceList) {

    }

    @Override
    public void workerService(List<WorkerServiceResponse> serviceList) {

    }

    @Override
    public void serviceInfo(WorkerServiceResponse instance) {

    }
}
