/*
 * Lists the user's addresses and reloads them from the presenter on every resume, so changes made
 * in AddressManagerActivity show on return. The JUMP_TYPE extra sets what a tap does.
 * ADDRESS_PREVIEW, the default, opens the address for editing. ADDRESS_SELECT hands it back to the
 * caller as the DATA result and closes. Default marking goes through the presenter, and didSuccess
 * posts AddressRefresh on EventBus.
 */
package com.cynoren.zijizhuang.ui.personal.activity.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.event_bus.AddressRefresh;
import com.cynoren.zijizhuang.mvp.personal.contract.AddressContract;
import com.cynoren.zijizhuang.mvp.personal.presenter.AddressPresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.address.Address;
import com.cynoren.zijizhuang.ui.personal.adapter.AddressListAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressListActivity extends BaseActivity implements AddressContract.View, AddressListAdapter.AddressClickListener {

    @BindView(R.id.address_rv_recycleview)
    RecyclerView addressRvRecycleview;

    private AddressListAdapter addressListAdapter;
    private AddressContract.Presenter addressPresenter;
    /**
     * Item tap mode; stays ADDRESS_PREVIEW unless JUMP_TYPE overrides it.
     */
    private String type = "ADDRESS_PREVIEW";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_address_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // addressPresenter must already exist here, so init has to run before the first resume;
        // results come back in setAddress.
        addressPresenter.getAddress();
    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle(R.string.my_address, R.color.textBlackColor);


        addressListAdapter = new AddressListAdapter(this);
        addressRvRecycleview.setLayoutManager(new LinearLayoutManager(this));
        addressRvRecycleview.setAdapter(addressListAdapter);

    }

    @Override
    protected void init() {
        String jumpType = getIntent().getStringExtra("JUMP_TYPE");
        // A missing extra keeps the default mode; an unknown value makes item taps do nothing.
        if (jumpType != null) {
            type = jumpType;
        }
        addressPresenter = new AddressPresenterImpl(this);
    }

    @Override
    protected void initEvents() {

    }

    /**
     * Only add_address is handled in the switch.
     */
    @OnClick({R.id.address_rv_recycleview, R.id.add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_address:
                startActivity(AddressManagerActivity.class);
                break;
        }
    }

    @Override
    public void setAddress(List<Address> data) {
        addressListAdapter.setDataList(data);
    }

    @Override
    public void clickItem(Address address) {
        // A type matching neither case falls through, so the tap is ignored.
        switch (type) {
            case "ADDRESS_PREVIEW":
                Bundle bundle = new Bundle();
                bundle.putSerializable("address", address);
                startActivity(AddressManagerActivity.class, bundle);
                break;
            case "ADDRESS_SELECT":
                Intent intent = new Intent();
                // Address is Serializable, as putSerializable above requires, so the caller reads
                // it back from the DATA extra.
                intent.putExtra("DATA", address);
                setResult(Activity.RESULT_OK, intent);
                defaultFinish();
                break;
        }

    }

    @Override
    public void defaultClick(Address address) {
        // Passes the whole address to the presenter's editAddress; success comes back through
        // didSuccess.
        addressPresenter.editAddress(address);
    }

    @Override
    public void modify(Address address) {
        // Opens the editor with this address, as a tap in ADDRESS_PREVIEW mode does, but
        // regardless of type.
        Bundle bundle = new Bundle();
        bundle.putSerializable("address", address);
        startActivity(AddressManagerActivity.class, bundle);
    }

    @Override
    public void didSuccess() {
        EventBus.getDefault().post(new AddressRefresh());
    }
}
