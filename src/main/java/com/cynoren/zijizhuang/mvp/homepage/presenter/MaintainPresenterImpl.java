/*
 * Validates a repair request form one field at a time and submits it through the model once every
 * required field is present. It also loads the repair categories for the view. Each call passes
 * the model an anonymous RestAPIObserver that routes the result back to the view. On success that
 * means a view setter or a confirmation followed by postSuccess. API errors and other errors
 * become a message resolved from the exception's error enum. The model is created in the
 * constructor, and the view is kept from the constructor argument.
 */
package com.cynoren.zijizhuang.mvp.homepage.presenter;

import android.text.TextUtils;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.homepage.contract.MaintainContract;
import com.cynoren.zijizhuang.mvp.homepage.model.MaintainModelImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.homemain.Maintain;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.Category;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class MaintainPresenterImpl  implements MaintainContract.Presenter{

    private MaintainContract.Model mModel;
    private MaintainContract.View mView;

    /**
     * These are the request type values compared against the type argument. Only Normal turns on
     * the extra required-field checks below, so Quick or any other string skips them.
     */
    public static final String Normal="NORMAL";
    public static final String Quick="QUICK";

    public MaintainPresenterImpl(MaintainContract.View mView) {
        this.mView = mView;
        this.mModel = new MaintainModelImpl();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void maintainApplication(String type, Maintain maintain) {

        // The checks run in a fixed order and stop at the first missing field, so the user sees
        // one prompt per call. District, detail address, contact and description are required for
        // every type. Category, budget, expected time and name are required only when type equals
        // Normal. For example, a Quick request with no budget but all common fields filled reaches
        // the submit branch.
        if (maintain.getDistrict_id() == null)
            mView.showMsg("请选择城市");
        else if (TextUtils.isEmpty(maintain.getDetail_address()))
            mView.showMsg("请填写详细地址");

        else if (type.equals(Normal) && maintain.getMaintain_category_id() == null)
            mView.showMsg("请选择维修类型");
        else if(type.equals(Normal) && maintain.getBudget() == null)
            mView.showMsg("请输入维修预算");
        else if (type.equals(Normal) && TextUtils.isEmpty(maintain.getExpect_time()))
            mView.showMsg("请选择期望时间");
        else if (type.equals(Normal) && TextUtils.isEmpty(maintain.getConsignee()))
            mView.showMsg("请输入您的姓名");

        else if (TextUtils.isEmpty(maintain.getContact()))
            mView.showMsg("请输入您联系方式");
        else if (TextUtils.isEmpty(maintain.getDescription()))
            mView.showMsg("请输入您遇到的问题");
        else {

            // This is reached only when every check has passed, so a validation failure never
            // sends a request.
            mModel.maintainApplication(type, maintain, new RestAPIObserver<CommonResponse>() {

                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(CommonResponse commonResponse) {
                    mView.showMsg("申请成功");
                    // postSuccess runs only on a successful response; a failure leaves the view
                    // where it is and shows only a message.
                    mView.postSuccess();
                }

                @Override
                public void onApiError(ApiException e) {
                    // Both error kinds expose an error enum, and its text is resolved with the
                    // application context rather than with the view.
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
    public void maintainCategory() {
        // Fetches the categories that a Normal request must pick from. The list goes to the view
        // unchanged, and a failure surfaces only as a message.
        mModel.maintainCategory(new RestAPIObserver<List<Category>>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<Category> categories) {

                mView.setCategories(categories);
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
