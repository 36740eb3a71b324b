/*
 * Backs the maintenance contract with two calls on one MaintainServiceApi: submitting an
 * application of a given type with its Maintain body, and fetching the category list. Replies go
 * to the observer that is passed in.
 */
package com.cynoren.zijizhuang.mvp.homepage.model;

import com.cynoren.zijizhuang.mvp.homepage.contract.MaintainContract;
import com.cynoren.zijizhuang.net.entity.requestBody.homemain.Maintain;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.Category;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.homepage.MaintainServiceApi;

import java.util.List;

public class MaintainModelImpl implements MaintainContract.Model {
    private MaintainServiceApi maintainServiceApi = new MaintainServiceApi();

    @Override
    public void maintainApplication(String type, Maintain maintain, RestAPIObserver<CommonResponse> restAPIObserver) {
        // Type, body and observer are handed to the API's maintainApplica method in the same order
        // they arrive.
        maintainServiceApi.maintainApplica(type,maintain,restAPIObserver);
    }

    @Override
    public void maintainCategory(RestAPIObserver<List<Category>> restAPIObserver) {
        maintainServiceApi.mainCateGory(restAPIObserver);
    }
}
