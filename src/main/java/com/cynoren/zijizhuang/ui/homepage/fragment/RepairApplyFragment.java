/*
 * Repair-request form. init creates the presenter, asks it for repair categories, and builds three
 * popups that cannot be closed by touching outside them. initEvents then attaches listeners to the
 * address and date popups, so it relies on init having run first. The category, address and date
 * choices are stored in fields. On apply, a logged-in user's choices and text inputs are packed
 * into a Maintain by collectMsg and sent. A user who is not logged in is sent to the login screen
 * instead. postSuccess then closes the host activity.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynoren.zijizhuang.Interface.OnClickItemListener;
import com.cynoren.zijizhuang.Interface.OnClickListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment;
import com.cynoren.zijizhuang.mvp.homepage.contract.MaintainContract;
import com.cynoren.zijizhuang.mvp.homepage.presenter.MaintainPresenterImpl;
import com.cynoren.zijizhuang.net.entity.local.SelectCity;
import com.cynoren.zijizhuang.net.entity.requestBody.homemain.Maintain;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.Category;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.UIManager;
import com.cynoren.zijizhuang.widget.popup.AddressSelectPopup;
import com.cynoren.zijizhuang.widget.popup.DatePickerPopup;
import com.cynoren.zijizhuang.widget.popup.MaintainCategoryPopup;

import java.util.List;

/**
 * 报修申请
 * 用户申请维修时需要进行登录校验
 */
public class RepairApplyFragment extends BaseFragment
        implements MaintainContract.View,
        OnClickListener<Category>,
        OnClickItemListener<SelectCity> {

    @BindView(R.id.tv_repair_type)
    TextView tvRepairType;
    @BindView(R.id.tv_repair_time)
    TextView tvRepairTime;
    @BindView(R.id.tv_local_address)
    TextView tvLocalAddress;
    @BindView(R.id.edit_detail_address)
    EditText editDetailAddress;
    @BindView(R.id.edit_repair_price)
    EditText editRepairPrice;
    @BindView(R.id.edit_repair_description)
    EditText editRepairDescription;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_contact)
    EditText editContact;
    @BindView(R.id.btn_apply)
    Button btnApply;

    /**
     * Stays null until an address is picked in clickItem; if none is picked, collectMsg sends a
     * null district id.
     */
    private Integer mSelectCode;
    /**
     * Set only when the price text parses, and the request gets a budget only on that same
     * successful parse.
     */
    private Double mBudget;
    private String mDetailAddress;
    private Integer maintainCategoryId;//维修类别id


    private AddressSelectPopup addressSelectPopup;
    private MaintainCategoryPopup maintainCategoryPopup;
    private MaintainContract.Presenter maintainPresenter;
    private DatePickerPopup datePickerPopup;

    /**
     * These three are overwritten from their text fields each time collectMsg runs.
     */
    private String des;
    private String contract;
    private String tel;

    /**
     * Holds the date string exactly as the date popup returns it; it stays null until a date is
     * confirmed.
     */
    private String expectedDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_repair_aaply);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initViews() {
        btnApply.setSelected(true);
    }


    @Override
    protected void init() {
        maintainPresenter = new MaintainPresenterImpl(this);
        //类目选择
        maintainPresenter.maintainCategory();

        maintainCategoryPopup = new MaintainCategoryPopup(getActivity(), this);
        // Turning off outside-touch dismissal means the popup closes only through its own
        // controls.
        maintainCategoryPopup.setAllowDismissWhenTouchOutside(false);

        addressSelectPopup = new AddressSelectPopup(getActivity(), AddressSelectPopup.LEVEL.THREE);
        addressSelectPopup.setAllowDismissWhenTouchOutside(false);

        datePickerPopup = new DatePickerPopup(getActivity());
        datePickerPopup.setAllowDismissWhenTouchOutside(false);
    }

    @Override
    protected void initEvents() {
        // This fragment receives address picks through clickItem.
        addressSelectPopup.setListener(this);
        datePickerPopup.setListener(new OnClickListener<String>() {
            @Override
            public void positive(String s) {
                expectedDate = s;
                tvRepairTime.setText(s);
            }

            @Override
            public void negative() {

            }
        });
    }

    /**
     * Each of the four ids has its own case, and the default case leaves other views alone.
     */
    @OnClick({R.id.rl_maintail_category, R.id.rl_local_address, R.id.rl_expected_date, R.id.btn_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_maintail_category:
                maintainCategoryPopup.showPopupWindow();
                break;
            case R.id.rl_local_address:
                addressSelectPopup.showPopupWindow();
                break;
            case R.id.rl_expected_date:
                datePickerPopup.showPopupWindow();
                break;

            case R.id.btn_apply:
                // Login is checked only on submit, so a user can fill the form and make every
                // choice before logging in.
                if (!CheckUtils.isLogin()) {
                    UIManager.goToLogin(getActivity());
                } else {
                    // The "NORMAL" string is passed as given, and collectMsg runs only in this
                    // logged-in branch.
                    maintainPresenter.maintainApplication("NORMAL", collectMsg());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Text fields are read fresh on every call, so an empty field becomes an empty string, while a
     * choice never made stays null.
     */
    private Maintain collectMsg() {
        Maintain maintain = new Maintain();
        maintain.setDistrict_id(mSelectCode);

        mDetailAddress = editDetailAddress.getText().toString();
        maintain.setDetail_address(mDetailAddress);

        maintain.setMaintain_category_id(maintainCategoryId);
        // An empty price skips parsing entirely; for example, "120.5" sets a budget of 120.5.
        if (!TextUtils.isEmpty(editRepairPrice.getText().toString())) {
            try {
                mBudget = Double.parseDouble(editRepairPrice.getText().toString());
                maintain.setBudget(mBudget);
            } catch (NumberFormatException e) {
                // A price that is not a number leaves the budget unset.
            }
        }

        maintain.setExpect_time(expectedDate);

        des = editRepairDescription.getText().toString();
        maintain.setDescription(des);

        contract = editName.getText().toString();
        maintain.setConsignee(contract);

        tel = editContact.getText().toString();
        maintain.setContact(tel);
        return maintain;
    }

    @Override
    public void setCategories(List<Category> categories) {
        // Each call from the presenter replaces the popup's title and its list of categories.
        maintainCategoryPopup.setTitle("维修类别");
        maintainCategoryPopup.setValue(categories);
    }

    @Override
    public void positive(Category category) {
        tvRepairType.setText(category.getName());
        // The chosen id is what collectMsg later sends, and the name shown is only for display.
        maintainCategoryId = category.getId();

    }

    /**
     * Cancelling the category popup leaves any earlier choice in place.
     */
    @Override
    public void negative() {

    }

    @Override
    public void clickItem(SelectCity city) {
        tvLocalAddress.setText(city.getTop2District());
        // The district code arrives as a string, and Integer.parseInt throws NumberFormatException
        // for any non-digit text; for example, "123456" becomes 123456.
        String districtCode = city.getMinAdcode();
        mSelectCode = Integer.parseInt(districtCode);
    }

    @Override
    public void postSuccess() {
        // getActivity() returns null once the fragment is detached, so the check skips finish() if
        // the reply arrives late.
        if (getActivity() != null){
            getActivity().finish();
        }
    }
}
