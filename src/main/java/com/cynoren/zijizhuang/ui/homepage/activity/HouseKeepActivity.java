/*
 * Shows a service-introduction screen with three tabs. The selected tab decides which detail panel
 * and process image are visible, and which id is forwarded when the user taps apply. init selects
 * the first tab, builds the two popups, and asks FixedImagePresenterImpl for one banner image.
 * That image comes back through setFixedImage and is sized to the screen width. Tapping any of the
 * twelve service icons fills one shared tip popup with a title and body. The top-right button
 * opens a call-or-chat chooser for logged-in users, or the login screen otherwise.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.fixedImage.contract.FixedImageContract;
import com.cynoren.zijizhuang.mvp.fixedImage.presenter.FixedImagePresenterImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.homemain.ImageType;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.FixedImage;
import com.cynoren.zijizhuang.ui.rongyun.util.RongOperateHelper;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.CommonDensityUtil;
import com.cynoren.zijizhuang.utils.ImageViewUtils;
import com.cynoren.zijizhuang.utils.UIManager;
import com.cynoren.zijizhuang.widget.popup.ServiceCallPopup;
import com.cynoren.zijizhuang.widget.popup.TextTipPopup;

public class HouseKeepActivity extends BaseActivity implements FixedImageContract.View {
    @BindView(R.id.iv_fixed_image)
    ImageView ivFixedImage;
    @BindView(R.id.keep_btn_top_one)
    TextView keepBtnTopOne;
    @BindView(R.id.keep_btn_top_two)
    TextView keepBtnTopTwo;
    @BindView(R.id.keep_btn_top_three)
    TextView keepBtnTopThree;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_process)
    ImageView ivProcess;
    @BindView(R.id.rl_model_one)
    LinearLayout rlModelOne;
    @BindView(R.id.rl_model_two)
    LinearLayout rlModelTwo;
    @BindView(R.id.rl_model_three)
    LinearLayout rlModelThree;
    @BindView(R.id.keep_btn_apply)
    Button keepBtnApply;

    /**
     * HouseServiceApplyActivity switches on these same three constants to pick its title and its
     * presenter call, so changing a value here changes what that screen receives and what it
     * submits.
     */
    public static final String ONEID = "SUPERVISION";
    public static final String TWOID = "HEADMAN";
    public static final String THREEID = "THREEID";         //设计

    /**
     * Id of the visible tab, set only by the selectTop methods; it holds ONEID once init has run,
     * and the apply button forwards it.
     */
    private String mselectedId;
    private ServiceCallPopup serviceCallPopup;
    private TextTipPopup textTipPopup;

    private FixedImageContract.Presenter fixImagePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_house_keep);
    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle(R.string.butler, R.color.textBlackColor);
        setRightButtonImage(R.drawable.service_black);
    }

    @Override
    protected void init() {
        keepBtnApply.setSelected(true);
        // Selecting the first tab here sets mselectedId before any click can happen, so apply
        // never forwards null; the views this touches must already be bound.
        selectTopOne();
        serviceCallPopup = new ServiceCallPopup(this);
        textTipPopup = new TextTipPopup(this);
        // The tip popup is not closed by a touch outside it.
        textTipPopup.setAllowDismissWhenTouchOutside(false);
        fixImagePresenter = new FixedImagePresenterImpl(this);
        // The result arrives asynchronously through setFixedImage.
        fixImagePresenter.getImageByPosition(ImageType.MANAGER_BOTTOM_DESC.toString());
    }

    @Override
    protected void initEvents() {
        // Relies on serviceCallPopup having been created by init; if this ran first, the popup
        // would be null and this call would throw.
        serviceCallPopup.setListener(new ServiceCallPopup.ServiceListener() {
            @Override
            public void chooseService(ServiceCallPopup.SERVICE service) {
                switch (service) {
                    case TEL:
                        // ACTION_DIAL only opens the dialer with the number filled in and does not
                        // place the call, so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:12345678901"));
                        startActivity(intent);
                        break;
                    case ONLINE:
                        RongOperateHelper.chatToService(HouseKeepActivity.this);
                        break;
                }
            }
        });
    }

    @Override
    public void onRightButtonClick(View v) {
        if (CheckUtils.isLogin()) {
            serviceCallPopup.showPopupWindow();
        } else {
            UIManager.goToLogin(this);
        }
    }

    @OnClick({R.id.keep_btn_top_one, R.id.keep_btn_top_two, R.id.keep_btn_top_three, R.id.iv_service_one,
            R.id.iv_service_two, R.id.iv_service_three, R.id.iv_service_four, R.id.iv_service_five, R.id.iv_service_six,
            R.id.iv_service_seven, R.id.iv_service_eight, R.id.iv_service_nine, R.id.iv_service_ten,
            R.id.iv_service_eleven, R.id.iv_service_twelve, R.id.keep_btn_apply})
    public void onViewClicked(View view) {
        // Tab taps switch panels. Each service icon rewrites the single textTipPopup's title and
        // body before showing it, so the popup always reflects the last icon tapped.
        switch (view.getId()) {
            case R.id.keep_btn_top_one:
                selectTopOne();
                break;
            case R.id.keep_btn_top_two:
                selectTopTwo();
                break;
            case R.id.keep_btn_top_three:
                selectTopThree();
                break;
            case R.id.iv_service_one:
                textTipPopup.setTipTv("开工交底和进度计划", "各类单项工程开工前与业主、设计、工人交底，合理安排施工项目");
                textTipPopup.showPopupWindow();
                break;
            case R.id.iv_service_two:
                textTipPopup.setTipTv("文明施工", "各类保护及施工现场卫生保洁，材料堆放");
                textTipPopup.showPopupWindow();
                break;
            case R.id.iv_service_three:
                textTipPopup.setTipTv("材料审核", "工人材料申报单审核及其他主材材料商的材料进场验收");
                textTipPopup.showPopupWindow();
                break;
            case R.id.iv_service_four:
                textTipPopup.setTipTv("阶段验收", "施工阶段不定期巡查，及时发现问题，并提出整改意见");
                textTipPopup.showPopupWindow();
                break;
            case R.id.iv_service_five:
                textTipPopup.setTipTv("工种衔接", "及时提醒业主预约各施工工匠，管理好现场交叉作业施工");
                textTipPopup.showPopupWindow();
                break;
            case R.id.iv_service_six:
                textTipPopup.setTipTv("竣工", "达到入住标准");
                textTipPopup.showPopupWindow();
                break;
            case R.id.iv_service_seven:
                textTipPopup.setTipTv("阶段巡检", "施工阶段不定期巡查，及时发现问题，并提出整改意见");
                textTipPopup.showPopupWindow();
                break;
            case R.id.iv_service_eight:
                // The body joins lines with \n, so the popup shows a numbered list with one item
                // per line.
                textTipPopup.setTipTv("单项验收", "1.土建改造：新建墙体、现浇、找平等项目\n" +
                        "2.水电工程：水电线管、新风、中央空调、地暖、安装等项目\n" +
                        "3.泥瓦工程：大理石、瓷砖铺贴、防水等工程\n" +
                        "4.木做工程：各种现场制作或定制柜子、吊顶、木饰安装等项目\n" +
                        "5.油漆工程：油漆、涂料、墙布黏贴等项目");
                textTipPopup.showPopupWindow();
                break;
            case R.id.iv_service_nine:
                textTipPopup.setTipTv("竣工验收", "整体验收、其他安装、保洁、入住等项目");
                textTipPopup.showPopupWindow();
                break;
            case R.id.iv_service_ten:
                textTipPopup.setTipTv("简单施工图", "1.不测量，线上沟通10元/㎡\n" +
                        "2.现场测量即工种交底20元/㎡\n" +
                        "3.效果图另收费300元/张");
                textTipPopup.showPopupWindow();
                break;
            case R.id.iv_service_eleven:
                textTipPopup.setTipTv("原创设计", "各类风格50元/㎡起");
                textTipPopup.showPopupWindow();
                break;
            case R.id.iv_service_twelve:
                textTipPopup.setTipTv("专业深化设计", "电气、排水；专业厨房；消防、智能；广告门头");
                textTipPopup.showPopupWindow();
                break;
            case R.id.keep_btn_apply:
                // Hands the current tab's id to the apply screen under
                // HouseServiceApplyActivity.APPLYID; that screen closes itself if the value is
                // empty.
                Bundle bundle = new Bundle();
                bundle.putString(HouseServiceApplyActivity.APPLYID, mselectedId);
                startActivity(HouseServiceApplyActivity.class, bundle);
                break;
        }
    }

    /**
     * Each selectTop method follows the same pattern: it stores its id and colours its own tab
     * with pay_color and the other two with textBlackColor. It shows its own panel, hides the
     * other two with GONE so they take no space, and swaps the process image. Adding or renaming a
     * tab means updating all three methods together.
     */
    private void selectTopOne() {
        mselectedId = ONEID;
        keepBtnTopOne.setTextColor(getResources().getColor(R.color.pay_color));
        keepBtnTopTwo.setTextColor(getResources().getColor(R.color.textBlackColor));
        keepBtnTopThree.setTextColor(getResources().getColor(R.color.textBlackColor));
        rlModelOne.setVisibility(View.VISIBLE);
        rlModelTwo.setVisibility(View.GONE);
        rlModelThree.setVisibility(View.GONE);
        ivProcess.setImageResource(R.drawable.guanjia_process);
    }

    private void selectTopTwo() {
        mselectedId = TWOID;
        keepBtnTopOne.setTextColor(getResources().getColor(R.color.textBlackColor));
        keepBtnTopTwo.setTextColor(getResources().getColor(R.color.pay_color));
        keepBtnTopThree.setTextColor(getResources().getColor(R.color.textBlackColor));
        rlModelOne.setVisibility(View.GONE);
        rlModelTwo.setVisibility(View.VISIBLE);
        rlModelThree.setVisibility(View.GONE);
        ivProcess.setImageResource(R.drawable.guanjia_process_b);
    }

    private void selectTopThree() {
        mselectedId = THREEID;
        keepBtnTopOne.setTextColor(getResources().getColor(R.color.textBlackColor));
        keepBtnTopTwo.setTextColor(getResources().getColor(R.color.textBlackColor));
        keepBtnTopThree.setTextColor(getResources().getColor(R.color.pay_color));
        rlModelOne.setVisibility(View.GONE);
        rlModelTwo.setVisibility(View.GONE);
        rlModelThree.setVisibility(View.VISIBLE);
        ivProcess.setImageResource(R.drawable.guanjia_process_a);
    }

    @Override
    public void setFixedImage(FixedImage fixedImage) {
        // Loads the image once as a bitmap only to learn its size. It then resizes the view and
        // loads the same URL again through ImageViewUtils at that size.
        Glide.with(this)
                .asBitmap()
                .load(fixedImage.getImage_url())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        int equipWidth = CommonDensityUtil.getScreenWidth(mContext);
                        // Keeps the aspect ratio at full screen width; multiplying before dividing
                        // keeps precision in integer math. Example: a 750×1500 image on a 1080 px
                        // screen gives 1080*1500/750 = 2160 px tall.
                        int image_height = equipWidth * height / width;
                        // The cast requires ivFixedImage's parent in the layout to be a
                        // RelativeLayout; any other parent type throws ClassCastException.
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivFixedImage.getLayoutParams();
                        params.width = equipWidth;
                        params.height = image_height;
                        ivFixedImage.setLayoutParams(params);
                        ImageViewUtils.loadGoodDetailImage(mContext, fixedImage.getImage_url(), params.width, params.height,
                                ivFixedImage, 0);
                    }
                });

    }
}
