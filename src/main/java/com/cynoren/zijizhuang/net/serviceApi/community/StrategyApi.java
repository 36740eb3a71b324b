/*
 * Serves strategy content: a filtered, paged list, one strategy's detail by id, and the category
 * list that supplies tutorial_category_id values for the list filter. Each method forwards its
 * arguments unchanged and delivers results through the observer.
 */
package com.cynoren.zijizhuang.net.serviceApi.community;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.community.StrategyCategoryBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.StrategyData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.StrategyListResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.community.StrategyService;

import java.util.List;

public class StrategyApi {

    /**
     * Created per instance at construction and shared by all three methods.
     */
    private StrategyService service = RetrofitFactory.create(StrategyService.class);

    /**
     * tutorial_category_id and recommend are boxed, so null is allowed and forwarded as is. page
     * is a primitive int. The order must match the service method's parameters.
     */
    public void GetStrategyList(RestAPIObserver<StrategyListResponse> observer, String created_at_order,
                                Integer tutorial_category_id, String keyword, int page, Boolean recommend) {
        RetrofitFactory.subscribe(service.GetStrategyList(created_at_order, tutorial_category_id, keyword, page, recommend), observer);
    }

    public void GetStrategyDetail(RestAPIObserver<StrategyData> observer, int strategyId) {
        RetrofitFactory.subscribe(service.GetStrategyDetail(strategyId), observer);
    }

    /**
     * Takes no arguments. The observer receives the whole category list at once, as a List of
     * StrategyCategoryBean.
     */
    public void GetStrategyCategory(RestAPIObserver<List<StrategyCategoryBean>> observer) {
        RetrofitFactory.subscribe(service.GetStrategyCategory(), observer);
    }
}
