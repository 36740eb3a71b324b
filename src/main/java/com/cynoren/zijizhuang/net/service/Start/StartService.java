/*
 * Retrofit interface with a single GET that fetches the latest Android client version as an RxJava
 * Observable of VersionInfo.
 */
package com.cynoren.zijizhuang.net.service.Start;

import com.cynoren.zijizhuang.net.entity.responseBody.Start.VersionInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface StartService {

    /**
     * 获取版本信息
     * @return
     */
    @GET("versionApp?action=LATEST_VERSION&type=CLIENT_ANDROID")
    Observable<VersionInfo> GetVersionInfo();
}
