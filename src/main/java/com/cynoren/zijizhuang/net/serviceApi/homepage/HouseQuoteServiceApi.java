/*
 * Sends a house-quote request and delivers the HouseQuoteResponse to the observer.
 */
package com.cynoren.zijizhuang.net.serviceApi.homepage;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.requestBody.homemain.HouseQuote;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.HouseQuoteResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.homepage.HouseQuoteService;

public class HouseQuoteServiceApi {

    private HouseQuoteService service = RetrofitFactory.create(HouseQuoteService.class);

    /**
     * The quote object is forwarded unchanged. The observer is the last parameter.
     */
    public void houseQuote(HouseQuote quote, RestAPIObserver<HouseQuoteResponse> observer) {
        RetrofitFactory.subscribe(service.houseQuote(quote), observer);
    }
}
