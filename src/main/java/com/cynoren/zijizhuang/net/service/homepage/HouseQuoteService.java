/*
 * Retrofit endpoint that posts a house quote request and returns the server's quote response.
 */
package com.cynoren.zijizhuang.net.service.homepage;

import com.cynoren.zijizhuang.net.entity.requestBody.homemain.HouseQuote;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.HouseQuoteResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HouseQuoteService {

    /**
     * The registered converter serializes the HouseQuote object as the request body.
     */
    @POST("houseQuote")
    Observable<HouseQuoteResponse> houseQuote(@Body HouseQuote body);
}
