/*
 * Passes phone and WEIXIN binding requests straight through to an AuthenticateApi built in the
 * constructor, and the caller's observer receives each outcome.
 */
package com.cynoren.zijizhuang.mvp.User.Authenticate.model;

import com.cynoren.zijizhuang.mvp.User.Authenticate.contract.BindingContract;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.SmsCheckCodeAuthBody;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.ThirdAuthBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.User.authenticate.AuthenticateApi;

public class BindingModelImpl implements BindingContract.Model {

    /**
     * Assigned once in the constructor, so it is never null when a bind method runs.
     */
    private AuthenticateApi mApi;

    public BindingModelImpl(){
        mApi=new AuthenticateApi();
    }

    @Override
    public void bindPhone(SmsCheckCodeAuthBody body, RestAPIObserver<CommonResponse> restAPIObserver) {
        // Unlike the authentication model, this API call takes the body before the observer.
        mApi.bindTel(body,restAPIObserver);
    }

    @Override
    public void bindWechat(ThirdAuthBody body, RestAPIObserver<CommonResponse> restAPIObserver) {
            mApi.bindWechat(body,restAPIObserver);
    }

    @Override
    public void unBindWechat(ThirdAuthBody body, RestAPIObserver<CommonResponse> restAPIObserver) {
        mApi.unBindWechat(body,restAPIObserver);
    }
}
