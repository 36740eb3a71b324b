/*
 * Backs two circle data calls, fetching the circle categories and fetching one page of circles,
 * both forwarded to a single CircleApi owned by this model, with results delivered through the
 * passed observers.
 */
package com.cynoren.zijizhuang.mvp.community.model;

import com.cynoren.zijizhuang.mvp.community.contract.CircleContract;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleCategoryBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleListResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.community.CircleApi;

import java.util.List;

public class CircleModelImpl implements CircleContract.Model {
    private CircleApi circleApi = new CircleApi();

    @Override
    public void GetCircleCategory(RestAPIObserver<List<CircleCategoryBean>> observer) {
        circleApi.GetCircleCategory(observer);
    }

    @Override
    public void GetCircleList(Integer moment_category_id, String created_at_order, String keyword, int page, RestAPIObserver<CircleListResponse> observer) {
        // moment_category_id is a boxed Integer passed on as is, so a null value reaches CircleApi
        // unchecked; the observer moves from last to first place.
        circleApi.GetCircleList(observer, moment_category_id, created_at_order, keyword, page);
    }
}
