/*
 * Fetches one strategy's StrategyData by id from its own StrategyApi; this instance is separate
 * from those in the category and list models, though all three use the same API class.
 */
package com.cynoren.zijizhuang.mvp.community.model;

import com.cynoren.zijizhuang.mvp.community.contract.StrategyDetailContract;
import com.cynoren.zijizhuang.net.entity.responseBody.community.StrategyData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.community.StrategyApi;

public class StrategyDetailModelImpl implements StrategyDetailContract.Model {
    private StrategyApi strategyApi = new StrategyApi();

    @Override
    public void GetStrategyDetail(int strategyId, RestAPIObserver<StrategyData> observer) {
        strategyApi.GetStrategyDetail(observer, strategyId);
    }
}
