/*
 * Fetches the banner list for a position and district and delivers it as a List of BannerBean.
 */
package com.cynoren.zijizhuang.net.serviceApi.homepage;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.BannerBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.homepage.BannerService;

import java.util.List;

public class BannerApi {

    private BannerService service = RetrofitFactory.create(BannerService.class);

    /**
     * Unlike the int ids used elsewhere in these classes, district_id is passed as a String and
     * forwarded unchanged.
     */
    public void GetTopBanner(RestAPIObserver<List<BannerBean>> observer, String position, String district_id) {
        RetrofitFactory.subscribe(service.GetTopBanner(position, district_id), observer);
    }
}
