/*
 * Declares the view, presenter and model for adding an item to the shopping cart. The presenter
 * takes an AddShopCartBody, and the model sends it with an observer typed to AddCartResponse. The
 * view then gets a no-argument AddCartBack call.
 */
package com.cynoren.zijizhuang.mvp.shop_cart.constract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.requestBody.shop_mall.AddShopCartBody;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.AddCartResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class AddShopCartContract {

    public interface View extends IBaseView {
        void AddCartBack();
    }
    public interface Presenter extends IBasePresenter {
        void AddShopCart(AddShopCartBody addShopCartBody);
    }
    public interface Model extends IBaseModel {
        void AddShopCart(AddShopCartBody addShopCartBody, RestAPIObserver<AddCartResponse> restAPIObserver);
    }
}
