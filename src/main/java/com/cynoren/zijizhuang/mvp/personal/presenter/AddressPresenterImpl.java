/*
 * Drives the address screen's list, add, edit and delete actions by checking input, sending it to
 * an AddressModelImpl and turning each result into calls on the supplied view. Every request
 * passes an anonymous RestAPIObserver: its onSuccess updates the view, and its onApiError and
 * onOtherError show the error enum's localized message using the application context. Add and edit
 * run the same four field checks in the same order and stop at the first failure, so no request is
 * made with a missing field. Add, edit and delete all report completion through the view's
 * didSuccess after showing a message for that action.
 */
package com.cynoren.zijizhuang.mvp.personal.presenter;

import android.text.TextUtils;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.personal.contract.AddressContract;
import com.cynoren.zijizhuang.mvp.personal.model.AddressModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.address.Address;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class AddressPresenterImpl implements AddressContract.Presenter {
    /**
     * View supplied by the caller. Every callback result and message goes here, and the presenter
     * never clears this reference.
     */
    private AddressContract.View mView;
    /**
     * Always an AddressModelImpl created in the constructor, so callers cannot substitute a
     * different model.
     */
    private AddressContract.Model mModel;

    public AddressPresenterImpl(AddressContract.View mView) {
        this.mView = mView;
        this.mModel = new AddressModelImpl();
    }


    @Override
    public void onDestroy() {
    }

    @Override
    public void getAddress() {
        // Fetches the list without showing a progress indicator, since onStart is empty. The
        // loaded list is handed to the view unchanged.
        mModel.getAddress(new RestAPIObserver<List<Address>>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<Address> addresses) {
                mView.setAddress(addresses);
            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum()
                        .getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 增加地址
     *
     * @param name          姓名
     * @param tel           电话
     * @param adcode        地址代码
     * @param addressDetail 详细地址
     * @param isDefault     默认
     */
    @Override
    public void addAddress(String name, String tel, Integer adcode, String addressDetail, boolean isDefault) {
        // Checks run in the order name, phone, region code, detail, and only the first failure is
        // shown. TextUtils.isEmpty treats both null and "" as empty, so a name of only spaces
        // passes. For example, name "Li" with tel "" shows address_phone_edit and sends nothing.
        if (TextUtils.isEmpty(name)) {
            mView.showMsg(R.string.address_name_edit);
            return;
        }

        if (TextUtils.isEmpty(tel)) {
            mView.showMsg(R.string.address_phone_edit);
            return;
        }
        // The region code is a boxed Integer, so null is the only missing value checked here; any
        // number, zero included, passes.
        if (adcode == null) {
            mView.showMsg(R.string.address_local_edit);
            return;
        }
        if (TextUtils.isEmpty(addressDetail)) {
            mView.showMsg(R.string.address_detail_edit);
            return;
        }
        // The constructor takes the fields in a different order from this method's parameters:
        // code, detail, phone, name, default flag.
        Address address = new Address(adcode, addressDetail, tel, name, isDefault);
        mModel.addAddress(address, new RestAPIObserver<CommonResponse>() {

            @Override
            public void onStart() {
                // The progress bar shown here is hidden again in onFinish. The add flow is the
                // only request in this class that shows one.
                mView.showProgressBar();
            }

            @Override
            public void onSuccess(CommonResponse empty) {
                mView.showMsg(R.string.add_success);
                // didSuccess is shared with edit and delete, so only the message shown just before
                // it tells which action finished.
                mView.didSuccess();
            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum()
                        .getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {
                mView.hideProgressBar();
            }
        });
    }

    @Override
    public void editAddress(Address address) {
        // Unpacks an existing Address and delegates to the field-based overload, so an edited
        // entity goes through the same checks. A null address throws NullPointerException at
        // getId.
        editAddress(address.getId(),
                address.getConsignee(),
                address.getContact(),
                address.getDistrict_id(),
                address.getDetail_address(),
                address.isDefaultX());
    }

    /**
     * 编辑地址
     *
     * @param addressID     地址ID
     * @param name          姓名
     * @param tel           电话
     * @param adcode        地址代码
     * @param addressDetail 详细地址
     * @param isDefault     默认
     */
    @Override
    public void editAddress(Integer addressID, String name, String tel, Integer adcode, String addressDetail, boolean isDefault) {

        // A missing id ends the call silently, with no message to the view, unlike the field
        // checks below.
        if (addressID == null) {
            return;
        }
        if (TextUtils.isEmpty(name)) {
            mView.showMsg(R.string.address_name_edit);
            return;
        }

        if (TextUtils.isEmpty(tel)) {
            mView.showMsg(R.string.address_phone_edit);
            return;
        }
        if (adcode == null) {
            mView.showMsg(R.string.address_local_edit);
            return;
        }
        if (TextUtils.isEmpty(addressDetail)) {
            mView.showMsg(R.string.address_detail_edit);
            return;
        }
        // The id is not placed in this body; it travels separately as the first argument of the
        // model call.
        Address address = new Address(adcode, addressDetail, tel, name, isDefault);
        // Unlike add, no progress bar is shown while an edit runs.
        mModel.editAddress(addressID, address, new RestAPIObserver<CommonResponse>() {


            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommonResponse empty) {
                mView.showMsg(R.string.modify_success);
                mView.didSuccess();
            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum()
                        .getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void deleteAddress(Integer addressID) {
        // A null id returns without a request or a message.
        if (addressID == null) {
            return;
        }
        // Deletion also shows no progress bar. Its success path mirrors edit's, differing only in
        // the message resource.
        mModel.deleteAddress(addressID, new RestAPIObserver<CommonResponse>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommonResponse empty) {
                mView.showMsg(R.string.delete_success);
                mView.didSuccess();
            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum()
                        .getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
