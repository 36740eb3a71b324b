/*
 * Defines interfaces for fetching payment data in two forms: for one order, from an int type and
 * an order id, or in batch, from a vipAmount, an order list string and a double amount. For each
 * form the model has an AliPayInfo variant and an AccountPayInfo variant. The presenter exposes
 * only one method per form, and the view receives only AccountPayInfo, through payInfo.
 */
package com.cynoren.zijizhuang.mvp.homepage.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.AccountPayInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.AliPayInfo;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class PaymentInfoContract {

    public interface Model extends IBaseModel {

        /**
         * 得到支付宝支付的支付数据
         *
         * @param orderId  订单id
         * @param callback 回调函数
         */
        void GetAliPayInfo(int type, String orderId, RestAPIObserver<AliPayInfo> callback);

        /**
         * 得到账户支付的支付数据
         *
         * @param orderId  订单id
         * @param callback 回调函数
         */
        void GetAccountPayInfo(int type, String orderId, RestAPIObserver<AccountPayInfo> callback);

        /**
         * In the batch form the orders travel as a single String rather than as a list, with the
         * amount given separately as a double.
         */
        void getAliPayInfoByBatch(int vipAmount, String orderList, double amount, RestAPIObserver<AliPayInfo> callback);

        void getPayInfoByBatch(int vipAmount, String orderList, double amount, RestAPIObserver<AccountPayInfo> callback);
    }

    public interface View extends IBaseView {

        void payInfo(AccountPayInfo accountPayInfo);

    }

    public interface Presenter extends IBasePresenter {

        void getPayInfo(int type, String orderId);

        void getPayInfoByBatch(int vipAmount, String orderList, double amount);
    }
}
