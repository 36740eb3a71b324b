/*
 * Adds or edits one address. With any intent extras it runs in edit mode: it fills the form from
 * the passed Address and offers delete on the right button. Without extras it adds a new address.
 * The area picker returns a SelectCity whose smallest adcode is kept for saving. Confirm sends the
 * trimmed fields to the presenter's add or edit call. Every successful presenter call closes the
 * screen and posts AddressRefresh.
 */
package com.cynoren.zijizhuang.ui.personal.activity.address;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynoren.zijizhuang.Interface.OnClickItemListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.event_bus.AddressRefresh;
import com.cynoren.zijizhuang.mvp.personal.contract.AddressContract;
import com.cynoren.zijizhuang.mvp.personal.presenter.AddressPresenterImpl;
import com.cynoren.zijizhuang.net.entity.local.SelectCity;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.address.Address;
import com.cynoren.zijizhuang.utils.Logger;
import com.cynoren.zijizhuang.utils.data.LiteOrmDbUtil;
import com.cynoren.zijizhuang.widget.popup.AddressSelectPopup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressManagerActivity extends BaseActivity implements AddressContract.View, OnClickItemListener<SelectCity> {

    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.im_local)
    ImageView imLocal;
    @BindView(R.id.tv_local_address)
    TextView tvLocalAddress;
    @BindView(R.id.edit_detail)
    EditText editDetail;
    @BindView(R.id.check_default)
    CheckBox checkDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    private AddressSelectPopup selectPopup;
    /**
     * False whenever the intent carries extras, even if they hold no address.
     */
    private boolean isAdd = true;

    /**
     * Area code sent on save; null until an address is loaded or an area is picked, and passed to
     * the presenter as is.
     */
    private Integer adcode;
    private AddressContract.Presenter mPresenter;
    /**
     * Set only from a passed address; stays null in add mode.
     */
    private Integer addressID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_address_manager);
    }

    @Override
    protected void initViews() {
        mPresenter = new AddressPresenterImpl(this);
        // Three-level picker whose choice arrives in clickItem on this activity.
        selectPopup = new AddressSelectPopup(this, AddressSelectPopup.LEVEL.THREE);
        selectPopup.setListener(this);
        selectPopup.setAllowDismissWhenTouchOutside(false);

    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Any extras bundle switches to edit mode, even though the address inside may be
            // missing.
            setTopTitle("编辑地址", R.color.textBlackColor);
            setRightButtonText(R.string.delete, R.color.textBlackColor);
            isAdd = false;
            Address address = (Address) bundle.getSerializable("address");
            if (address != null) {
                addressID = address.getId();
                adcode = address.getDistrict_id();
                editName.setText(address.getConsignee());
                editPhone.setText(address.getContact());
                // Looks up the stored district id, as a string, in the local database and shows
                // its getTop2District text.
                SelectCity city = LiteOrmDbUtil.adcodeToLocation(address.getDistrict_id() + "");
                tvLocalAddress.setText(city.getTop2District());
                editDetail.setText(address.getDetail_address());
                checkDefault.setChecked(address.isDefaultX());
            }
        } else {
            setTopTitle(R.string.add_address, R.color.textBlackColor);
            isAdd = true;
        }

        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        // The confirm button is marked selected from the start, whatever the form holds.
        btnConfirm.setSelected(true);

    }

    @Override
    protected void initEvents() {

    }


    @OnClick({R.id.btn_confirm, R.id.rl_choose_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Fields are trimmed but not validated here; empty strings and a null adcode go
                // straight to the presenter.
                String name = editName.getText().toString().trim();
                String tele = editPhone.getText().toString().trim();
                String addressDetail = editDetail.getText().toString().trim();

                if (isAdd) {
                    mPresenter.addAddress(name, tele, adcode, addressDetail, checkDefault.isChecked());
                } else {
                    mPresenter.editAddress(addressID, name, tele, adcode, addressDetail, checkDefault.isChecked());
                }

                break;
            case R.id.rl_choose_city:
                selectPopup.showPopupWindow();
                break;
        }
    }

    @Override
    public void clickItem(SelectCity selectCity) {
        Logger.e("city-selector", "选择的地址：" + selectCity.toString());
        // Area text joins the three names with no separator, so province A, city B and district C
        // show as ABC.
        String city = selectCity.getProvince() + selectCity.getCity() + selectCity.getDistrict();
        // getMinAdcode must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException.
        adcode = Integer.parseInt(selectCity.getMinAdcode());
        tvLocalAddress.setText(city);
    }


    @Override
    public void onRightButtonClick(View view) {

        // Delete applies only in edit mode; in add mode the right button does nothing.
        if (!isAdd) {
            mPresenter.deleteAddress(addressID);
        }
    }

    @Override
    public void setAddress(List<Address> data) {

    }

    @Override
    public void didSuccess() {

        // Shared by add, edit and delete: each success closes the screen and posts AddressRefresh.
        defaultFinish();
        EventBus.getDefault().post(new AddressRefresh());
    }
}
