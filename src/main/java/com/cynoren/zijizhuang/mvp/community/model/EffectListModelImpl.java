/*
 * Requests one page of effects filtered by sort order, house style, space and layout ids, keyword
 * and a recommend flag, forwarding every argument to its own EffectApi.
 */
package com.cynoren.zijizhuang.mvp.community.model;

import com.cynoren.zijizhuang.mvp.community.contract.EffectListContract;
import com.cynoren.zijizhuang.net.entity.responseBody.community.EffectListResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.community.EffectApi;

public class EffectListModelImpl implements EffectListContract.Model {
    private EffectApi effectApi = new EffectApi();

    @Override
    public void GetEffectList(String created_at_order, Integer house_style_id, Integer house_space_id, Integer house_layout_id,
                              String keyword, int page, Boolean recommend, RestAPIObserver<EffectListResponse> observer) {
        // The three Integer ids and the Boolean flag may be null and are handed on without checks;
        // only the observer changes position, moving to the front.
        effectApi.GetEffectList(observer, created_at_order, house_style_id, house_space_id, house_layout_id,
                keyword, page, recommend);
    }
}
