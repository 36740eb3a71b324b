/*
 * Quick repair request screen: it collects a description, a contact, a district picked from a
 * three-level address popup and a detailed address. On apply it either sends a logged-out user to
 * login or passes a "QUICK" request to the maintain presenter. init creates the presenter and the
 * popup. initEvents then registers the popup listener, so it needs init to have run first. The
 * picked district code is shared state between the popup callback and collectMsg. A successful
 * post finishes the host activity.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import android.os.Bundle;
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

import java.util.List;

public class RepairFastFragment extends BaseFragment implements MaintainContract.View {

    @BindView(R.id.edit_description)
    EditText editDescription;

    /**
     * 提交申请的按钮
     */
    @BindView(R.id.btn_apply)
    Button btnApply;

    /**
     * 本地地址
     */
    @BindView(R.id.tv_local_address)
    TextView tvLocalAddress;

    /**
     * 联系方式
     */
    @BindView(R.id.edit_contact)
    EditText editContact;

    /**
     * 详细地址
     */
    @BindView(R.id.edit_detail_address)
    EditText editDetailAddress;

    /**
     * Created in init with this fragment as its view; the fragment hears back through postSuccess.
     */
    private MaintainContract.Presenter maintainPresenter;

    /**
     * District code from the popup; it stays null until a district is picked, and collectMsg
     * passes it on as it is.
     */
    private Integer mSelectCode;

    private AddressSelectPopup addressSelectPopup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_repair_fast);

        // Binds against the root view returned by the base class; the BindView fields are null
        // until this runs.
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
        addressSelectPopup = new AddressSelectPopup(getActivity(), AddressSelectPopup.LEVEL.THREE);
        addressSelectPopup.setAllowDismissWhenTouchOutside(false);
    }

    @Override
    protected void initEvents() {

        addressSelectPopup.setListener(new OnClickItemListener<SelectCity>() {
            @Override
            public void clickItem(SelectCity selectCity) {

                tvLocalAddress.setText(selectCity.getTop2District());
                // A new pick overwrites the previous code. The label shows the top two district
                // levels, but the code comes from the lowest one; parseInt turns "123" into 123
                // and throws NumberFormatException on non-numeric text.
                mSelectCode = Integer.parseInt(selectCity.getMinAdcode());
            }
        });
    }

    @OnClick({R.id.rl_local_address, R.id.btn_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_apply:
                // Login is checked before anything is collected, so a logged-out user is sent to
                // login and nothing is submitted.
                if (!CheckUtils.isLogin()) {

                    UIManager.goToLogin(getActivity());
                    return;
                }
                // Fields are read at click time, so the request carries whatever the inputs hold
                // at that moment, including empty strings.
                maintainPresenter.maintainApplication("QUICK", collectMsg());
                break;
            case R.id.rl_local_address:

                addressSelectPopup.showPopupWindow();
                break;
        }
    }

    /**
     * 收集信息
     */
    private Maintain collectMsg(){

        // Each text value is copied exactly as typed, with no trimming or checks; the district
        // comes from the last popup pick.
        Maintain maintain = new Maintain();

        String des = editDescription.getText().toString();
        maintain.setDescription(des);

        String tel = editContact.getText().toString();
        maintain.setContact(tel);

        maintain.setDistrict_id(mSelectCode);
        String address = editDetailAddress.getText().toString();
        maintain.setDetail_address(address);

        return maintain;
    }

    /**
     * The body is empty, so any category list delivered to this view is ignored.
     */
    @Override
    public void setCategories(List<Category> categories) {

    }

    @Override
    public void postSuccess() {

        // getActivity returns null once the fragment is detached, so a late success callback does
        // nothing instead of throwing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
