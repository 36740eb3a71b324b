/*
 * Fetches the fixed image for a position string and delivers it as a FixedImage.
 */
package com.cynoren.zijizhuang.net.serviceApi.homepage;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.FixedImage;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.homepage.FixedImageService;

public class FixedImageServiceApi {

    private FixedImageService service = RetrofitFactory.create(FixedImageService.class);

    /**
     * The observer comes last here, unlike the observer-first order of most of the other API
     * classes.
     */
    public void getFixedImage(String position, RestAPIObserver<FixedImage> observer) {
        RetrofitFactory.subscribe(service.getFixedImage(position), observer);
    }
}
