/*
 * Requests an image upload token from the backend.
 */
package com.cynoren.zijizhuang.net.service.qiniu;

import com.cynoren.zijizhuang.net.entity.responseBody.QiNiu.QiNiuToken;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface QiNiuService {
    /**
     * A null isPrivate leaves the private parameter out.
     */
    @GET("qiniu/imageUploadToken")
    Observable<QiNiuToken> getQiniuToken(@Query("private") Boolean isPrivate);
}
