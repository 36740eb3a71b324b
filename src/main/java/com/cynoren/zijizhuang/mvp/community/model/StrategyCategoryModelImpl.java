/*
 * Loads the full list of strategy categories, with no filter or paging arguments, by handing the
 * observer to a StrategyApi this model creates; the list of StrategyCategoryBean arrives through
 * that observer.
 */
package com.cynoren.zijizhuang.mvp.community.model;

import com.cynoren.zijizhuang.mvp.community.contract.StrategyCategoryContract;
import com.cynoren.zijizhuang.net.entity.responseBody.community.StrategyCategoryBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.community.StrategyApi;

import java.util.List;

public class StrategyCategoryModelImpl implements StrategyCategoryContract.Model {
    private StrategyApi strategyApi = new StrategyApi();

    @Override
    public void GetStrategyCategory(RestAPIObserver<List<StrategyCategoryBean>> observer) {
        strategyApi.GetStrategyCategory(observer);
    }
}
