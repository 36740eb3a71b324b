/*
 * Serves as the address model of the personal section's MVP contract. Each of its four methods
 * hands its arguments and observer unchanged to one AddressServiceApi. Every method returns void,
 * so results reach the caller only through the observer.
 */
package com.cynoren.zijizhuang.mvp.personal.model;

import com.cynoren.zijizhuang.mvp.personal.contract.AddressContract;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.address.Address;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.personal.address.AddressServiceApi;

import java.util.List;

public class AddressModelImpl implements AddressContract.Model {

    /**
     * Created once in the constructor and used by all four calls; no code here replaces it.
     */
    private AddressServiceApi addressServiceApi;

    public AddressModelImpl() {
        this.addressServiceApi = new AddressServiceApi();
    }

    @Override
    public void getAddress(RestAPIObserver<List<Address>> observer) {
        addressServiceApi.getAddress(observer);
    }

    @Override
    public void addAddress(Address address, RestAPIObserver<CommonResponse> observer) {
        addressServiceApi.addAddress(address, observer);
    }

    @Override
    public void editAddress(Integer addressID, Address address, RestAPIObserver<CommonResponse> observer) {
        addressServiceApi.editAddress(addressID, address, observer);
    }

    @Override
    public void deleteAddress(Integer addressID, RestAPIObserver<CommonResponse> observer) {
        addressServiceApi.deleteAddress(addressID, observer);
    }
}
