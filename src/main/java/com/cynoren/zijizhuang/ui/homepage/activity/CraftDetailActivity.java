/*
 * Shows one worker's profile and their list of services. init reads the worker id from the intent
 * extras and sends two requests, one to each presenter. The presenters answer through setWorkInfo
 * and workerService, which fill the views. setWorkInfo also stores the chat target that the call
 * button uses. Tapping a service in the list reaches clickItem, which requires login before it
 * opens the reservation screen with that service's id.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.cynoren.zijizhuang.Interface.OnClickItemListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.personal.contract.WorkerServiceContract;
import com.cynoren.zijizhuang.mvp.personal.presenter.WorkerServicePresenterImpl;
import com.cynoren.zijizhuang.mvp.work.contract.WorkContract;
import com.cynoren.zijizhuang.mvp.work.presenter.WorkPresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.work.WorkIdentify;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.work.WorkInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.work.WorkerData;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.RongCloudUser;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerExpsBean;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerServiceResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommentStarBean;
import com.cynoren.zijizhuang.ui.homepage.adapter.CommentStarAdapter;
import com.cynoren.zijizhuang.ui.homepage.adapter.CraftServiceListAdapter;
import com.cynoren.zijizhuang.ui.rongyun.util.RongOperateHelper;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.ImageViewUtils;
import com.cynoren.zijizhuang.utils.UIManager;

import java.util.ArrayList;
import java.util.List;

public class CraftDetailActivity extends BaseActivity implements WorkContract.View, WorkerServiceContract.View, OnClickItemListener<Integer> {
    /**
     * Loads the profile. It is created in initViews, so init depends on initViews having run
     * first, or the requests would hit a null presenter.
     */
    private WorkContract.Presenter workPresener;
    private WorkerServiceContract.Presenter servicePresenter;
    @BindView(R.id.service_recycler)
    SwipeMenuRecyclerView serviceRecycler;
    private CraftServiceListAdapter craftServiceListAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Read from the extra "craftId". It stays 0 when the intent has no extras, and 0 is then still
     * sent to both requests.
     */
    private int mWorkId;
    @BindView(R.id.im_craft_head)
    RoundedImageView imCraftHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.im_certification)
    ImageView imCertification;// 认证级别标识
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.im_call)
    FrameLayout imCall;
    @BindView(R.id.tv_service_count)
    TextView tvServiceCount;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tag_item)
    TagFlowLayout tagItem;
    /**
     * targetId and targetTitle are filled only in setWorkInfo from the RongCloud user. Until that
     * arrives, or if the profile has no such user, the call button passes null values to gotoChat.
     */
    private String targetId;
    private String targetTitle;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.recycle_star)
    RecyclerView recycleStar;
    private CommentStarAdapter commentStarAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_craft_detail);
    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle(R.string.craft_detail, R.color.textBlackColor);
        workPresener = new WorkPresenterImpl(this);
        servicePresenter = new WorkerServicePresenterImpl(this);

        // The adapter receives this activity, which implements OnClickItemListener<Integer>.
        craftServiceListAdapter = new CraftServiceListAdapter(this);
        serviceRecycler.setLayoutManager(new LinearLayoutManager(this));
        serviceRecycler.setAdapter(craftServiceListAdapter);

        commentStarAdapter = new CommentStarAdapter();
        // A horizontal row, so the star items in setWorkInfo sit side by side.
        RecyclerView.LayoutManager layoutManagerCategory = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recycleStar.setLayoutManager(layoutManagerCategory);
        recycleStar.setAdapter(commentStarAdapter);

    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mWorkId = bundle.getInt("craftId");
        }
        // The certification badge is hidden here, and nothing in this class makes it visible
        // again.
        imCertification.setVisibility(View.GONE);
        // The two requests are independent, so setWorkInfo and workerService may arrive in either
        // order.
        workPresener.getWorkInfo(mWorkId);
        servicePresenter.GetWorkerItemService(mWorkId);
    }

    @Override
    protected void initEvents() {

        imCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a logged-out user to the login screen instead of opening a chat.
                if (!CheckUtils.isLogin()) {
                    UIManager.goToLogin(CraftDetailActivity.this);
                    return;
                }
                RongOperateHelper.gotoChat(CraftDetailActivity.this, targetId, targetTitle);
            }
        });
    }

    @Override
    public void setWorkInfo(WorkInfo workInfo) {
        // head_test is the fallback image used by the loader.
        ImageViewUtils.loadImage(mContext, workInfo.getHead_image_url(), imCraftHead, R.drawable.head_test);
        WorkIdentify worker_identify_pub = workInfo.getWorker_identify_pub();
        if (worker_identify_pub != null) {
            tvName.setText(worker_identify_pub.getId_name());
        }
        RongCloudUser rong_cloud_user = workInfo.getRong_cloud_user();
        if (rong_cloud_user != null) {
            targetId = rong_cloud_user.getRc_id();
            targetTitle = rong_cloud_user.getNick_name();
        }
        if (worker_identify_pub != null) {
            tvDes.setText(worker_identify_pub.getDescription());
        }
        final LayoutInflater mInflater = LayoutInflater.from(this);
        // Each entry in worker_exps becomes one tv_worker_exps TextView. It is inflated against
        // tagItem only for layout params and is not attached (false), because the tag layout adds
        // the returned view itself.
        tagItem.setAdapter(new TagAdapter<WorkerExpsBean>(workInfo.getWorker_exps()) {
            @Override
            public View getView(FlowLayout parent, int position, WorkerExpsBean s) {

                TextView tv = (TextView) mInflater.inflate(R.layout.tv_worker_exps,
                        tagItem, false);
                tv.setText(s.getName());
                return tv;
            }
        });
        if (workInfo.getMajor_skill() != null) {
            tvMajor.setVisibility(View.VISIBLE);
            // When a major skill is present, its worker_skill is dereferenced without a check.
            tvMajor.setText(workInfo.getMajor_skill().getWorker_skill().getName());
        } else {
            tvMajor.setVisibility(View.GONE);
        }
        if (workInfo.getWorker_identify_pub() != null) {
            // The number is turned into text and substituted into the resource format. For
            // example, work_year 3 fills in "3".
            tvExperience.setText(String.format(getResources().getString(R.string.worker_year), String.valueOf(workInfo.getWorker_identify_pub().getWork_year())));
            tvServiceCount.setText(String.format(getResources().getString(R.string.serve_count), String.valueOf(workInfo.getWorker_identify_pub().getServe_count())));
            //用户评价
            List<CommentStarBean> initStarList = new ArrayList<>();
            // The list always has five entries, and an index is filled while it is below rate. For
            // rate 3, indices 0 to 2 are filled and 3 to 4 are empty. A rate of 0 or less gives no
            // filled stars, and 5 or more fills all of them.
            for (int i = 0; i < 5; i++) {
                if (i < workInfo.getWorker_identify_pub().getRate()) {
                    CommentStarBean commentStarBean = new CommentStarBean(i, true);
                    initStarList.add(commentStarBean);
                } else {
                    CommentStarBean commentStarBean = new CommentStarBean(i, false);
                    initStarList.add(commentStarBean);
                }
            }
            // The stars are set only when the identity data exists; otherwise the row keeps
            // whatever list it already had.
            commentStarAdapter.setDataList(initStarList);
        }

    }

    @Override
    public void workerService(List<WorkerServiceResponse> data) {
        // Replaces the whole service list with the response.
        craftServiceListAdapter.setDataList(data);
    }

    @Override
    public void serviceInfo(WorkerServiceResponse data) {

    }

    @Override
    public void setWorkers(WorkerData data) {
    }

    @Override
    public void clickItem(Integer bean) {
        if (!CheckUtils.isLogin()) {
            UIManager.goToLogin(CraftDetailActivity.this);
        } else {
            Bundle mBundle = new Bundle();
            mBundle.putInt("craft_service_id", bean);
            startActivity(ReservationActivity.class, mBundle);
        }
    }

    @Override
    public void deleteBack(List<WorkerServiceResponse> data) {
    }

    @Override
    public void serviceManageBack() {
    }
}
