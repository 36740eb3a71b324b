/*
 * Shows a paged list of either the current user's fans or the users they follow, and lets each row
 * be followed, unfollowed or opened. initViews picks the list kind from the "fansFollow" extra,
 * and init creates the presenter and adapter. onResume and pull-to-refresh then ask for page 1,
 * and load-more asks for the next page. The presenter answers through setFansFollow or empty. The
 * isLoadData and page fields link each request to its response. Follow changes go through the
 * presenter, and optSuccess patches the matching row in place.
 */
package com.cynoren.zijizhuang.ui.personal.activity.follow_fans;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.personal.contract.FansFollowContract;
import com.cynoren.zijizhuang.mvp.personal.presenter.FansFollowPresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.UserInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.fansFollow.CustomerData;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.fansFollow.ThisTome;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommData;
import com.cynoren.zijizhuang.ui.personal.adapter.FansFollowAdapter;
import com.cynoren.zijizhuang.ui.user.UserHomePageActivity;
import com.cynoren.zijizhuang.utils.Preferences;

import java.util.HashMap;
import java.util.List;

public class FollowActivity extends BaseActivity implements FansFollowContract.View,FansFollowAdapter.FansFollowListener{

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_empty_fans_tip)
    TextView tvEmptyFansTip;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_fans_follow)
    RelativeLayout emptyFansFollow;

    /**
     * Must be set in init before onResume runs, because onResume uses it directly.
     */
    private FansFollowContract.Presenter fanPresenter;
    private FansFollowAdapter fansFollowAdapter;
    private Integer userId;
    /**
     * True while the pending response should replace the list (refresh). False while it belongs to
     * a load-more.
     */
    private Boolean isLoadData = false;
    /**
     * One-based page number sent with each request.
     */
    private int page = 1;
    /**
     * Used both as the request key and as the list kind. "to_customer_id" means fans, and any
     * other value means follows.
     */
    private String action = "to_customer_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_follow);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isLoadData = true;
        // Each return to the screen reloads the list from the first page.
        page = 1;
        HashMap<String, Integer> map = new HashMap<>();
        // The key is the action string itself, so a fans request looks like {"to_customer_id":
        // userId, "page": 1}.
        map.put(action, this.userId);
        map.put("page", page);
        fanPresenter.getFansFollow(map);
    }


    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without the extra, the screen falls back to the fans list.
            action = bundle.getString("fansFollow", "to_customer_id");
        }
        userId = Preferences.getUserId();

        // Only "to_customer_id" selects the fans title and empty tip. Every other action gets the
        // following texts.
        switch (action){
           case "to_customer_id":
               setTopTitle("我的粉丝", R.color.textBlackColor);
               tvEmptyFansTip.setText("还没有人关注您");
               break;
           default:
               setTopTitle("我的关注", R.color.textBlackColor);
               tvEmptyFansTip.setText("您还没关注任何人");
               break;
       }
    }

    @Override
    protected void init() {
        fanPresenter = new FansFollowPresenterImpl(this);
        fansFollowAdapter = new FansFollowAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(fansFollowAdapter);
    }

    @Override
    protected void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // A zero delay posts the request to run on a later pass of the message loop, not
                // inside the listener callback.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadData = true;
                        page = 1;
                        HashMap<String, Integer> map = new HashMap<>();
                        map.put(action, userId);
                        map.put("page", page);
                        fanPresenter.getFansFollow(map);
                    }
                }, 0);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadData = false;
                        // The page is advanced before the request goes out. After the first page,
                        // the first load-more asks for page 2.
                        page += 1;
                        HashMap<String, Integer> map = new HashMap<>();
                        map.put(action, userId);
                        map.put("page", page);
                        fanPresenter.getFansFollow(map);
                    }
                }, 0);
            }
        });
    }

    @Override
    public void setFansFollow(CommData<CustomerData> commData) {
        recyclerView.setVisibility(View.VISIBLE);
        emptyFansFollow.setVisibility(View.GONE);
        refreshLayout.setEnableRefresh(true);
        // A response with fewer than 15 items counts as a short page. For example, 10 items turn
        // off load-more while the content does not fill the screen.
        if (commData.getData().size() < 15) {
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        }

        if (fansFollowAdapter != null) {
            // A refresh replaces the adapter's data, stops the refresh spinner and clears the
            // no-more-data state so load-more can run again.
            if (isLoadData) {
                fansFollowAdapter.setDataList(commData.getData());
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
            } else {
                // A load-more result goes to the adapter's notifyDataSetChanged, and the load-more
                // footer is closed.
                fansFollowAdapter.notifyDataSetChanged(commData.getData());
                refreshLayout.finishLoadMore();
            }
        } else {
            // With no adapter, the load-more footer closes in the no-more-data state.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void empty() {
        // Besides showing the empty tip, this turns off pull-to-refresh, and setFansFollow turns
        // it back on.
        recyclerView.setVisibility(View.GONE);
        emptyFansFollow.setVisibility(View.VISIBLE);
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void clickActionItem(FansFollowAdapter.Status status, int id) {
       // The fans and follows variants share each path. The status is passed on so optSuccess gets
       // it back.
       switch (status){
           case FANS_FOLLOW:
           case FOLLOW_FOLLOW:
               fanPresenter.followUser(status,id);
               break;
           case FANS_UNFOLLOW:
           case FOLLOW_UNFOLLOW:
               fanPresenter.unFollowUser(status,id);
               break;
       }
    }

    @Override
    public void clickItem(Integer item) {

    }

    @Override
    public void clickUserItem(int id) {
        // Opens the tapped user's home page, passing the JUMP_TYPE value as it stands and the user
        // id.
        Bundle bundle = new Bundle();
        bundle.putString("JUMP_TYPE", "Others ");
        bundle.putInt("ID", id);
        startActivity(UserHomePageActivity.class, bundle);
    }

    @Override
    public void optSuccess(FansFollowAdapter.Status status, int id) {
        // Scans every row for the user whose follow state changed and updates only the local copy.
        // Each matching row triggers its own notifyData call.
        List<CustomerData> customerDatas = fansFollowAdapter.getDataList();
        for (CustomerData customer :
                customerDatas) {
            // The row's user, on the side the adapter shows (a fan, or one followed).
            UserInfo userInfo = customer.getFrom_customer() != null ? customer.getFrom_customer() : customer.getTo_customer();
            if (userInfo != null && userInfo.getId() == id ){
                switch (status){
                    case FANS_FOLLOW:
                    case FOLLOW_FOLLOW:
                        // A new ThisTome marks the row as followed by the current user, and null
                        // clears that mark.
                        userInfo.setFollow_to_this_from_me(new ThisTome());
                        break;
                    case FOLLOW_UNFOLLOW:
                    case FANS_UNFOLLOW:
                        userInfo.setFollow_to_this_from_me(null);
                        break;
                }
                fansFollowAdapter.notifyData(customerDatas);
            }
        }
    }
}
