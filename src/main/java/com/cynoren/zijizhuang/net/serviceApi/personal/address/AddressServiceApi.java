/*
 * Covers the user's address list: fetch all, add, edit and delete. Each method gets the call from
 * AddressService and subscribes the caller's observer through RetrofitFactory, so outcomes reach
 * the caller only through that observer.
 */
package com.cynoren.zijizhuang.net.serviceApi.personal.address;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.address.Address;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.personal.address.AddressService;

import java.util.List;

public class AddressServiceApi {

    private AddressService service = RetrofitFactory.create(AddressService.class);

    public void getAddress(RestAPIObserver<List<Address>> observer) {
        RetrofitFactory.subscribe(service.getAddress(), observer);
    }

    public void addAddress(Address address, RestAPIObserver<CommonResponse> observer) {
        RetrofitFactory.subscribe(service.addAddress(address), observer);
    }

    /**
     * addressID selects the stored address and address carries its new fields; the reply is a
     * CommonResponse rather than the saved address, so a caller needing the saved record must call
     * getAddress again.
     */
    public void editAddress(Integer addressID, Address address, RestAPIObserver<CommonResponse> observer) {
        RetrofitFactory.subscribe(service.editAddress(addressID, address), observer);
    }

    public void deleteAddress(Integer addressID, RestAPIObserver<CommonResponse> observer) {
        RetrofitFactory.subscribe(service.deleteAddress(addressID), observer);
    }
}
