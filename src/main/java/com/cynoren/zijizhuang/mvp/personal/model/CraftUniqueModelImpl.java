/*
 * Model for the craft-unique screen in the personal section, forwarding three requests to one
 * CraftUniqueApi created in its constructor. The requests fetch the craft-unique data, replace the
 * service districts and fetch a summary for a date range. Each method returns void, so responses
 * reach the caller only via the observer.
 */
package com.cynoren.zijizhuang.mvp.personal.model;

import com.cynoren.zijizhuang.mvp.personal.contract.CraftUniqueContract;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.serviceDistrict.ServiceDistrict;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.work.Summary;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.CraftUniqueResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.personal.CraftUniqueApi;

import java.util.List;

public class CraftUniqueModelImpl implements CraftUniqueContract.Model {

    private CraftUniqueApi craftUniqueApi;

    public CraftUniqueModelImpl(){craftUniqueApi = new CraftUniqueApi();}
    @Override
    public void GetCraftUnique(RestAPIObserver<CraftUniqueResponse> observer) {

        craftUniqueApi.GetCraftUnique(observer);
    }

    @Override
    public void modifyServiceDistrict(List<ServiceDistrict> district, RestAPIObserver<CommonResponse> observer) {
        craftUniqueApi.modifyServiceDistrict(district, observer);
    }

    @Override
    public void getSummaryByDate(String startTime, String endTime, RestAPIObserver<Summary> observer) {
        craftUniqueApi.getSummaryByDate(startTime, endTime, observer);
    }

}
