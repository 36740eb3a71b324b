/*
 * Validates a quote request before sending it. houseQuote needs a selected city with a non-empty
 * min adcode and a non-empty area, then builds a HouseQuote from those two strings and sends it
 * through HouseQuoteModelImpl. A failed check shows a fixed message and returns without making any
 * request. A reply goes to setResult, and errors go to showMsg.
 */
package com.cynoren.zijizhuang.mvp.homepage.presenter;

import android.text.TextUtils;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.homepage.contract.HouseQuoteContract;
import com.cynoren.zijizhuang.mvp.homepage.model.HouseQuoteModelImpl;
import com.cynoren.zijizhuang.net.entity.local.SelectCity;
import com.cynoren.zijizhuang.net.entity.requestBody.homemain.HouseQuote;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.HouseQuoteResponse;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class HouseQuotePresenterImpl implements HouseQuoteContract.Presenter {
    private HouseQuoteContract.View mView;
    private HouseQuoteContract.Model mModel;

    public HouseQuotePresenterImpl(HouseQuoteContract.View view) {
        this.mView = view;
        mModel = new HouseQuoteModelImpl();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void houseQuote(SelectCity city, String area) {
        // The null check comes first so that getMinAdcode is never called on a null city;
        // TextUtils.isEmpty treats null and "" alike.
        if(city == null || TextUtils.isEmpty(city.getMinAdcode())){
            mView.showMsg("请选择省/市");
            return;
        }

        // Area is only checked for being empty, so a value such as "abc" or "0" is passed on as it
        // is.
        if(TextUtils.isEmpty(area)){
            mView.showMsg("请填写房屋面积");
            return;
        }
        // Only the city's min adcode is sent, not the rest of the SelectCity.
        HouseQuote quote = new HouseQuote(city.getMinAdcode(),area);

        mModel.houseQuote(quote,new RestAPIObserver<HouseQuoteResponse>(){

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HouseQuoteResponse houseQuoteResponse) {
                mView.setResult(houseQuoteResponse);
            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
