/*
 * Lists the circle posts of one customer, whose id comes from the intent, with pull-to-refresh and
 * page-by-page loading. Every request goes through userCirclePresenter.GetCircleList with the
 * customer id, sort order and page. isLoadData tells the shared result callback whether the answer
 * replaces the list or extends it. Adapter events start image preview, the detail screen, like and
 * unlike, and delete. Delete results reload page 1, and like results go to the management
 * presenter along with the adapter's current list.
 */
package com.cynoren.zijizhuang.ui.personal.activity.set;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.community.contract.CircleMangeContract;
import com.cynoren.zijizhuang.mvp.community.contract.DeleteCircleContract;
import com.cynoren.zijizhuang.mvp.community.contract.LikeContract;
import com.cynoren.zijizhuang.mvp.community.presenter.CircleMangePresenterImpl;
import com.cynoren.zijizhuang.mvp.community.presenter.DeleteCirclePresenterimpl;
import com.cynoren.zijizhuang.mvp.community.presenter.LikePresenterImpl;
import com.cynoren.zijizhuang.mvp.personal.contract.UserCircleContract;
import com.cynoren.zijizhuang.mvp.personal.presenter.UserCirclePresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.DetailImagesBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.LikeOfMeBean;
import com.cynoren.zijizhuang.ui.community.activity.ForumDetailActivity;
import com.cynoren.zijizhuang.ui.community.adapter.CircleListAdapter;
import com.cynoren.zijizhuang.view.picturepreview.PicturePreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class ReleaseListActivity extends BaseActivity implements UserCircleContract.View,LikeContract.View,CircleMangeContract.View,DeleteCircleContract.View{


    @BindView(R.id.recycler_view_circle)
    RecyclerView recyclerViewCircle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.release_empty)
    LinearLayout releaseEmpty;

    private CircleListAdapter circleListAdapter;
    /**
     * Read from the intent extra "ID" and 0 when it is absent; sent with every list request.
     */
    private int customer_id;
    private UserCircleContract.Presenter userCirclePresenter;
    private LikeContract.Presenter likePresenter;
    private CircleMangeContract.Presenter circleManagePresenter;
    private DeleteCircleContract.Presenter deleteCirclePresenter;
    /**
     * Sort order sent with each request; it never changes here.
     */
    private String created_at_order = "desc";
    /**
     * True means the next result replaces the adapter's data (refresh, resume, delete); false
     * means it is handled as a load-more page.
     */
    private Boolean isLoadData = false;
    /**
     * Page number sent with each request, starting at 1; reset to 1 on every reload.
     */
    private int page = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_release_list);
    }

    /**
     * Reloads page 1 each time the screen comes back, for example after returning from the detail
     * screen. It needs init() to have created userCirclePresenter before the first onResume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isLoadData = true;
        page = 1;
        userCirclePresenter.GetCircleList(customer_id,created_at_order,page);
    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle("我的发布", R.color.textBlackColor);
    }

    @Override
    protected void init() {
        // Read in init(), which onResume's first request relies on.
        customer_id = getIntent().getIntExtra("ID",0);

        userCirclePresenter = new UserCirclePresenterImpl(this);
        likePresenter = new LikePresenterImpl(this);
        circleManagePresenter = new CircleMangePresenterImpl(this);
        deleteCirclePresenter = new DeleteCirclePresenterimpl(this);


        circleListAdapter = new CircleListAdapter();
        circleListAdapter.setHideFollow(true);
        recyclerViewCircle.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewCircle.setAdapter(circleListAdapter);

    }

    @Override
    protected void initEvents() {
        // The zero-delay post runs the request on the next message-loop pass instead of inside the
        // refresh listener.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadData = true;
                        page = 1;
                        userCirclePresenter.GetCircleList(customer_id,created_at_order,page);
                    }
                }, 0 );
            }
        });
        // page is raised before the request: after the first page, the first load-more asks for
        // page 2, the next for page 3.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadData = false;
                        page ++;
                        userCirclePresenter.GetCircleList(customer_id, created_at_order, page);
                    }
                }, 0 );
            }
        });

        circleListAdapter.setCircleListListener(new CircleListAdapter.CircleListListener() {
            @Override
            public void empty() {
                recyclerViewCircle.setVisibility(View.GONE);
                releaseEmpty.setVisibility(View.VISIBLE);
                refreshLayout.setEnableRefresh(false);
            }

            @Override
            public void preview(int position, List<DetailImagesBean> imageList) {
                // URLs keep the same order as imageList, so position still points at the tapped
                // image in urlList.
                List<String> urlList = new ArrayList<>();
                for(DetailImagesBean detailImagesBean : imageList){
                    urlList.add(detailImagesBean.getImage_url());
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position",position);
                // The cast holds because urlList was built as an ArrayList just above.
                bundle.putStringArrayList("urlList", (ArrayList<String>) urlList);

                startActivity(PicturePreviewActivity.class,bundle);
            }

            @Override
            public void headClick(int userId) {

            }

            @Override
            public void itemClick(int circleId) {

                // The detail screen receives the circle id under "ID".
                Bundle bundle = new Bundle();
                bundle.putInt("ID",circleId);
                startActivity(ForumDetailActivity.class,bundle);
            }

            @Override
            public void like(int circleId) {
                likePresenter.circleLike(circleId);
            }

            @Override
            public void un_like(int circleId) {
                likePresenter.circle_unlike(circleId);
            }

            @Override
            public void delete(int circleId) {
                deleteCirclePresenter.DeleteCircle(circleId);
            }

            @Override
            public void follow(int userId) {

            }

            @Override
            public void un_follow(int userId) {

            }
        });
    }

    @Override
    public void userCircleList(int total, List<CircleData> circleList) {
        // Any answer, even an empty one, brings the list back and turns refresh on again; the
        // adapter's empty() callback can then hide it once more.
        recyclerViewCircle.setVisibility(View.VISIBLE);
        releaseEmpty.setVisibility(View.GONE);
        refreshLayout.setEnableRefresh(true);

        // A batch with fewer than 15 entries, for example 8, turns off load-more while the content
        // does not fill the screen; nothing in this class sets it back to true.
        if(circleList.size() < 15){
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        }

        if(circleListAdapter != null){
            // A reload replaces the adapter data, ends the refresh animation and clears any
            // earlier no-more-data state; a load-more hands the batch to the adapter's
            // notifyDataSetChanged(circleList) and ends the load-more animation.
            if(isLoadData){
                circleListAdapter.setDataList(circleList);
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
            }else {
                circleListAdapter.notifyDataSetChanged(circleList);
                refreshLayout.finishLoadMore();
            }

        }else {
            // Reached only when the adapter is null, in which case the footer is marked as having
            // no more data.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void LikeBack(int ccircle_id, LikeOfMeBean likeOfMeBean) {

        // Sends the liked circle's id, the adapter's current list and the like result to the
        // management presenter.
        circleManagePresenter.likeChange(ccircle_id,circleListAdapter.getDataList(),likeOfMeBean);

    }

    @Override
    public void changeUI(List<CircleData> circleList) {
        // Hands the updated list to the adapter's notifyChange, which redraws the posts.
        circleListAdapter.notifyChange(circleList);
    }

    @Override
    public void deleteBack(int circleId) {
        // The list is loaded again from page 1, so the count and the empty view follow.
        isLoadData = true;
        page = 1;
        userCirclePresenter.GetCircleList(customer_id, created_at_order, page);
    }
}
