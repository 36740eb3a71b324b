/*
 * Declares the cart screen's view, presenter and model. Every presenter method takes the cart list
 * from the caller instead of holding one, and reports back through the view's change, total,
 * select-all and confirm-order callbacks. The model has two network calls: one changes a product's
 * entry with a ModifyCartBody, and one deletes with an Integer array. Both take the caller's
 * observer.
 */
package com.cynoren.zijizhuang.mvp.shop_cart.constract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.requestBody.shop_cart.ModifyCartBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_cart.ShopCartDataBean;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.AddCartResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class ShopCartContract {

    public interface View extends IBaseView {
        /**
         * 通知数据改变
         */
        void notifyChange(List<ShopCartDataBean> carts);

        /**
         * 计算结果
         *
         * @param totalPrice 总金额
         * @param count      已勾选数量
         */
        void calculateResult(double totalPrice, int count);

        /**
         * 是否全选
         */
        void isCheckAll(boolean isChecked);

        /**
         * 跳转到确认订单页面
         */
        void jumpConfirmOrder(List<ShopCartDataBean> result);

    }

    public interface Presenter extends IBasePresenter {
        void cartAmount(List<ShopCartDataBean> cartInfo, int productID,boolean isAdd);
        void cartListManger(List<ShopCartDataBean> cartInfo,String hasApply);
        void checkChart(List<ShopCartDataBean> cartInfo);
        /**
         * doCheckAll is given the wanted state directly, and the view's isCheckAll reports the
         * resulting state back.
         */
        void doCheckAll(List<ShopCartDataBean> cartInfo, boolean isCheckAll);

    }

    public interface Model extends IBaseModel {
        void ModifyShopCart(int productID,ModifyCartBody modifyCartBody,RestAPIObserver<AddCartResponse> restAPIObserver);
        /**
         * DeleteShopCart returns a CommonResponse. ModifyShopCart returns the same AddCartResponse
         * type that the add-to-cart request uses.
         */
        void DeleteShopCart(Integer[] arr,RestAPIObserver<CommonResponse> restAPIObserver);
    }

}
