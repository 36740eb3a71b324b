/*
 * Defines the Model, View and Presenter roles for managing a user's addresses. The presenter takes
 * form fields or an Address, and the model sends add, delete, edit and fetch requests whose
 * results arrive through a RestAPIObserver. The view receives either a plain success signal or the
 * fetched list.
 */
package com.cynoren.zijizhuang.mvp.personal.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.address.Address;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class AddressContract {

    public interface Model extends IBaseModel {
        void addAddress(Address address, RestAPIObserver<CommonResponse> observer);
        void deleteAddress(Integer id, RestAPIObserver<CommonResponse> observer);
        void editAddress(Integer id,Address address, RestAPIObserver<CommonResponse> observer);
        void getAddress(RestAPIObserver<List<Address>> observer);
    }

    public interface View extends IBaseView {
        void didSuccess();
        void setAddress(List<Address> addresses);
    }

    public interface Presenter extends IBasePresenter {
        /**
         * Takes the address as separate fields, but the model's addAddress needs an Address, so
         * building that entity falls to the presenter implementation.
         */
        void addAddress(String name, String phoneNum, Integer city, String address, boolean isDefaultAddress);
        void deleteAddress(Integer id);
        void editAddress(Integer id, String name, String phoneNum, Integer city, String address, boolean isDefaultAddress);
        void editAddress(Address address);
        void getAddress();
    }

}
