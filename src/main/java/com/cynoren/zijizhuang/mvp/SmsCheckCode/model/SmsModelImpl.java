/*
 * Model that forwards the SMS check-code request to AuthenticateApi.
 */
package com.cynoren.zijizhuang.mvp.SmsCheckCode.model;

import com.cynoren.zijizhuang.mvp.SmsCheckCode.contract.SmsContract;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Register.GetSmsCheckCodeBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.User.authenticate.AuthenticateApi;

public class SmsModelImpl implements SmsContract.Model {

    /**
     * One AuthenticateApi is created with each model instance and reused for every request it
     * makes.
     */
    private AuthenticateApi authenticateApi=new AuthenticateApi();

    @Override
    public void GetSmsCheckCode(GetSmsCheckCodeBody body, RestAPIObserver<CommonResponse> observer) {
        // The argument order flips here: the API takes the observer first, then the body.
        authenticateApi.GetSmsCheckCode(observer,body);

    }
}
