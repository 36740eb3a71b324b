/*
 * Retrofit endpoint that fetches the banner list for one position and district.
 */
package com.cynoren.zijizhuang.net.service.homepage;

import com.cynoren.zijizhuang.net.entity.responseBody.homepage.BannerBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BannerService {
    /**
     * Both arguments become query parameters, and Retrofit leaves out any parameter whose value is
     * null.
     */
    @GET("  ad?")
    Observable<List<BannerBean>> GetTopBanner(@Query("position") String position, @Query("district_id") String district_Id);
}
