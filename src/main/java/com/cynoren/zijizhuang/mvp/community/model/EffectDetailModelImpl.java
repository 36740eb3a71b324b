/*
 * Loads one effect's details by id through an EffectApi this model creates, passing the EffectData
 * result to the caller's observer; the model keeps no state beyond that API object.
 */
package com.cynoren.zijizhuang.mvp.community.model;

import com.cynoren.zijizhuang.mvp.community.contract.EffectDetailContract;
import com.cynoren.zijizhuang.net.entity.responseBody.community.EffectData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.community.EffectApi;

public class EffectDetailModelImpl implements EffectDetailContract.Model {
    private EffectApi effectApi = new EffectApi();

    @Override
    public void GetEffectDetail(int effectId, RestAPIObserver<EffectData> observer) {
        effectApi.GetEffectDetail(observer, effectId);
    }
}
