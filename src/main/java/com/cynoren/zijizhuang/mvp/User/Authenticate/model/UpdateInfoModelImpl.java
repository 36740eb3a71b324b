/*
 * Routes profile updates and password checks through a single UpdateInfoApi and returns nothing
 * directly. Each outcome reaches the caller through the observer it supplies.
 */
package com.cynoren.zijizhuang.mvp.User.Authenticate.model;

import com.cynoren.zijizhuang.mvp.User.Authenticate.contract.UpdateInfoContract;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.PasswordAuthBody;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.UpdateInfoBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.User.authenticate.AuthenticateResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.User.authenticate.UpdateInfoApi;

public class UpdateInfoModelImpl implements UpdateInfoContract.Model {

    private UpdateInfoApi updateInfoApi=new UpdateInfoApi();

    @Override
    public void UpdateInfo(UpdateInfoBody updateInfoBody, RestAPIObserver<CommonResponse> restAPIObserver) {
        // The observer goes first and the body second.
        updateInfoApi.UpdateInfo(restAPIObserver,updateInfoBody);
    }

    /**
     * Password authentication here goes through UpdateInfoApi, not AuthenticateApi, and unlike
     * AuthenticateModelImpl this model has no method for storing the returned token.
     */
    @Override
    public void AuthPassword(PasswordAuthBody passwordAuthBody, RestAPIObserver<AuthenticateResponse> observer) {
        updateInfoApi.AuthPassword(observer,passwordAuthBody);
    }
}
