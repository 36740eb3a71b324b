/*
 * Requests an upload token through QiNiuService and delivers it to the caller's observer through
 * RetrofitFactory.subscribe.
 */
package com.cynoren.zijizhuang.net.serviceApi.qiniu;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.QiNiu.QiNiuToken;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.qiniu.QiNiuService;

public class QiniuServiceApi {

    private QiNiuService service = RetrofitFactory.create(QiNiuService.class);

    /**
     * isPrivate is a boxed Boolean forwarded unchanged to the service.
     */
    public void getQiniuToken(RestAPIObserver<QiNiuToken> observer, Boolean isPrivate) {
        RetrofitFactory.subscribe(service.getQiniuToken(isPrivate), observer);
    }
}
