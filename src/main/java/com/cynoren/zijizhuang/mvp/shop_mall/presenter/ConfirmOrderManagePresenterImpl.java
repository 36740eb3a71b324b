/*
 * Decides what the order confirmation screen shows for the delivery address. It works only on a
 * list already in memory and makes no model or network call.
 */
package com.cynoren.zijizhuang.mvp.shop_mall.presenter;

import com.cynoren.zijizhuang.mvp.shop_mall.contract.ConfirmOrderManageContract;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.address.Address;

import java.util.List;

public class ConfirmOrderManagePresenterImpl implements ConfirmOrderManageContract.Presenter {

    private ConfirmOrderManageContract.View mView;

    public ConfirmOrderManagePresenterImpl(ConfirmOrderManageContract.View mView) {
        this.mView = mView;
    }

    /**
     * The list must not be null, since size() is called on it. An empty list and a list with no
     * default entry both lead to the add-address prompt.
     */
    @Override
    public void AddressManage(List<Address> addressList) {
        if (addressList.size() > 0) {
            boolean isDefault = false;
            Address address = null;
            // The first address flagged as default wins and the loop stops there. For example,
            // with defaults at positions 1 and 3, only position 1 is shown.
            for (Address add : addressList) {
                if (add.isDefaultX()) {
                    isDefault = true;
                    address = add;
                    break;
                }
            }
            if (isDefault) {
                mView.showAddressDetail(address);
            } else {
                mView.showAddAddress();
            }
        } else {
            mView.showAddAddress();
        }
    }

    @Override
    public void onDestroy() {

    }
}
