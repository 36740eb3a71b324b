/*
 * Fetches the coupon list, filtered by the given arguments, through RetrofitFactory.subscribe with
 * the caller's observer.
 */
package com.cynoren.zijizhuang.net.serviceApi.personal.wallet;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet.CouponData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.personal.wallet.CouponService;

import java.util.List;

public class CouponApi {

    private CouponService service = RetrofitFactory.create(CouponService.class);

    /**
     * in_time, status and type are forwarded unchanged in that order; the result is a plain list,
     * not a paged wrapper.
     */
    public void GetCouponList(RestAPIObserver<List<CouponData>> observer, boolean in_time, String status, String type) {
        RetrofitFactory.subscribe(service.GetCouponList(in_time, status, type), observer);
    }
}
