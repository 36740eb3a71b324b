/*
 * Likes and unlikes content identified by circle, tutorial, effect or material id, forwarding each
 * id and observer to the matching LikeApi method. Every like call reports a LikeOfMeBean and every
 * unlike call a CommonResponse, so callers need different observer types for the two directions.
 */
package com.cynoren.zijizhuang.mvp.community.model;

import com.cynoren.zijizhuang.mvp.community.contract.LikeContract;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.community.LikeOfMeBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.community.LikeApi;

public class LikeModelImpl implements LikeContract.Model {
    /**
     * One LikeApi per model instance, shared by all eight methods.
     */
    private LikeApi likeApi = new LikeApi();

    @Override
    public void circleLike(int circle_id, RestAPIObserver<LikeOfMeBean> observer) {
        likeApi.circleLike(observer, circle_id);
    }

    @Override
    public void circle_unLike(int circle_id, RestAPIObserver<CommonResponse> observer) {
        // The interface method is named with an underscore, but it forwards to
        // LikeApi.circleUnLike.
        likeApi.circleUnLike(observer, circle_id);
    }


    @Override
    public void strategyLike(int tutorial_id, RestAPIObserver<LikeOfMeBean> observer) {
        likeApi.strategyLike(observer, tutorial_id);
    }

    @Override
    public void strategyUnLike(int tutorial_id, RestAPIObserver<CommonResponse> observer) {
        likeApi.strategyUnLike(observer, tutorial_id);
    }

    @Override
    public void effectLike(int effect_id, RestAPIObserver<LikeOfMeBean> observer) {
        likeApi.effectLike(observer, effect_id);
    }

    @Override
    public void effectUnLike(int effect_id, RestAPIObserver<CommonResponse> observer) {
        likeApi.effectUnLike(observer, effect_id);
    }

    @Override
    public void materialLike(int materialId, RestAPIObserver<LikeOfMeBean> observer) {
        likeApi.materialLike(observer, materialId);
    }

    @Override
    public void materialUnLike(int materialId, RestAPIObserver<CommonResponse> observer) {
        likeApi.materialUnLike(observer, materialId);
    }

}
