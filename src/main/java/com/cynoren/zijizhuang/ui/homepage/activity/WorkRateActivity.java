/*
 * Rates a worker for an order on three five-star rows, or shows an earlier rating read-only. The
 * mode, order id, worker id and any existing WorkerRate come from the intent extras. init builds
 * the three star adapters, fills them from that WorkerRate, and asks the user-info presenter for
 * the worker's profile, which userInfo then displays. In post mode, selectStar redraws a row and
 * records a score of 1 to 5. The submit button sends the three scores to the order presenter, and
 * rateSuccess switches the screen to read mode.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.User.user_info.contract.UserInfoContract;
import com.cynoren.zijizhuang.mvp.User.user_info.presenter.UserInfoPresenterImpl;
import com.cynoren.zijizhuang.mvp.order.contract.ActionByUserContract;
import com.cynoren.zijizhuang.mvp.order.presenter.ActionByUserPresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.UserInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommOrder;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommentStarBean;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.WorkerRate;
import com.cynoren.zijizhuang.ui.homepage.adapter.CommentStarAdapter;
import com.cynoren.zijizhuang.utils.ImageViewUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkRateActivity extends BaseActivity implements CommentStarAdapter.CommentStarListener, ActionByUserContract.View, UserInfoContract.View {
    //模式
    public final static String POST_RATE = "post_rate";
    /**
     * POST_RATE is both a mode value and the extras key the mode is read from. READ_RATE is the
     * other mode: onRightButtonClick compares against it and rateSuccess sets it.
     */
    public final static String READ_RATE = "read_rate";
    /**
     * Extras key for a serialized WorkerRate whose three scores initRate shows.
     */
    public final static String RATE = "rate";
    //评论
    private ActionByUserContract.Presenter actionByUserPresenter;
    private UserInfoContract.Presenter userInfoPresenter;
    /**
     * One adapter per rated aspect, paired with rows rateRvOne to rateRvThree: one holds the match
     * score, two quality, three attitude.
     */
    private CommentStarAdapter oneStarAdapter;
    private CommentStarAdapter twoStarAdapter;
    private CommentStarAdapter threeStarAdapter;

    @BindView(R.id.rate_iv_headimg)
    RoundedImageView rateIvHeadimg;
    @BindView(R.id.rate_tv_name)
    TextView rateTvName;
    @BindView(R.id.rate_rv_one)
    SwipeMenuRecyclerView rateRvOne;
    @BindView(R.id.rate_rv_two)
    SwipeMenuRecyclerView rateRvTwo;
    @BindView(R.id.rate_rv_three)
    SwipeMenuRecyclerView rateRvThree;

    /**
     * Order and worker ids from the extras; each stays 0 when the extras lack it.
     */
    private int mWorkerID;
    private int mOrderID;
    //模式
    private String mModel = POST_RATE;
    /**
     * Scores picked in post mode, each position + 1, so 1 to 5. A row never tapped leaves its
     * score null, and postWorkRate receives it as it is.
     */
    private Integer matchRate;
    private Integer qualityRate;
    private Integer attitudeRate;
    private WorkerRate mWorkRate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_work_rate);

    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        // Without extras the mode keeps its POST_RATE default and both ids stay 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mModel = bundle.getString(POST_RATE);
            mOrderID = bundle.getInt("ID", 0);
            mWorkerID = bundle.getInt("craftId", 0);
            mWorkRate = (WorkerRate) bundle.getSerializable(RATE);
        }
        // Only post mode gets a submit button in the top bar; read mode shows just the title.
        if (mModel.equals(POST_RATE)) {
            setTopTitle("评价", R.color.textBlackColor);
            setRightButtonText("提交", R.color.colorTheme);
        } else {
            setTopTitle("查看评价", R.color.textBlackColor);
        }
    }

    @Override
    protected void init() {
        // initStar must run first because initRate pushes scores into the adapters it creates.
        initStar();
        initRate();
        actionByUserPresenter = new ActionByUserPresenterImpl(this);
        userInfoPresenter = new UserInfoPresenterImpl(this);
        // Loads the worker's profile; the userInfo callback shows the result.
        userInfoPresenter.userInfo(mWorkerID);

    }

    //加载星星评价
    public void initStar() {
        //Recyclerview
        oneStarAdapter = new CommentStarAdapter(CommentStarAdapter.StarType.ONE, this);
        // Each row gets its own horizontal layout manager and adapter and starts from five
        // unchecked stars. The row passes this activity as listener, so taps reach selectStar with
        // the row's StarType.
        RecyclerView.LayoutManager oneLayout = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rateRvOne.setLayoutManager(oneLayout);
        rateRvOne.setAdapter(oneStarAdapter);
        oneStarAdapter.setDataList(getStarData());

        twoStarAdapter = new CommentStarAdapter(CommentStarAdapter.StarType.TWO, this);
        RecyclerView.LayoutManager twoLayout = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rateRvTwo.setLayoutManager(twoLayout);
        rateRvTwo.setAdapter(twoStarAdapter);
        twoStarAdapter.setDataList(getStarData());

        threeStarAdapter = new CommentStarAdapter(CommentStarAdapter.StarType.THREE, this);
        RecyclerView.LayoutManager threeLayout = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rateRvThree.setLayoutManager(threeLayout);
        rateRvThree.setAdapter(threeStarAdapter);
        threeStarAdapter.setDataList(getStarData());

    }

    /**
     * 填充评分
     */
    private void initRate() {
        // With no WorkerRate passed, nothing is filled and every star stays unchecked. Each score
        // goes to the row that the switch in selectStar uses for it.
        if (mWorkRate != null) {
            setStarData(mWorkRate.getMatch_rate(), oneStarAdapter);
            setStarData(mWorkRate.getQuality_rate(), twoStarAdapter);
            setStarData(mWorkRate.getAttitude_rate(), threeStarAdapter);
        }
    }

    @Override
    protected void initEvents() {

    }


    /**
     * 提交评论
     */
    @Override
    public void onRightButtonClick(View view) {
        // Any mode other than READ_RATE submits, so after rateSuccess the button no longer posts.
        if (!mModel.equals(READ_RATE)) {
            actionByUserPresenter.postWorkRate(mOrderID, matchRate, qualityRate, attitudeRate);
        }
    }


    /**
     * 点击 star
     */
    @Override
    public void selectStar(CommentStarAdapter.StarType starType, int position) {
        //只有评论模式才像应星星高亮
        if (mModel.equals(POST_RATE)) {
            // Starts from a fresh all-unchecked list, so tapping a lower star also clears the
            // higher ones. Tapping position 2 checks ids 0, 1 and 2 and stores a score of 3.
            List<CommentStarBean> changeStarList = new ArrayList<>();
            for (CommentStarBean starBean : getStarData()) {
                if (starBean.getId() <= position) {
                    starBean.setCheck(true);
                }
                changeStarList.add(starBean);
            }
            switch (starType) {
                case ONE:
                    matchRate = position + 1;
                    oneStarAdapter.notifyChageData(changeStarList);
                    break;
                case TWO:
                    qualityRate = position + 1;
                    twoStarAdapter.notifyChageData(changeStarList);
                    break;
                case THREE:
                    attitudeRate = position + 1;
                    threeStarAdapter.notifyChageData(changeStarList);
                    break;
                default:
                    break;
            }
        }
    }

    //获取数据
    public List<CommentStarBean> getStarData() {
        // Builds a new list of five beans with ids 0 to 4, all unchecked. Callers mark it and hand
        // it to one adapter, so rows and calls share no beans.
        List<CommentStarBean> initStarList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            CommentStarBean commentStarBean = new CommentStarBean(i, false);
            initStarList.add(commentStarBean);
        }
        return initStarList;
    }


    /**
     * Checks every star whose id is below rate. A rate of 4 checks ids 0 to 3, a rate of 0 or less
     * checks none, and anything above 5 checks all five.
     */
    public void setStarData(int rate, CommentStarAdapter adapter) {
        List<CommentStarBean> changeStarList = new ArrayList<>();
        for (CommentStarBean starBean : getStarData()) {
            if (starBean.getId() <= rate - 1) {
                starBean.setCheck(true);
            }
            changeStarList.add(starBean);
        }
        adapter.notifyChageData(changeStarList);
    }

    /**
     * Fills the header with the worker's nick name and loads the avatar URL into the rounded
     * image, passing head_test as the drawable.
     */
    @Override
    public void userInfo(UserInfo userInfo) {
        rateTvName.setText(userInfo.getNick_name());
        ImageViewUtils.loadImage(this, userInfo.getHead_image_url(), rateIvHeadimg, R.drawable.head_test);
    }

    /**
     * Clears the submit text and switches to READ_RATE, so later star taps are ignored and the
     * right button no longer posts.
     */
    @Override
    public void rateSuccess() {
        showMsg("评价成功");
        setRightButtonText("", R.color.colorTheme);
        mModel = READ_RATE;
    }

    /**
     * Order action callbacks from ActionByUserContract.View; this screen does nothing with them.
     */
    @Override
    public void ationSuccessByUser(CommOrder orderInfo) {

    }

    @Override
    public void deleteSuccessByUser() {

    }


}
