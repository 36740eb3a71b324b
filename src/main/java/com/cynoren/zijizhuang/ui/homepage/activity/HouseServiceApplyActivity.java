/*
 * Collects an application form for the service chosen on the previous screen and submits it
 * through ManagerPresenterImpl. The id received in the intent extras decides the title, the
 * description label and hint, and later which presenter call is used. The city and date popups
 * fill mSelectCode and mSelectedDate through callbacks. btnApply gathers these with the text
 * fields into a ManagerApplication, and postSuccess closes the screen once the presenter reports
 * success.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynoren.zijizhuang.Interface.OnClickItemListener;
import com.cynoren.zijizhuang.Interface.OnClickListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.homepage.contract.ManagerContract;
import com.cynoren.zijizhuang.mvp.homepage.presenter.ManagerPresenterImpl;
import com.cynoren.zijizhuang.net.entity.local.SelectCity;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.manager.ManagerApplication;
import com.cynoren.zijizhuang.widget.popup.AddressSelectPopup;
import com.cynoren.zijizhuang.widget.popup.DatePickerPopup;

public class HouseServiceApplyActivity extends BaseActivity implements OnClickListener<String>,
        ManagerContract.View {

    @BindView(R.id.check_agreement)
    CheckBox checkAgreement;
    @BindView(R.id.btn_apply)
    Button btnApply;
    @BindView(R.id.tv_expect_time)
    TextView tvExpectTime;
    @BindView(R.id.tv_select_city)
    TextView tvSelectCity;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_contract)
    EditText editContract;
    @BindView(R.id.edit_des)
    EditText editDes;
    @BindView(R.id.tv_des)
    TextView tvDes;

    public static final String APPLYID = "applyId";

    private DatePickerPopup datePickerPopup;
    private AddressSelectPopup addressSelectPopup;

    private String mSelectedDate;
    /**
     * Service id from HouseKeepActivity; it is read once in initViews and used again by btnApply
     * to choose the submit route.
     */
    private String type;
    /**
     * Area code from the city popup; it stays null until a city is picked and is sent as is.
     */
    private Integer mSelectCode;
    private ManagerContract.Presenter managerPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_house_service_apply);
    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle("管家服务申请", R.color.textBlackColor);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString(APPLYID);
        }
        // A missing bundle or an empty id closes the screen at once, since both the labels and the
        // submit route depend on it.
        if (TextUtils.isEmpty(type)) {
            defaultFinish();
        } else {
            // The first two ids share the default title and description wording. An id matching
            // none of the cases keeps the title set above and the layout's own label and hint.
            switch (type) {
                case HouseKeepActivity.ONEID:
                case HouseKeepActivity.TWOID:
                    setTopTitle("管家服务申请", R.color.textBlackColor);
                    tvDes.setText("装修描述");
                    editDes.setHint("请输入装修描述");
                    break;
                case HouseKeepActivity.THREEID:
                    setTopTitle("设计服务申请", R.color.textBlackColor);
                    tvDes.setText("设计需求");
                    editDes.setHint("请输入设计需求");
                    break;

            }
        }
    }

    @Override
    protected void init() {
        btnApply.setSelected(true);
        // The second argument makes this activity the date listener, so a confirmed date arrives
        // in positive().
        datePickerPopup = new DatePickerPopup(this, this);
        datePickerPopup.setAllowDismissWhenTouchOutside(false);
        addressSelectPopup = new AddressSelectPopup(this, AddressSelectPopup.LEVEL.THREE);
        addressSelectPopup.setAllowDismissWhenTouchOutside(false);
        managerPresenter = new ManagerPresenterImpl(this);
    }

    @Override
    protected void initEvents() {
        addressSelectPopup.setListener(new OnClickItemListener<SelectCity>() {
            @Override
            public void clickItem(SelectCity item) {
                tvSelectCity.setText(item.getTop2District());
                // getMinAdcode must return a decimal integer string; Integer.parseInt throws
                // NumberFormatException otherwise.
                mSelectCode = Integer.parseInt(item.getMinAdcode());
            }
        });
    }

    @OnClick({R.id.tv_expect_time, R.id.tv_select_city, R.id.btn_apply, R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_city:
                addressSelectPopup.showPopupWindow();
                break;
            case R.id.tv_expect_time:
                datePickerPopup.showPopupWindow();
                break;
            case R.id.btn_apply:
                btnApply();
                break;
        }
    }

    /**
     * Keeps the picked date both on screen and in mSelectedDate, which is the value that gets
     * submitted.
     */
    @Override
    public void positive(String single) {
        tvExpectTime.setText(single);
        mSelectedDate = single;
    }

    /**
     * Cancelling leaves any earlier date in place.
     */
    @Override
    public void negative() {

    }

    /**
     * Fields are sent as typed, and only the phone number is trimmed. This method does not check
     * whether fields are empty, and submits only when the agreement box is checked.
     */
    private void btnApply() {
        if (!checkAgreement.isChecked()) {
            showLongToast("请先阅读并同意协议");
            return;
        }
        String desc = editDes.getText().toString();
        String budget = editContract.getText().toString();
        String phone = editPhone.getText().toString().trim();
        String address = editAddress.getText().toString();
        ManagerApplication application = new ManagerApplication(mSelectCode, address, mSelectedDate, phone, desc,
                budget);
        // The first two ids go to managerApplication along with the id, so the presenter can tell
        // them apart. THREEID goes to layoutApplication, which takes no id. Any other value builds
        // the application but sends nothing.
        switch (type) {
            case HouseKeepActivity.ONEID:
            case HouseKeepActivity.TWOID:
                managerPresenter.managerApplication(type, application);
                break;
            case HouseKeepActivity.THREEID:
                managerPresenter.layoutApplication(application);
                break;
        }
    }

    @Override
    public void postSuccess() {
        defaultFinish();
    }
}
