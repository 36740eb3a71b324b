/*
 * Toggles likes on four kinds of content: circles, strategies, effects and materials. Each kind
 * has a like call and an unlike call taking the item's int id. A like yields a LikeOfMeBean
 * describing the new like, while an unlike yields only a CommonResponse. Every method forwards the
 * id unchanged to the same-named service method and delivers results through the observer.
 */
package com.cynoren.zijizhuang.net.serviceApi.community;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.community.LikeOfMeBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.community.LikeService;

public class LikeApi {

    /**
     * Created per instance at construction and shared by all eight methods.
     */
    private LikeService service = RetrofitFactory.create(LikeService.class);

    /**
     * The id must be a circle id. Passing an id from another content kind still compiles, because
     * all ids are plain ints.
     */
    public void circleLike(RestAPIObserver<LikeOfMeBean> observer, int circleId) {
        RetrofitFactory.subscribe(service.circleLike(circleId), observer);
    }

    /**
     * Undoing a like returns no bean, so a caller that cached the LikeOfMeBean from circleLike has
     * to drop it on its own.
     */
    public void circleUnLike(RestAPIObserver<CommonResponse> observer, int circleId) {
        RetrofitFactory.subscribe(service.circleUnLike(circleId), observer);
    }

    public void strategyLike(RestAPIObserver<LikeOfMeBean> observer, int strategyId) {
        RetrofitFactory.subscribe(service.strategyLike(strategyId), observer);
    }

    public void strategyUnLike(RestAPIObserver<CommonResponse> observer, int strategyId) {
        RetrofitFactory.subscribe(service.strategyUnLike(strategyId), observer);
    }

    public void effectLike(RestAPIObserver<LikeOfMeBean> observer, int effectId) {
        RetrofitFactory.subscribe(service.effectLike(effectId), observer);
    }

    public void effectUnLike(RestAPIObserver<CommonResponse> observer, int effectId) {
        RetrofitFactory.subscribe(service.effectUnLike(effectId), observer);
    }

    /**
     * The material pair mirrors the circle, strategy and effect pairs above it, differing only in
     * the service methods called.
     */
    public void materialLike(RestAPIObserver<LikeOfMeBean> observer, int materialId) {
        RetrofitFactory.subscribe(service.materialLike(materialId), observer);
    }

    public void materialUnLike(RestAPIObserver<CommonResponse> observer, int materialId) {
        RetrofitFactory.subscribe(service.materialUnLike(materialId), observer);
    }
}
