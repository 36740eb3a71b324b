/*
 * Shows a city picker: an indexed list of every city read from the local database, a header row
 * with hot cities and the located city's districts, and a search overlay that the text box shows
 * and hides. A one-shot AMap location request starts in onCreate, and a successful result fills
 * the header's second grid with that city's districts. Any city tap goes through
 * CityHeaderAdapter.min2Districts. If the database holds districts for the city, they open in a
 * popup. Otherwise, or once a district is picked in the popup, minDistrict saves the choice to
 * Preferences, closes the screen and posts AdcodeRefresh. The refresh button only changes its
 * label for two seconds.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cynoren.zijizhuang.Interface.OnClickItemListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.base.baseApp.Constant;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.event_bus.AdcodeRefresh;
import com.cynoren.zijizhuang.net.entity.local.City;
import com.cynoren.zijizhuang.net.entity.local.SelectCity;
import com.cynoren.zijizhuang.ui.homepage.adapter.CityQuestionAdapter;
import com.cynoren.zijizhuang.ui.homepage.adapter.CitySelectAdapter;
import com.cynoren.zijizhuang.ui.homepage.adapter.HeadHotCityAdapter;
import com.cynoren.zijizhuang.ui.homepage.fragment.SearchCityFragment;
import com.cynoren.zijizhuang.utils.Logger;
import com.cynoren.zijizhuang.utils.Preferences;
import com.cynoren.zijizhuang.utils.data.LiteOrmDbUtil;
import com.cynoren.zijizhuang.view.QGridView;
import com.cynoren.zijizhuang.widget.popup.SelectCityPopup;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.EntityWrapper;
import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Location results arrive in onLocationChanged and district picks from the popup arrive in
 * clickItem, so this activity is the end point for both flows.
 */
public class CitySelectActivity extends BaseActivity implements AMapLocationListener, OnClickItemListener<SelectCity> {

    @BindView(R.id.city_status_bar)
    View cityStatusBar;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;

    /**
     * Created in initViews and used by initData and initEvents, so initViews must run before
     * either of them.
     */
    private CitySelectAdapter citySelectAdapter;
    private SearchCityFragment searchCityFragment;
    private HeadHotCityAdapter headHotCityAdapter;
    /**
     * Shared by the header grid and onLocationChanged; it has no data until a location result
     * matches a city in the database.
     */
    private CityQuestionAdapter cityQuestionAdapter;

    //热门地区数据
    private List<City> hotCity = new ArrayList<>();
    //城市-地区数据
    private List<City> mAllCities;
    //区域集合
    private List<City.DistrictsBean> mAllDistricts = new ArrayList<>();

    //所在城市及AdCode
    private String localCity, localAdCode;

    //城市列表头部及选择城市弹窗
    private CityHeaderAdapter cityHeaderAdapter;
    /**
     * Built once in initViews and reused for every city whose districts are listed.
     */
    private SelectCityPopup cityPopup;

    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;

    /**
     * Message id that uiHandler checks before it restores the refresh label.
     */
    private static final int REFRESH_MSG = 101;

    /**
     * Created with no looper argument, so it binds to the thread that builds the activity and the
     * label reset runs on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case REFRESH_MSG:
                    tvRefresh.setText("刷新");
                    break;
            }
        }
    };

    /**
     * initAMap runs before initData, so a location callback may arrive while the city list is
     * still being indexed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_city_select);

        //初始化定位信息
        initAMap();
        //初始化数据
        initData();
    }

    @Override
    protected void initViews() {
        //设置状态栏
        setStatusBar(this, cityStatusBar);
        //隐藏顶部
        hideTopBar(true);
        //状态栏字体变黑
        setStatusTextBlack(true);

        //搜索View
        searchCityFragment = (SearchCityFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment);

        //城市选择列表
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        // The indexed list and cityQuestionAdapter are set up here, before initData and
        // onLocationChanged first use them.
        citySelectAdapter = new CitySelectAdapter(this);
        indexableLayout.setAdapter(citySelectAdapter);
        cityQuestionAdapter = new CityQuestionAdapter(this);
        indexableLayout.setCompareMode(0);

        //header
        List<String> bannerList = new ArrayList<>();
        // The header shows one content row per list element, so this single element gives exactly
        // one header row; onBindContentViewHolder never reads its value.
        bannerList.add("");
        cityHeaderAdapter = new CityHeaderAdapter("热", null, bannerList);
        indexableLayout.addHeaderAdapter(cityHeaderAdapter);

        //选择城市弹窗
        cityPopup = new SelectCityPopup(this, this);
        // With outside touches ignored, the popup stays open until it handles a pick or closes
        // itself.
        cityPopup.setAllowDismissWhenTouchOutside(false);
    }

    /**
     * Loads all cities into the indexed list. The search fragment receives the same list only
     * after indexing finishes, and the fragment is hidden right away so the full list shows first.
     */
    public void initData() {
        //获取所有城市-地区数据
        mAllCities = LiteOrmDbUtil.getQueryAll(City.class);

        //设置城市数据适配器
        citySelectAdapter.setDatas(mAllCities, new IndexableAdapter.IndexCallback<City>() {
            @Override
            public void onFinished(List<EntityWrapper<City>> datas) {
                //搜索结果数据绑定
                searchCityFragment.bindDatas(mAllCities);
            }
        });

        //隐藏搜索浮层
        getSupportFragmentManager().beginTransaction().hide(searchCityFragment).commit();
    }

    /**
     * A tap on a list row goes into the header's min2Districts, so list rows and both header grids
     * share one selection path.
     */
    @Override
    protected void initEvents() {
        //城市选择列表点击回调
        citySelectAdapter.setOnItemClickListener(new CitySelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String name, String adCode) {
                cityHeaderAdapter.min2Districts(adCode, name);
            }
        });

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty text shows the overlay and an empty text hides it. The isHidden
                // checks skip transactions that would change nothing. The query is passed on in
                // both cases, including the empty string.
                if (s != null) {
                    if (s.length() > 0) {
                        if (searchCityFragment.isHidden()) {
                            getSupportFragmentManager().beginTransaction().show(searchCityFragment).commit();
                        }
                    } else {
                        if (!searchCityFragment.isHidden()) {
                            getSupportFragmentManager().beginTransaction().hide(searchCityFragment).commit();
                        }
                    }
                    searchCityFragment.bindQueryText(s.toString());
                }
            }
        });
    }

    /**
     * hotCity is replaced here, and the header reads the field each time its row is bound, so
     * later binds use this list.
     */
    @Override
    protected void init() {
        //热门地区数据初始化
        hotCity = Constant.getHotCity();
    }

    @OnClick({R.id.ll_back, R.id.ll_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_refresh:
                // The label text doubles as a busy flag. Tapping at 0 ms sets "刷新中...", and taps
                // up to 2000 ms fail the equality check and are ignored until REFRESH_MSG restores
                // "刷新".
                if (tvRefresh.getText().equals("刷新")) {
                    tvRefresh.setText("刷新中...");
                    Message message = Message.obtain();
                    message.what = REFRESH_MSG;
                    uiHandler.sendMessageDelayed(message,2000);
                }
                break;
        }
    }

    /**
     * Single header row holding two grids: hot cities, and the districts of the located city.
     */
    class CityHeaderAdapter extends IndexableHeaderAdapter {

        /**
         * View type this header reports through getItemViewType.
         */
        private static final int TYPE = 1;

        public CityHeaderAdapter(String index, String indexTitle, List datas) {
            super(index, indexTitle, datas);
        }

        @Override
        public int getItemViewType() {
            return TYPE;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View v = LayoutInflater.from(CitySelectActivity.this).inflate(R.layout.item_city_header, parent, false);
            return new VH(v);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {
            VH vh = (VH) holder;
            // Each bind builds a new HeadHotCityAdapter from the current hotCity and stores it in
            // the field, replacing the earlier one.
            headHotCityAdapter = new HeadHotCityAdapter(CitySelectActivity.this, hotCity);
            vh.gridViewHotCity.setAdapter(headHotCityAdapter);
            vh.gridViewCityQuestion.setAdapter(cityQuestionAdapter);
            vh.gridViewHotCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Logger.e("district","CityHeaderAdapter：gridViewHotCity");
                    // The grid position indexes hotCity directly, which matches because the grid's
                    // adapter was built from that same list.
                    min2Districts(hotCity.get(position).getAdcode(), hotCity.get(position).getName());
                }
            });
            vh.gridViewCityQuestion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Logger.e("district","CityHeaderAdapter：gridViewCityQuestion");
                    // The position indexes mAllDistricts, which onLocationChanged assigns and
                    // hands to cityQuestionAdapter together, so both lists keep the same order.
                    min2Districts(mAllDistricts.get(position).getAdcode(), mAllDistricts.get(position).getName());
                }
            });
        }

        /**
         * Districts are looked up by the city's code. An empty result means the city has no finer
         * level, so it becomes the final choice at once. Otherwise the popup lists the districts
         * under the city's name.
         */
        public void min2Districts(String cAdcode, String cName) {
            //查询当前城市-区域列表
            List<City.DistrictsBean> mDistricts = LiteOrmDbUtil.getDistrictsBycadcode(cAdcode);
            if (mDistricts.isEmpty()) {
                //无下级内容，搜索确认
                minDistrict(cAdcode, cName);
            } else {
                //显示下级区域弹窗
                cityPopup.setTitle(cName);
                cityPopup.setValue(mDistricts);
                cityPopup.showPopupWindow();
            }
        }

        /**
         * Holds the two grids found in item_city_header.
         */
        private class VH extends RecyclerView.ViewHolder {
            private QGridView gridViewHotCity;
            private QGridView gridViewCityQuestion;

            public VH(View itemView) {
                super(itemView);
                gridViewHotCity = (QGridView) itemView.findViewById(R.id.grid_view_hot_city);
                gridViewCityQuestion = (QGridView) itemView.findViewById(R.id.grid_view_city_question);
            }
        }
    }

    /**
     * Receives the district picked from the popup and finishes the selection with its code and
     * name.
     */
    @Override
    public void clickItem(SelectCity value) {
        //选区区域后搜索
        minDistrict(value.getMinAdcode(), value.getDistrict());
    }

    /**
     * Writes the choice under the keys "district_name" and "district_id" before posting
     * AdcodeRefresh, so subscribers that read Preferences when the event arrives see the new
     * values.
     */
    public void minDistrict(String adCode, String adName) {
        Logger.e("district", "--区级地址：" + adCode + adName);
        Preferences.putString("district_name", adName);
        Preferences.putString("district_id", adCode);
        defaultFinish();
        EventBus.getDefault().post(new AdcodeRefresh());
    }

    /**
     * Error code 0 means success. A null result and a non-zero code both show the same error
     * message and label.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // The label shows the located city even when no database row matches, and then the
            // districts grid keeps its earlier data.
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                localCity = aMapLocation.getCity();
                localAdCode = aMapLocation.getAdCode();
                tvLocation.setText(aMapLocation.getCity());
                // The city is matched by exact name, and only the first match is used.
                List<City> list = LiteOrmDbUtil.getQueryByWhere(City.class, "name", new String[]{aMapLocation.getCity()});
                if (list.isEmpty()) {
                    return;
                }
                // Districts whose cadcode equals the matched city's adcode become the header's
                // district grid.
                List<City.DistrictsBean> listDistricts = LiteOrmDbUtil.getQueryByWhere(City.DistrictsBean.class,"cadcode",new String[]{list.get(0).getAdcode()});
                if (listDistricts.size() > 0){
                    mAllDistricts = LiteOrmDbUtil.getQueryByWhere(City.DistrictsBean.class, "cadcode", new String[]{list.get(0).getAdcode()});
                    cityQuestionAdapter.setDataList(mAllDistricts);
                }
            } else {
                //显示错误信息
                showMsg(R.string.location_error);
                tvLocation.setText(R.string.location_city_error);
            }
        } else {
            showMsg(R.string.location_error);
            tvLocation.setText(R.string.location_city_error);
        }
    }

    /**
     * Client and options are created here, and startLocation starts delivery of results to
     * onLocationChanged on this activity.
     */
    private void initAMap() {
        //初始化client
        mLocationClient = new AMapLocationClient(BaseApplication.getContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        /**
         * 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
         * 设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
         * 设置定位模式为AMapLocationMode.Device_Sensors，仅设备模式。
         */
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);

        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(false);
        //获取最近3s内精度最高的一次定位结果
        if (mLocationOption.isOnceLocationLatest()) {
            mLocationOption.setOnceLocationLatest(true);
        }
        //设置是否强制刷新WIFI，默认为强制刷新
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        //单次定位
        mLocationOption.setOnceLocation(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }
}
