/*
 * Sends a forgotten-password request. The body goes unchanged to the service call, and because the
 * method returns nothing, the caller sees success or failure only through the observer.
 */
package com.cynoren.zijizhuang.net.serviceApi.User.authenticate;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.ForgetPswBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.User.authenticate.ForgetPswService;

public class ForgetPswApi {

    /**
     * Each ForgetPswApi object builds its own service proxy when it is constructed, so creating
     * many instances creates many proxies.
     */
    private ForgetPswService service = RetrofitFactory.create(ForgetPswService.class);

    public void ForgetPsw(RestAPIObserver<CommonResponse> observer, ForgetPswBody forgetPswBody) {
        RetrofitFactory.subscribe(service.ForgetPsw(forgetPswBody), observer);
    }
}
