/*
 * Validates and submits two kinds of application built from the same ManagerApplication form: a
 * renovation request that also carries a type string, and a layout (design) request. Both methods
 * check the same six fields in the same order. They differ only in the prompt shown for an empty
 * description and in the model call they end with. Each submission gives the model an anonymous
 * RestAPIObserver. On success it shows a confirmation and calls the view's postSuccess. On API or
 * other errors it shows the message resolved from the exception's error enum. The constructor
 * creates the model and stores the given view.
 */
package com.cynoren.zijizhuang.mvp.homepage.presenter;

import android.text.TextUtils;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.homepage.contract.ManagerContract;
import com.cynoren.zijizhuang.mvp.homepage.model.ManagerModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.manager.ManagerApplication;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class ManagerPresenterImpl implements ManagerContract.Presenter {

    private ManagerContract.Model mModel;

    private ManagerContract.View mView;

    public ManagerPresenterImpl(ManagerContract.View mView) {
        this.mView = mView;
        this.mModel = new ManagerModelImpl();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void managerApplication(String type,ManagerApplication application) {

        // The first empty field wins, in this order: description, expected time, contact name,
        // phone, district, then detail address. Only one prompt is shown per call. Unlike the
        // repair form, the district is checked after the contact fields, so a fully blank form
        // prompts for the description first.
        if (TextUtils.isEmpty(application.getDescription())){

            mView.showMsg("请输入装修描述");
        }
        else if (TextUtils.isEmpty(application.getExpect_time())){

            mView.showMsg("请输入期望时间");
        }
        else if (TextUtils.isEmpty(application.getConsignee())){

            mView.showMsg("请输入联系人");
        }
        else if (TextUtils.isEmpty(application.getContact())){

            mView.showMsg("请输入联系电话");
        }
        else if (application.getDistrict_id() == null){

            // The district id is an object compared with null, not a string, so only a null
            // selection is caught here.
            mView.showMsg("请选择所在省/市");
        }
        else if (TextUtils.isEmpty(application.getDetail_address())){
            mView.showMsg("请填写具体地址");
        }
        else {
            // type plays no part in validation, so every type needs the same six fields; it is
            // passed to the model untouched.
            mModel.managerApplication(type,application, new RestAPIObserver<CommonResponse>() {

                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(CommonResponse commonResponse) {

                    mView.showMsg("申请成功");
                    // The confirmation is shown first, then the view is told the submission
                    // succeeded. Neither call happens on an error path.
                    mView.postSuccess();
                }

                @Override
                public void onApiError(ApiException e) {

                    mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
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

    @Override
    public void layoutApplication(ManagerApplication application) {

        // The checks are the same as in managerApplication, except that the first prompt asks for
        // a design description rather than a renovation one.
        if (TextUtils.isEmpty(application.getDescription())){

            mView.showMsg("请输入设计描述");
        }
        else if (TextUtils.isEmpty(application.getExpect_time())){

            mView.showMsg("请输入期望时间");
        }
        else if (TextUtils.isEmpty(application.getConsignee())){

            mView.showMsg("请输入联系人");
        }
        else if (TextUtils.isEmpty(application.getContact())){

            mView.showMsg("请输入联系电话");
        }
        else if (application.getDistrict_id() == null){

            mView.showMsg("请选择所在省/市");
        }
        else if (TextUtils.isEmpty(application.getDetail_address())){
            mView.showMsg("请填写具体地址");
        }
        else {
            // Layout requests take no type argument, so no type value reaches the model for this
            // kind of request.
            mModel.layoutApplication(application, new RestAPIObserver<CommonResponse>() {

                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(CommonResponse commonResponse) {

                    mView.showMsg("申请成功");
                    mView.postSuccess();
                }

                @Override
                public void onApiError(ApiException e) {

                    mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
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


}
