/*
 * Keeps the view's per-item checks, its check-all control and its totals in step for a list of
 * CustomerOrderGoodsSku items. The view owns the list and passes it in on each call; the presenter
 * keeps none of its own. The presenter reads and mutates each item's checked flag, then pushes the
 * totals and the all-checked state back to the view.
 */
package com.cynoren.zijizhuang.mvp.order.presenter;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.mvp.order.contract.OrderAssSkuContract;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CustomerOrderGoodsSku;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后商品列表的勾选、全选与金额汇总
 */

public class OrderAssSkuPresenterImpl implements OrderAssSkuContract.Presenter {


    private OrderAssSkuContract.View mView;

    public OrderAssSkuPresenterImpl(OrderAssSkuContract.View mView) {
        this.mView = mView;
    }

    /**
     * Call this after a single item's checked flag changes. It recomputes the totals first, then
     * tells the view whether every item is now checked.
     */
    @Override
    public void checkChart(List<CustomerOrderGoodsSku> dataList) {
        calculate(dataList);
        mView.isCheckAll(isAllCheck(dataList));
    }

    @Override
    public void doCheckAll(List<CustomerOrderGoodsSku> dataList, boolean check) {
        // Flags are set in place on the caller's items, and the new list holds those same objects.
        // isCheckAll is not called here, because the caller has already chosen the state.
        List<CustomerOrderGoodsSku> checkCommodity = new ArrayList<>();
        for (CustomerOrderGoodsSku commodityEntity : dataList) {
            commodityEntity.setChecked(check);
            checkCommodity.add(commodityEntity);
        }

        mView.notifyChange(checkCommodity);
        calculate(dataList);
    }

    /**
     * Passes only the checked items on to the view. If none are checked, it shows the
     * select_return_sku string resource instead.
     */
    @Override
    public void orderAss(List<CustomerOrderGoodsSku> dataList) {
        List<CustomerOrderGoodsSku> skuData = new ArrayList<>();
        for (CustomerOrderGoodsSku commodityEntity : dataList) {
            if (commodityEntity.isChecked()) {
                skuData.add(commodityEntity);
            }
        }

        if (skuData.size() > 0) {
            mView.orderAss(skuData);
        } else {
            mView.showMsg(R.string.select_return_sku);
        }
    }

    /**
     * The total is quantity times unit price over the checked items, and the count is the number
     * of checked entries, not units. For example, quantity 2 at 10.5 plus quantity 1 at 3 gives a
     * total of 24.0 and a count of 2.
     */
    private void calculate(List<CustomerOrderGoodsSku> dataList) {
        double cartPrice = 0;
        int totalCount = 0;
        for (CustomerOrderGoodsSku sku : dataList) {
            if (sku.isChecked()) {
                totalCount++;
                cartPrice += sku.getQuantity() * sku.getGoods_sku().getPrice();
            }
        }

        mView.calculateResult(cartPrice, totalCount);
    }

    /**
     * Stops at the first unchecked item; an empty list counts as all checked.
     */
    private boolean isAllCheck(List<CustomerOrderGoodsSku> dataList) {
        boolean allChecked = true;
        for (CustomerOrderGoodsSku commodity : dataList) {
            if (!commodity.isChecked()) {
                allChecked = false;
                break;
            }
        }
        return allChecked;
    }

    /**
     * There is no model or other state to release.
     */
    @Override
    public void onDestroy() {

    }
}
