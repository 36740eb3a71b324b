/*
 * Toggles marks on three kinds of content: strategies, effects and materials. Circles have no mark
 * calls here. Each mark call yields a MarkOfMeBean, each unmark call yields a CommonResponse, and
 * every call forwards the int id unchanged to the same-named service method.
 */
package com.cynoren.zijizhuang.net.serviceApi.community;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.community.MarkOfMeBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.community.MarkService;

public class MarkApi {

    /**
     * Created per instance at construction and shared by all six methods.
     */
    private MarkService service = RetrofitFactory.create(MarkService.class);

    /**
     * The id must belong to a strategy, since the signature cannot tell the kinds apart.
     */
    public void strategyMark(RestAPIObserver<MarkOfMeBean> observer, int strategyId) {
        RetrofitFactory.subscribe(service.strategyMark(strategyId), observer);
    }

    public void strategyUnMark(RestAPIObserver<CommonResponse> observer, int strategyId) {
        RetrofitFactory.subscribe(service.strategyUnMark(strategyId), observer);
    }

    public void effectMark(RestAPIObserver<MarkOfMeBean> observer, int effectId) {
        RetrofitFactory.subscribe(service.effectMark(effectId), observer);
    }

    public void effectUnMark(RestAPIObserver<CommonResponse> observer, int effectId) {
        RetrofitFactory.subscribe(service.effectUnMark(effectId), observer);
    }

    public void materialMark(RestAPIObserver<MarkOfMeBean> observer, int materialId) {
        RetrofitFactory.subscribe(service.materialMark(materialId), observer);
    }

    /**
     * As with the other unmark calls, only a CommonResponse comes back, so any MarkOfMeBean the
     * caller stored has to be discarded by the caller.
     */
    public void materialUnMark(RestAPIObserver<CommonResponse> observer, int materialId) {
        RetrofitFactory.subscribe(service.materialUnMark(materialId), observer);
    }
}
