/*
 * Fetches the upload token through one QiniuServiceApi that the model creates and keeps. It passes
 * on the isImage flag and the caller's observer, so the token result reaches only that observer.
 */
package com.cynoren.zijizhuang.mvp.qiniu.model;

import com.cynoren.zijizhuang.mvp.qiniu.contract.QiNiuContract;
import com.cynoren.zijizhuang.net.entity.responseBody.QiNiu.QiNiuToken;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.qiniu.QiniuServiceApi;

public class QiNiuModelImpl implements QiNiuContract.Model{


    private QiniuServiceApi qiniuServiceApi = new QiniuServiceApi();


    @Override
    public void putUrlToQiNiu(Boolean isImage,RestAPIObserver<QiNiuToken> restAPIObserver) {
        qiniuServiceApi.getQiniuToken(restAPIObserver,isImage);
    }
}
