/*
 * Wraps two user-account requests behind one service object: changing profile data and checking a
 * password. Each method passes its body unchanged to the matching service call and hands that
 * call, with the observer, to RetrofitFactory.subscribe, so results reach the caller only through
 * the observer.
 */
package com.cynoren.zijizhuang.net.serviceApi.User.authenticate;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.PasswordAuthBody;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.UpdateInfoBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.User.authenticate.AuthenticateResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.User.authenticate.UpdateInfoService;

public class UpdateInfoApi {

    /**
     * Created when the object is constructed and shared by both methods.
     */
    private UpdateInfoService service = RetrofitFactory.create(UpdateInfoService.class);

    public void UpdateInfo(RestAPIObserver<CommonResponse> observer, UpdateInfoBody updateInfoBody) {
        RetrofitFactory.subscribe(service.UpdateInfo(updateInfoBody), observer);
    }

    /**
     * Unlike UpdateInfo, the observer here is typed for AuthenticateResponse, so callers cannot
     * reuse a CommonResponse observer.
     */
    public void AuthPassword(RestAPIObserver<AuthenticateResponse> observer, PasswordAuthBody passwordAuthBody) {
        RetrofitFactory.subscribe(service.AuthPassword(passwordAuthBody), observer);
    }
}
