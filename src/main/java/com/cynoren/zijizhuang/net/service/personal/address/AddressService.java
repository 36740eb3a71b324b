/*
 * Retrofit endpoints for the customer's address book: GET lists all addresses, POST creates one
 * from an Address body, and PUT and DELETE each target one record whose id is placed in the path.
 */
package com.cynoren.zijizhuang.net.service.personal.address;

import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.address.Address;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Both customerAddressId parameters fill a path segment, so Retrofit rejects a null id instead of
 * sending the request.
 */
public interface AddressService {

    /**
     * 地址管理 GET
     */
    @GET("customerAddress")
    Observable<List<Address>> getAddress();

    /**
     * 地址管理 POST
     */
    @POST("customerAddress")
    Observable<CommonResponse> addAddress(@Body Address body);

    /**
     * 地址管理 PUT
     */
    @PUT("customerAddress/{customerAddressId}")
    Observable<CommonResponse> editAddress(@Path("customerAddressId") Integer customerAddressId, @Body Address body);

    /**
     * 地址管理 DELETE
     */
    @DELETE("customerAddress/{customerAddressId}")
    Observable<CommonResponse> deleteAddress(@Path("customerAddressId") Integer customerAddressId);

}
