/*
 * Sends a prepared HouseQuote body to HouseQuoteServiceApi, and the caller's observer receives the
 * HouseQuoteResponse. No checking of the body happens here; the presenter validates the input
 * before calling.
 */
package com.cynoren.zijizhuang.mvp.homepage.model;

import com.cynoren.zijizhuang.mvp.homepage.contract.HouseQuoteContract;
import com.cynoren.zijizhuang.net.entity.requestBody.homemain.HouseQuote;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.HouseQuoteResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.homepage.HouseQuoteServiceApi;

public class HouseQuoteModelImpl implements HouseQuoteContract.Model {
    private HouseQuoteServiceApi api = new HouseQuoteServiceApi();
    @Override
    public void houseQuote(HouseQuote quote, RestAPIObserver<HouseQuoteResponse> restAPIObserver) {
        api.houseQuote(quote,restAPIObserver);
    }
}
