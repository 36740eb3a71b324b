/*
 * Covers the circle feed. It fetches categories and paged lists, either for all circles or for one
 * user's circles, and it publishes and deletes entries. Every method forwards its arguments
 * unchanged, in the order the service method declares them, and hands the resulting call and the
 * observer to RetrofitFactory.subscribe. Results arrive only through the observer.
 */
package com.cynoren.zijizhuang.net.serviceApi.community;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.requestBody.community.ReleaseCircleBody;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleCategoryBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleListResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.community.ReleaseCircleResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.community.CircleService;

import java.util.List;

public class CircleApi {

    /**
     * Created per instance at construction and shared by all five methods.
     */
    private CircleService service = RetrofitFactory.create(CircleService.class);

    public void GetCircleCategory(RestAPIObserver<List<CircleCategoryBean>> observer) {
        RetrofitFactory.subscribe(service.GetCircleCategory(), observer);
    }

    /**
     * moment_category_id is a boxed Integer, so callers may pass null, and that null is forwarded
     * as is. page is a primitive int and cannot be null. The arguments must keep this order to
     * line up with the service method.
     */
    public void GetCircleList(RestAPIObserver<CircleListResponse> observer, Integer moment_category_id,
                              String created_at_order, String keyword, int page) {
        RetrofitFactory.subscribe(service.GetCircleList(moment_category_id, created_at_order, keyword, page), observer);
    }

    /**
     * This is the same list request scoped to one user. It takes no keyword or category, and
     * userId is boxed, so null is forwarded unchanged.
     */
    public void GetUserCircleList(RestAPIObserver<CircleListResponse> observer, Integer userId,
                                  String created_at_order, int page) {
        RetrofitFactory.subscribe(service.GetUserCircleList(userId, created_at_order, page), observer);
    }

    public void ReleaseCircle(RestAPIObserver<ReleaseCircleResponse> observer, ReleaseCircleBody releaseCircleBody) {
        RetrofitFactory.subscribe(service.ReleaseCircle(releaseCircleBody), observer);
    }

    /**
     * Deletion yields only a CommonResponse, so the caller has to update any list it holds itself.
     */
    public void DeleteCircle(RestAPIObserver<CommonResponse> observer, int circleId) {
        RetrofitFactory.subscribe(service.DeleteCircle(circleId), observer);
    }
}
