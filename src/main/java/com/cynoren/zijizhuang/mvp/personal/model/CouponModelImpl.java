/*
 * Coupon model that forwards list requests to a CouponApi built in its constructor. The coupon
 * list reaches the caller only through the observer.
 */
package com.cynoren.zijizhuang.mvp.personal.model;

import com.cynoren.zijizhuang.mvp.personal.contract.CouponContract;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet.CouponData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.personal.wallet.CouponApi;

import java.util.List;

public class CouponModelImpl implements CouponContract.Model {

    private CouponApi couponApi;

    public CouponModelImpl(){couponApi = new CouponApi();}
    @Override
    public void GetCouponList(boolean in_time, String status, String type, RestAPIObserver<List<CouponData>> observer) {
        // CouponApi takes the observer first, so the arguments are reordered here; in_time, status
        // and type pass through unchanged.
        couponApi.GetCouponList(observer,in_time,status,type);
    }
}
