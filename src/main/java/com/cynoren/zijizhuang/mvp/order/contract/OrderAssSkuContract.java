/*
 * Declares a View and Presenter, with no Model, for checking CustomerOrderGoodsSku lines that the
 * View hands over as lists. The View receives the all-checked state, a money total with an item
 * count, changed lines and the list chosen for orderAss.
 */
package com.cynoren.zijizhuang.mvp.order.contract;

import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CustomerOrderGoodsSku;

import java.util.List;

public class OrderAssSkuContract {
    public interface View extends IBaseView {
        void isCheckAll(boolean check);

        void calculateResult(double totalMoney, int totalNum);
        void notifyChange(List<CustomerOrderGoodsSku> gap);

        void orderAss(List<CustomerOrderGoodsSku> list);
    }

    public interface Presenter extends IBasePresenter {
        void doCheckAll(List<CustomerOrderGoodsSku> allList, boolean check);
        void checkChart(List<CustomerOrderGoodsSku> allList);
        void orderAss(List<CustomerOrderGoodsSku> list);

    }
}
