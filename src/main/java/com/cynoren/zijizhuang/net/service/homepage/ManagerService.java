/*
 * Retrofit endpoints that post a ManagerApplication body to two different application resources.
 */
package com.cynoren.zijizhuang.net.service.homepage;

import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.manager.ManagerApplication;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ManagerService {


    /**
     * The caller supplies type, which is appended as a query parameter and left out when it is
     * null.
     */
    @POST("managerApplication")
    Observable<CommonResponse> managerApplication(@Query("type")String type,@Body ManagerApplication body);

    /**
     * Unlike managerApplication, this call fixes type to NORMAL in the path and reuses the same
     * body class.
     */
    @POST("layoutApplication?type=NORMAL")
    Observable<CommonResponse> layoutApplication (@Body ManagerApplication body);
}
