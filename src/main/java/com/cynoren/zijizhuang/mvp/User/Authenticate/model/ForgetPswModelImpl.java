/*
 * Sends a password-reset body to ForgetPswApi and leaves the result to the observer, which
 * receives a CommonResponse rather than a token.
 */
package com.cynoren.zijizhuang.mvp.User.Authenticate.model;

import com.cynoren.zijizhuang.mvp.User.Authenticate.contract.ForgetPswContract;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.ForgetPswBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.User.authenticate.ForgetPswApi;

public class ForgetPswModelImpl implements ForgetPswContract.Model {

    private ForgetPswApi forgetPswApi=new ForgetPswApi();
    @Override
    public void ForgetPsw(ForgetPswBody forgetPswBody, RestAPIObserver<CommonResponse> observer) {
        // The observer is passed first, which reverses the order of this method's parameters.
        forgetPswApi.ForgetPsw(observer,forgetPswBody);
    }
}
