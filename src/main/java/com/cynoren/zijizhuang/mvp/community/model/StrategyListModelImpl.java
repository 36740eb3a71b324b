/*
 * Requests a page of strategies filtered by sort order, category id, keyword and recommend flag
 * through its own StrategyApi, with the StrategyListResponse delivered through the observer.
 */
package com.cynoren.zijizhuang.mvp.community.model;

import com.cynoren.zijizhuang.mvp.community.contract.StrategyListContract;
import com.cynoren.zijizhuang.net.entity.responseBody.community.StrategyListResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.community.StrategyApi;

public class StrategyListModelImpl implements StrategyListContract.Model {
    private StrategyApi strategyApi = new StrategyApi();

    @Override
    public void GetStrategyList(String created_at_order, Integer tutorial_category_id, String keyword,
                                int page, Boolean recommend, RestAPIObserver<StrategyListResponse> observer) {
        // tutorial_category_id and recommend are boxed and may be null; they pass through
        // unchecked.
        strategyApi.GetStrategyList(observer, created_at_order, tutorial_category_id, keyword, page, recommend);
    }
}
