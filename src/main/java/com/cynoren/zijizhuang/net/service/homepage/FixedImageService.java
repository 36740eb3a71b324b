/*
 * Retrofit endpoint that fetches the single fixed image for a given position.
 */
package com.cynoren.zijizhuang.net.service.homepage;

import com.cynoren.zijizhuang.net.entity.responseBody.homepage.FixedImage;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FixedImageService {
    /**
     * The fixed action stays in the URL and position is appended after it, so "home" gives
     * fixedImage?action=BY_POSITION&position=home.
     */
    @GET("fixedImage?action=BY_POSITION")
    Observable<FixedImage> getFixedImage(@Query("position") String position);
}
