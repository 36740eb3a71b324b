/*
 * Defines the interfaces for requesting a house quote. The presenter takes a SelectCity and an
 * address string, while the model takes a ready HouseQuote request body. A presenter
 * implementation therefore has to build that body from the city and address before it calls the
 * model. The view receives the HouseQuoteResponse in setResult.
 */
package com.cynoren.zijizhuang.mvp.homepage.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.local.SelectCity;
import com.cynoren.zijizhuang.net.entity.requestBody.homemain.HouseQuote;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.HouseQuoteResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class HouseQuoteContract {

    public interface Model extends IBaseModel {

        void houseQuote(HouseQuote requestBody, RestAPIObserver<HouseQuoteResponse> callback);

    }

    public interface View extends IBaseView {

        void setResult(HouseQuoteResponse responseBody);

    }

    public interface Presenter extends IBasePresenter {

        void houseQuote(SelectCity city, String address);

    }
}
