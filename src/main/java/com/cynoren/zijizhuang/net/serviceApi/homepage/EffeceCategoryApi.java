/*
 * Loads three argument-free lookup lists for effects: layouts, styles and spaces. All three share
 * the EffectCategoryBean element type and deliver their results through the observer.
 */
package com.cynoren.zijizhuang.net.serviceApi.homepage;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.EffectCategoryBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.homepage.EffectCategoryService;

import java.util.List;

public class EffeceCategoryApi {

    /**
     * Created per instance at construction and shared by the three lookups.
     */
    private EffectCategoryService service = RetrofitFactory.create(EffectCategoryService.class);

    /**
     * The ids in these lists feed the house_layout_id, house_style_id and house_space_id filters
     * of EffectApi.GetEffectList.
     */
    public void GetHouseLayout(RestAPIObserver<List<EffectCategoryBean>> observer) {
        RetrofitFactory.subscribe(service.GetHouseLayout(), observer);
    }

    public void GetHouseStyle(RestAPIObserver<List<EffectCategoryBean>> observer) {
        RetrofitFactory.subscribe(service.GetHouseStyle(), observer);
    }

    public void GetHouseSpace(RestAPIObserver<List<EffectCategoryBean>> observer) {
        RetrofitFactory.subscribe(service.GetHouseSpace(), observer);
    }
}
