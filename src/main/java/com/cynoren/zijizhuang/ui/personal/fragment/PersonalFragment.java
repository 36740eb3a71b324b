/*
 * Builds the personal-center screen, which shows the profile, counters and per-status order badges
 * and sends taps on to other screens or popups. The "role" value in Preferences is read twice. In
 * initViews it decides which sections are shown. On each onSupportVisible it decides which icons
 * are used and which profile call is made. The two presenters report back through setUserInfo and
 * the show*Count methods. initEvents wires the popups that init creates, so init has to run before
 * initEvents. The userInfo kept by setUserInfo is what the card popup later shows.
 */
package com.cynoren.zijizhuang.ui.personal.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.Constant;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment;
import com.cynoren.zijizhuang.mvp.personal.contract.OrderStatusCountContract;
import com.cynoren.zijizhuang.mvp.personal.contract.UserContract;
import com.cynoren.zijizhuang.mvp.personal.presenter.OrserStatusCountPresenterImpl;
import com.cynoren.zijizhuang.mvp.personal.presenter.UserPresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.UserInfo;
import com.cynoren.zijizhuang.ui.personal.activity.address.AddressListActivity;
import com.cynoren.zijizhuang.ui.personal.activity.card.CraftCardActivity;
import com.cynoren.zijizhuang.ui.personal.activity.card.UserCardActivity;
import com.cynoren.zijizhuang.ui.personal.activity.follow_fans.FollowActivity;
import com.cynoren.zijizhuang.ui.personal.activity.mark.MarkListActivity;
import com.cynoren.zijizhuang.ui.personal.activity.order.OrderListActivity;
import com.cynoren.zijizhuang.ui.personal.activity.serviceOrder.ServiceOrdersActivity;
import com.cynoren.zijizhuang.ui.personal.activity.set.HelpActivity;
import com.cynoren.zijizhuang.ui.personal.activity.set.ReleaseListActivity;
import com.cynoren.zijizhuang.ui.personal.activity.set.SettingActivity;
import com.cynoren.zijizhuang.ui.personal.activity.skill.MySkillActivity;
import com.cynoren.zijizhuang.ui.personal.activity.wallet.WalletActivity;
import com.cynoren.zijizhuang.ui.personal.listener.AppBarStateChangeListener;
import com.cynoren.zijizhuang.ui.rongyun.util.RongOperateHelper;
import com.cynoren.zijizhuang.ui.user.UserHomePageActivity;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.ImageViewUtils;
import com.cynoren.zijizhuang.utils.Logger;
import com.cynoren.zijizhuang.utils.Preferences;
import com.cynoren.zijizhuang.widget.popup.CraftInfoCardPopup;
import com.cynoren.zijizhuang.widget.popup.ServiceCallPopup;

import de.hdodenhof.circleimageview.CircleImageView;

import q.rorbin.badgeview.QBadgeView;

/**
 * Implements both view contracts so that the user presenter can push profile data back here, and
 * the order-count presenter can push one count per order status.
 */
public class PersonalFragment extends BaseFragment implements UserContract.View,OrderStatusCountContract.View {


    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.comm_first_btn_right)
    Button firstBtnRight;
    @BindView(R.id.comm_sec_btn_right)
    Button secBtnRight;
    @BindView(R.id.lin_wait_pay)
    LinearLayout linWaitPay;
    @BindView(R.id.lin_delivery)
    LinearLayout linDelivery;
    @BindView(R.id.lin_dispatched)
    LinearLayout linDispatched;
    @BindView(R.id.lin_finished)
    LinearLayout linFinished;
    @BindView(R.id.lin_service)
    LinearLayout linService;
    @BindView(R.id.im_craft_head)
    CircleImageView imCraftHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.im_sex)
    ImageView imSex;
    @BindView(R.id.per_im_craft_head)
    CircleImageView perImCraftHead;
    @BindView(R.id.rel_card)
    RelativeLayout relCard;
    @BindView(R.id.ll_myserviceorder)
    LinearLayout llMyserviceorder;
    @BindView(R.id.rel_user)
    RelativeLayout relUser;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.rel_skill)
    RelativeLayout relSkill;
    @BindView(R.id.common_transport_statusBar)
    View commonTransportStatusBar;

    /**
     * Shows the craftsman card built from the stored userInfo. Its update action opens
     * CraftCardActivity.
     */
    private CraftInfoCardPopup craftInfoCardPopup;
    private UserContract.Presenter userPresenter;

    private OrderStatusCountContract.Presenter orderCountPresenter;

    /**
     * The last profile passed to setUserInfo. It is null until the first load returns, and the
     * rel_card tap hands it to the popup as it is.
     */
    private UserInfo userInfo;

    /**
     * One badge per order-status row. They are created in initViews and attached to their row only
     * when the matching count arrives.
     */
    private QBadgeView WaitPayBadgeView,DeliveryBadgeView,DispatchedBadgeView,FinishedBadgeView,ServiceBadgeView;

    /**
     * Offers online chat or a phone call. Both the first top-right button and the contact-service
     * row open it.
     */
    private ServiceCallPopup serviceCallPopup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView supplies the root view. ButterKnife binds against that same root
        // after setView, so the ids of fragment_personal are looked up there.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_personal);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    protected void initViews() {
        setStatusBar(getActivity(), commonTransportStatusBar);
        hideTopBar(true);

        // Runs after binding, because it changes the visibility of bound views.
        checkIndentify();

        // The badges are only built here with the activity context. They show nothing until a
        // show*Count call binds them to a row.
        WaitPayBadgeView = new QBadgeView(getActivity());
        DeliveryBadgeView = new QBadgeView(getActivity());
        DispatchedBadgeView = new QBadgeView(getActivity());
        FinishedBadgeView = new QBadgeView(getActivity());
        ServiceBadgeView = new QBadgeView(getActivity());

    }

    //判断身份
    private void checkIndentify() {
        // "craft" gives the craftsman layout, with skill, top header and card shown. Any other
        // value gives the customer layout, with the service-order and user sections shown.
        String role = Preferences.getString("role");
        switch (role) {
            case "craft":
                relSkill.setVisibility(View.VISIBLE);
                relTop.setVisibility(View.VISIBLE);
                llMyserviceorder.setVisibility(View.GONE);
                relCard.setVisibility(View.VISIBLE);
                relUser.setVisibility(View.GONE);
                break;

            default:
                relTop.setVisibility(View.GONE);
                llMyserviceorder.setVisibility(View.VISIBLE);
                relCard.setVisibility(View.GONE);
                relUser.setVisibility(View.VISIBLE);
                relSkill.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    protected void init() {
        userPresenter = new UserPresenterImpl(this);
        craftInfoCardPopup = new CraftInfoCardPopup(getActivity());
        serviceCallPopup = new ServiceCallPopup(getActivity());
        orderCountPresenter = new OrserStatusCountPresenterImpl(this);
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // This runs every time the fragment becomes visible, so returning to it reloads the order
        // counts and the profile. Craftsmen load through getCraftInfo and everyone else through
        // getUserInfo. When the user is not logged in, nothing is requested and the views keep
        // their earlier values.
        String role = Preferences.getString("role");
        switch (role) {
            case "craft":
                Logger.e("set","craft");
                // The craft role starts with the light icon set and other roles with the dark set.
                // The app bar listener below can swap them again as the header expands or
                // collapses.
                setRightButtonImage(R.drawable.service,firstBtnRight);
                setRightButtonImage(R.drawable.my_set,secBtnRight);
                if (CheckUtils.isLogin()){
                    orderCountPresenter.GetOrderStatusCount();
                    userPresenter.getCraftInfo();
                }
                break;

            default:
                Logger.e("set","---");
                setRightButtonImage(R.drawable.service_black,firstBtnRight);
                setRightButtonImage(R.drawable.my_set_black,secBtnRight);
                if (CheckUtils.isLogin()) {
                    orderCountPresenter.GetOrderStatusCount();
                    userPresenter.getUserInfo();
                }
                break;
        }
    }



    @Override
    protected void initEvents() {
        // ONLINE opens a chat with customer service. TEL opens the dialer with the fixed number.
        serviceCallPopup.setListener(new ServiceCallPopup.ServiceListener() {
            @Override
            public void chooseService(ServiceCallPopup.SERVICE service) {
                switch (service){
                    case ONLINE:
                        RongOperateHelper.chatToService(getActivity());
                        break;
                    case TEL:
                        // ACTION_DIAL only fills the number into the dialer. The user still has to
                        // place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "10000000000"));
                        startActivity(intent);
                        break;
                }
            }
        });
        craftInfoCardPopup.setCraftInfoCardListener(new CraftInfoCardPopup.CraftInfoCardListener() {
            @Override
            public void updateCard() {
                startActivity(CraftCardActivity.class);
            }
        });

        // Only the EXPANDED and COLLAPSED states switch the icon set. Any other state leaves the
        // current icons in place.
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    setRightButtonImage(R.drawable.service,firstBtnRight);
                    setRightButtonImage(R.drawable.my_set,secBtnRight);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    setRightButtonImage(R.drawable.service_black,firstBtnRight);
                    setRightButtonImage(R.drawable.my_set_black,secBtnRight);

                }
            }
        });

    }


    /**
     * A single handler serves every listed id, and each case opens either a screen or a popup. The
     * order rows pass an "order_status" int that tells OrderListActivity which status to show.
     */
    @OnClick({R.id.comm_first_btn_right,R.id.comm_sec_btn_right, R.id.lin_wait_pay, R.id.lin_delivery, R.id.lin_dispatched, R.id.lin_finished, R.id.lin_service, R.id.rl_myaddress, R.id.rl_help, R.id.rel_wallet_record, R.id.tv_main_page, R.id.ll_follow, R.id.rl_contract_service, R.id.ll_fans, R.id.ll_collection, R.id.tv_all_order, R.id.ll_myserviceorder, R.id.rel_card, R.id.rel_skill, R.id.ll_release,R.id.per_im_craft_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comm_first_btn_right:
                serviceCallPopup.showPopupWindow();
                break;
            case R.id.comm_sec_btn_right:
                startActivity(SettingActivity.class);
                break;
            case R.id.tv_all_order:
                Bundle orderstatus_all = new Bundle();
                // The all-orders entry passes 0, while the status rows pass the Constant values
                // WAIT_PAY, WAITSHIP, WAITRECEIVE, FINISHED and CREFUNDING.
                orderstatus_all.putInt("order_status", 0);
                startActivity(OrderListActivity.class, orderstatus_all);
                break;
            case R.id.lin_wait_pay:
                Bundle orderstatus = new Bundle();
                orderstatus.putInt("order_status", Constant.WAIT_PAY);
                startActivity(OrderListActivity.class, orderstatus);
                break;
            case R.id.lin_delivery:
                Bundle orderdelivery = new Bundle();
                orderdelivery.putInt("order_status", Constant.WAITSHIP);
                startActivity(OrderListActivity.class, orderdelivery);
                break;
            case R.id.lin_dispatched:
                Bundle orderdispatched = new Bundle();
                orderdispatched.putInt("order_status", Constant.WAITRECEIVE);
                startActivity(OrderListActivity.class, orderdispatched);
                break;
            case R.id.lin_finished:
                Bundle orderfinished = new Bundle();
                orderfinished.putInt("order_status", Constant.FINISHED);
                startActivity(OrderListActivity.class, orderfinished);
                break;
            case R.id.lin_service:
                Bundle orderservice = new Bundle();
                orderservice.putInt("order_status", Constant.CREFUNDING);
                startActivity(OrderListActivity.class, orderservice);
                break;
            case R.id.per_im_craft_head:
                startActivity(UserCardActivity.class);
                break;
            case R.id.ll_collection:
                startActivity(MarkListActivity.class);
                break;
            case R.id.ll_follow:
                Bundle follow = new Bundle();
                // Follows and fans share FollowActivity. The "fansFollow" value picks the side:
                // from_customer_id lists whom this user follows, and to_customer_id lists who
                // follows this user.
                follow.putString("fansFollow", "from_customer_id");
                startActivity(FollowActivity.class, follow);
                break;
            case R.id.ll_fans:
                Bundle fans = new Bundle();
                fans.putString("fansFollow", "to_customer_id");
                startActivity(FollowActivity.class, fans);
                break;
            case R.id.ll_release:
                Bundle release = new Bundle();
                // The release list is opened for the current user's id taken from Preferences.
                release.putInt("ID", Preferences.getUserId());
                startActivity(ReleaseListActivity.class,release);
                break;
            case R.id.rl_myaddress:
                Bundle bundle1 = new Bundle();
                // The address list is opened in its ADDRESS_PREVIEW mode rather than in a picking
                // mode.
                bundle1.putString("JUMP_TYPE", "ADDRESS_PREVIEW");
                startActivity(AddressListActivity.class, bundle1);
                break;
            case R.id.rl_help:
                startActivity(HelpActivity.class);
                break;
            case R.id.rel_wallet_record:
                startActivity(WalletActivity.class);
                break;
            case R.id.tv_main_page:
                Bundle bundle = new Bundle();
                // The user home page is opened as "Individuals" with the current user's own id.
                bundle.putString("JUMP_TYPE", "Individuals");
                bundle.putInt("ID", Preferences.getUserId());
                startActivity(UserHomePageActivity.class, bundle);
                break;
            case R.id.ll_myserviceorder:
                startActivity(ServiceOrdersActivity.class);
                break;
            case R.id.rel_card:
                // The popup gets the userInfo stored by setUserInfo. Before any profile load has
                // returned, this is null.
                craftInfoCardPopup.setValue(userInfo);
                craftInfoCardPopup.showPopupWindow();
                break;
            case R.id.rel_skill:
                startActivity(MySkillActivity.class);
                break;
            case R.id.rl_contract_service:
                serviceCallPopup.showPopupWindow();
                break;

        }
    }


    @Override
    public void setUserInfo(UserInfo userInfo) {
        // The profile is stored for the card popup, and then the visible fields are filled.
        this.userInfo = userInfo;
        tvName.setText(userInfo.getNick_name());
        // Both head images load the same URL with login_craftsman_n as the placeholder, one for
        // the customer header and one for the craftsman header.
        ImageViewUtils.loadImage(getActivity(), userInfo.getHead_image_url(), imCraftHead, R.drawable.login_craftsman_n);
        ImageViewUtils.loadImage(getActivity(), userInfo.getHead_image_url(), perImCraftHead, R.drawable.login_craftsman_n);
        // The counts are converted with String.valueOf so that setText receives text; for example,
        // 12 marks shows as "12".
        tvCollection.setText(String.valueOf(userInfo.getMark_count()));
        tvFollow.setText(String.valueOf(userInfo.getFollow_from_this_count()));
        tvFans.setText(String.valueOf(userInfo.getFollow_to_this_count()));
        tvRelease.setText(String.valueOf(userInfo.getMoment_count()));
        // Only "MALE" and "FEMALE" change the icon. A null or any other gender leaves imSex
        // showing what it had before.
        if (userInfo.getGender()!=null){
            switch (userInfo.getGender()){
                case "MALE":
                    imSex.setImageDrawable(getResources().getDrawable(R.drawable.my_sex_man));
                    break;
                case "FEMALE":
                    imSex.setImageDrawable(getResources().getDrawable(R.drawable.my_sex_woman));
                    break;
            }
        }

    }

    //待付款
    @Override
    public void showWaitPayCount(int count) {
        // setBadgeNumber returns the badge, so bindTarget can be chained on. This runs again with
        // the new count on every refresh while the fragment is visible.
        WaitPayBadgeView.setBadgeNumber(count).bindTarget(linWaitPay);
    }

    //待发货
    @Override
    public void showWaitShipCount(int count) {
        // Same pattern as above for the awaiting-shipment row.
        DeliveryBadgeView.setBadgeNumber(count).bindTarget(linDelivery);
    }

    //待收货
    @Override
    public void showWaitReceiveCount(int count) {
        // Same pattern for the awaiting-receipt row.
        DispatchedBadgeView.setBadgeNumber(count).bindTarget(linDispatched);
    }

    //已完成
    @Override
    public void showFinishedCount(int count) {
        // Same pattern for the finished row.
        FinishedBadgeView.setBadgeNumber(count).bindTarget(linFinished);
    }

    //退款中
    @Override
    public void showRefundingCount(int count) {
        // The refunding count is shown on the after-sales service row, which opens the CREFUNDING
        // list.
        ServiceBadgeView.setBadgeNumber(count).bindTarget(linService);
    }

    //已关闭
    @Override
    public void showClosedCount(int count) {

    }
}
