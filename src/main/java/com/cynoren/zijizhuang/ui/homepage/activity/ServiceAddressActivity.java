/*
 * Lets a worker view and edit the districts they serve, shown as tags in a flow layout. On start
 * the presenter fetches the worker's info, and workerInfo turns the returned district ids into
 * SelectCity entries through a local database lookup before building the tag adapter. Tapping the
 * modify area toggles edit mode, in which tags can be removed or a district added from a
 * three-level address popup. Save sends the whole list to the presenter. Success returns RESULT_OK
 * and closes the screen; failure re-fetches the server's list.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynoren.zijizhuang.Interface.OnClickItemListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.personal.contract.CraftUniqueContract;
import com.cynoren.zijizhuang.mvp.personal.presenter.CraftUniquePresenterImpl;
import com.cynoren.zijizhuang.net.entity.local.SelectCity;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.CraftUniqueResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.MajorSkillBean;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.NormalSkillsBean;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerSkillBean;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.workInfo.ServiceAddress;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.work.Summary;
import com.cynoren.zijizhuang.ui.homepage.adapter.AddressServiceTagAdapter;
import com.cynoren.zijizhuang.utils.data.LiteOrmDbUtil;
import com.cynoren.zijizhuang.view.tagflow.TagFlowLayout;
import com.cynoren.zijizhuang.widget.popup.AddressSelectPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务区域界面
 */

public class ServiceAddressActivity extends BaseActivity implements AddressServiceTagAdapter.OnAddressTagListener, CraftUniqueContract.View {

    /**
     * Current service districts; workerInfo replaces this list wholesale, so an adapter built
     * earlier shows the old list until changeAdapter runs again.
     */
    private List<SelectCity> mCities = new ArrayList<>();
    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    @BindView(R.id.rel_modify)
    RelativeLayout relModify;
    private AddressServiceTagAdapter tagAdapter;
    private boolean isModify = false;
    private AddressSelectPopup addressSelectPopup;
    private CraftUniqueContract.Presenter craftInfoPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_service_address);
    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle("服务区域", R.color.textBlackColor);
    }

    @Override
    protected void init() {
        craftInfoPresenter = new CraftUniquePresenterImpl(this);
        craftInfoPresenter.GetCraftUnique();

        addressSelectPopup = new AddressSelectPopup(this, AddressSelectPopup.LEVEL.THREE);
        addressSelectPopup.setAllowDismissWhenTouchOutside(false);
    }

    @Override
    protected void initEvents() {
        addressSelectPopup.setListener(new OnClickItemListener<SelectCity>() {
            @Override
            public void clickItem(SelectCity cit) {
                // Copies the popup's selection into a new SelectCity; contains relies on
                // SelectCity.equals to reject a district already in the list.
                SelectCity city = new SelectCity(cit.getMinAdcode(), cit.getProvince(), cit.getCity(), cit.getDistrict());
                if (mCities.contains(city)) {
                    showMsg("已存在该服务区域！");
                } else {
                    mCities.add(city);
                    // Rebuilds the adapter rather than notifying it, and the new adapter takes the
                    // current edit mode.
                    changeAdapter();
                    updateUi();
                }
            }
        });
    }

    @Override
    public void onRightButtonClick(View v) {
        // Save does nothing outside edit mode, where the right button text is empty.
        if (isModify) {
            isModify = false;
            updateUi();
            craftInfoPresenter.modifyServiceDistrict(mCities);
        }
    }

    @OnClick(R.id.rel_modify)
    public void onViewClicked() {
        isModify = !isModify;
        // If the server's list has not arrived yet there is no adapter, and updateUi would call
        // setModify on null.
        if (tagAdapter == null) {
            changeAdapter();
        }
        updateUi();
    }

    @Override
    public void clickItem(SelectCity city) {
        // Removes the tapped district by equality, then has the adapter redraw its tags.
        mCities.remove(city);
        tagAdapter.notifyDataChanged();
    }

    @Override
    public void addAddress() {
        // The first stored district, if any, is passed to the popup as its preselected location;
        // on an empty list it gets null.
        SelectCity hasCity = null;
        if (mCities != null && mCities.size() != 0) {
            hasCity = mCities.get(0);
        }
        addressSelectPopup.setHasSelectCity(hasCity);
        addressSelectPopup.showPopupWindow();
    }

    /**
     * In edit mode the modify area hides and the right button reads save; otherwise the area shows
     * and the button text is cleared. Needs tagAdapter to exist.
     */
    private void updateUi() {
        if (isModify) {
            relModify.setVisibility(View.GONE);
            setRightButtonText("保存", R.color.textBlackColor);
        } else {
            relModify.setVisibility(View.VISIBLE);
            setRightButtonText("", R.color.textBlackColor);
        }
        tagAdapter.setModify(isModify);
    }

    @Override
    public void majorSkill(boolean isNone, MajorSkillBean major_skill) {

    }

    @Override
    public void normalSkill(boolean isNone, int normalSkillCount, List<NormalSkillsBean> normalSkillsList) {

    }

    @Override
    public void workerInfo(CraftUniqueResponse info) {
        // Server district ids become strings and are resolved to province, city and district
        // entries through the local database.
        List<String> adcodes = new ArrayList<>();
        for (ServiceAddress districtsBean : info.getWorker_serve_districts()) {
            adcodes.add(String.valueOf(districtsBean.getDistrict_id()));
        }
        mCities = LiteOrmDbUtil.adcodeToCities(adcodes);
        changeAdapter();
    }

    @Override
    public void allCraftSkill(List<WorkerSkillBean> skillList) {
    }

    private void changeAdapter() {
        tagAdapter = new AddressServiceTagAdapter(mCities);
        tagAdapter.setListener(this);
        tagAdapter.setModify(isModify);
        idFlowlayout.setAdapter(tagAdapter);
    }

    @Override
    public void modifySuccess() {
        setResult(RESULT_OK);
        defaultFinish();
    }

    @Override
    public void summaryBack(String startTime, Summary summary) {

    }

    @Override
    public void modifyFailed() {
        // Reloads the list from the server, so unsaved local changes are lost once workerInfo
        // rebuilds the adapter.
        craftInfoPresenter.GetCraftUnique();
    }
}
