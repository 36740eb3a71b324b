/*
 * Declares the view, presenter and model for loading the shopping cart list. The presenter's
 * GetShopCartList takes no arguments, and the model's version takes an observer of the
 * ShopCartDataBean list. The view receives that list through ShooCartList.
 */
package com.cynoren.zijizhuang.mvp.shop_cart.constract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_cart.ShopCartDataBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class ShopCartListContract {

    public interface View extends IBaseView{
        void ShooCartList(List<ShopCartDataBean> shopCartDataBeen);
    }

    public interface Presenter extends IBasePresenter{
        void GetShopCartList();
    }

    public interface Model extends IBaseModel{
        void GetShopCartList(RestAPIObserver<List<ShopCartDataBean>> shopCartDataBeen);
    }

}
