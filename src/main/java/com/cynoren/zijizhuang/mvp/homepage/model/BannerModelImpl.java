/*
 * Forwards top-banner requests, keyed by position and district id, to a BannerApi created with the
 * model; the banner list arrives through the observer.
 */
package com.cynoren.zijizhuang.mvp.homepage.model;

import com.cynoren.zijizhuang.mvp.homepage.contract.BannerContract;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.BannerBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.homepage.BannerApi;

import java.util.List;

public class BannerModelImpl implements BannerContract.Model {
    private BannerApi bannerApi = new BannerApi();
    @Override
    public void GetTopBanner(String position, String district_id, RestAPIObserver<List<BannerBean>> restAPIObserver) {
        // The arguments are reordered here because the API takes the observer first.
        bannerApi.GetTopBanner(restAPIObserver,position,district_id);
    }
}
