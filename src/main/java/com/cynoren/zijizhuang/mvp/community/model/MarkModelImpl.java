/*
 * Marks and unmarks content identified by tutorial, effect or material id by forwarding to the
 * matching MarkApi method. Mark calls report a MarkOfMeBean and unmark calls a CommonResponse
 * through the caller's observer; unlike LikeModelImpl, there are no circle methods here.
 */
package com.cynoren.zijizhuang.mvp.community.model;

import com.cynoren.zijizhuang.mvp.community.contract.MarkContract;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.community.MarkOfMeBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.community.MarkApi;

public class MarkModelImpl implements MarkContract.Model {
    /**
     * Created with the model and shared by all six methods; no other state is kept.
     */
    private MarkApi markApi = new MarkApi();

    @Override
    public void strategyMark(int tutorial_id, RestAPIObserver<MarkOfMeBean> observer) {
        markApi.strategyMark(observer, tutorial_id);
    }

    @Override
    public void strategyUnMark(int tutorial_id, RestAPIObserver<CommonResponse> observer) {
        markApi.strategyUnMark(observer, tutorial_id);
    }

    @Override
    public void effectMark(int effect_id, RestAPIObserver<MarkOfMeBean> observer) {
        markApi.effectMark(observer, effect_id);
    }

    @Override
    public void effectUnMark(int effect_id, RestAPIObserver<CommonResponse> observer) {
        markApi.effectUnMark(observer, effect_id);
    }

    @Override
    public void materialMark(int materialId, RestAPIObserver<MarkOfMeBean> observer) {
        markApi.materialMark(observer, materialId);
    }

    @Override
    public void materialUnMark(int materialId, RestAPIObserver<CommonResponse> observer) {
        markApi.materialUnMark(observer, materialId);
    }

}
