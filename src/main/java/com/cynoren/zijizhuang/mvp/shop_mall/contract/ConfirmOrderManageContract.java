/*
 * Declares a View and Presenter pair for order addresses, with no Model. The Presenter receives an
 * already loaded List<Address>. The View either shows one Address or is told through
 * showAddAddress, which takes no data.
 */
package com.cynoren.zijizhuang.mvp.shop_mall.contract;

import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.address.Address;

import java.util.List;

public class ConfirmOrderManageContract {
    public interface View extends IBaseView {
        void showAddressDetail(Address addressData);
        void showAddAddress();
    }

    public interface Presenter extends IBasePresenter{
        void AddressManage(List<Address> data);

    }
}
