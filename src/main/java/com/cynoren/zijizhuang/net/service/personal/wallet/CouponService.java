/*
 * Loads the customer's coupons as a list, filtered by query parameters.
 */
package com.cynoren.zijizhuang.net.service.personal.wallet;

import com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet.CouponData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * inTime is a primitive boolean, so in_time is always sent as true or false; a null status or type
 * string is omitted.
 */
public interface CouponService {
    /**
     * 获取优惠券 GET
     * @param status 优惠券的状态
     */
    @GET("couponInstance?")
    Observable<List<CouponData>> GetCouponList(
            @Query("in_time") boolean inTime,
            @Query("status") String status,
            @Query("type") String type);
}
