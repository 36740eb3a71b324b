/*
 * Serves effect content: a filtered, paged list and the detail of one effect by id. Both forward
 * their arguments unchanged and deliver results only through the observer.
 */
package com.cynoren.zijizhuang.net.serviceApi.community;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.community.EffectData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.EffectListResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.community.EffectService;

public class EffectApi {

    private EffectService service = RetrofitFactory.create(EffectService.class);

    /**
     * The five filters are boxed Integer or String values that callers may leave null, and
     * recommend is a boxed Boolean. All are forwarded as given, in this exact order. page is a
     * primitive int.
     */
    public void GetEffectList(RestAPIObserver<EffectListResponse> observer, String created_at_order, Integer house_style_id,
                              Integer house_space_id, Integer house_layout_id, String keyword, int page, Boolean recommend) {
        RetrofitFactory.subscribe(service.GetEffectList(created_at_order, house_style_id, house_space_id, house_layout_id,
                keyword, page, recommend), observer);
    }

    public void GetEffectDetail(RestAPIObserver<EffectData> observer, int effectId) {
        RetrofitFactory.subscribe(service.GetEffectDetail(effectId), observer);
    }
}
